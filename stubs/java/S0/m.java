// Stand-in for Navigation's FragmentNavigator internals: its pending operations (fragment tag, flag)
// and the factory of the observer it puts on a fragment's view lifecycle for a back-stack entry.
package S0;

import app.callbacks.Function1;

import java.util.ArrayList;

public final class m {
    public final ArrayList g = new ArrayList();
    public final Function1 i;

    public m(Function1 observerFactory) {
        this.i = observerFactory;
    }
}
