/*
 * Exposes five fragment factory methods as no-argument callbacks, with kind choosing which one
 * runs and its result returned as is.
 */
package app.home.internal;

import com.prirelia.notify.ui.home.HomeFragment;

public final class HomeFragmentSupplier implements app.callbacks.Function0 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentSupplier(HomeFragment frag, int which) {
        kind = which;
        fragment = frag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.createAdapter();
            case 1:
                return fragment.createCianoColorState();
            case 2:
                return fragment.createWhiteColorState();
            case 3:
                return fragment.createCianoInt();
            // Kind 4 and up, and any negative kind, all produce the white int.
            default:
                return fragment.createWhiteInt();
        }
    }
}
