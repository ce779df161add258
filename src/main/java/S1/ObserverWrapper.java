package S1;

import A4.l;

import J0.L_2;

// Observer that forwards each change to the wrapped function.
public final class ObserverWrapper implements L_2 {
    public final int id;
    public final l function;

    public ObserverWrapper(int id, l function) {
        this.id = id;
        this.function = function;
    }

    public final l getDelegate() {
        int id = this.id;
        l function = this.function;
        switch (id) {
            case 0:
                return function;
            case 1:
                return function;
            default:
                // For ids other than 0 and 1 the function must be an R1.AuthFlowFunction, or the
                // cast throws ClassCastException.
                return (R1.AuthFlowFunction) function;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int id = this.id;
        l function = this.function;
        switch (id) {
            case 0:
                // Equality compares only the wrapped functions and ignores the ids. A new wrapper
                // around the same function therefore equals an existing one.
                if (!(obj instanceof L_2) || !(obj instanceof ObserverWrapper)) {
                    return false;
                }
                return function.equals(((ObserverWrapper) obj).getDelegate());
            case 1:
                if (!(obj instanceof L_2) || !(obj instanceof ObserverWrapper)) {
                    return false;
                }
                return function.equals(((ObserverWrapper) obj).getDelegate());
            default:
                if (!(obj instanceof L_2) || !(obj instanceof ObserverWrapper)) {
                    return false;
                }
                return ((R1.AuthFlowFunction) function).equals(((ObserverWrapper) obj).getDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from the wrapped function alone, which keeps it consistent with equals.
        int id = this.id;
        l function = this.function;
        switch (id) {
            case 0:
                return function.hashCode();
            case 1:
                return function.hashCode();
            default:
                return ((R1.AuthFlowFunction) function).hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.id;
        l function = this.function;
        switch (id) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            default:
                ((R1.AuthFlowFunction) function).invoke(obj);
                return;
        }
    }
}
