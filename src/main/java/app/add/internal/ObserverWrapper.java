/*
 * Wraps a Function1 as a LiveData Observer that calls it on each change. Two wrappers count as
 * equal when their delegate functions are equal, so the same function wrapped twice matches. The
 * id only changes how the function is typed: ids 0 and 1 use it as given, and every other id casts
 * it to app.auth.AuthFlowFunction.
 */
package app.add.internal;

import app.callbacks.Function1;

import androidx.lifecycle.Observer;

// Observer that forwards each change to the wrapped function.
public final class ObserverWrapper implements Observer {
    public final int id;
    public final Function1 function;

    public ObserverWrapper(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    /**
     * Returns the wrapped function; equals calls this on the other wrapper so the comparison uses
     * that wrapper's delegate.
     */
    public final Function1 getDelegate() {
        int id = this.id;
        Function1 function = this.function;
        switch (id) {
            case 0:
                return function;
            case 1:
                return function;
            default:
                // For ids other than 0 and 1 the function must be an app.auth.AuthFlowFunction, or the
                // cast throws ClassCastException.
                return (app.auth.AuthFlowFunction) function;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int id = this.id;
        Function1 function = this.function;
        // Equality ignores the id, so a wrapper with id 0 equals one with id 1 when both hold
        // equal functions.
        switch (id) {
            case 0:
                if (!(obj instanceof ObserverWrapper)) {
                    return false;
                }
                return function.equals(((ObserverWrapper) obj).getDelegate());
            case 1:
                if (!(obj instanceof ObserverWrapper)) {
                    return false;
                }
                return function.equals(((ObserverWrapper) obj).getDelegate());
            default:
                if (!(obj instanceof ObserverWrapper)) {
                    return false;
                }
                return ((app.auth.AuthFlowFunction) function).equals(((ObserverWrapper) obj).getDelegate());
        }
    }

    @Override
    public final int hashCode() {
        int id = this.id;
        Function1 function = this.function;
        // Hashes to the delegate's hash alone, which keeps hashCode consistent with equals
        // comparing delegates.
        switch (id) {
            case 0:
                return function.hashCode();
            case 1:
                return function.hashCode();
            default:
                return ((app.auth.AuthFlowFunction) function).hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.id;
        Function1 function = this.function;
        // Every id passes the changed value unchanged to the function and discards its result.
        switch (id) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            default:
                ((app.auth.AuthFlowFunction) function).invoke(obj);
                return;
        }
    }
}
