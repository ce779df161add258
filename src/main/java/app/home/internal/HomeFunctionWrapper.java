package app.home.internal;

import O2.k_2;

/**
 * Holds a HomeFragmentFunction so it can go wherever a k_2 is expected.
 */
public final class HomeFunctionWrapper implements k_2 {

    public final HomeFragmentFunction function;

    public HomeFunctionWrapper(HomeFragmentFunction function) {
        this.function = function;
    }
}
