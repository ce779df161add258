package app.home.internal;

import com.prirelia.notify.ui.home.HomeFragment;

/**
 * Lazy supplier whose kind picks which fragment value to build. Kinds 0 to 3 map one to one, and
 * any other value builds the white int. Results come back as Object.
 */
public final class HomeFragmentSupplier implements A4.a_2 {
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
                return HomeFragment.createAdapter(fragment);
            case 1:
                return HomeFragment.createCianoColorState(fragment);
            case 2:
                return HomeFragment.createWhiteColorState(fragment);
            case 3:
                return HomeFragment.createCianoInt(fragment);
            default:
                return HomeFragment.createWhiteInt(fragment);
        }
    }
}
