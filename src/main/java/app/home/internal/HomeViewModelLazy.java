package app.home.internal;

import A1.f_2;

import J0.j0_2;
import J0.n0_2;

import B4.k_2;
import B4.m;

import com.prirelia.notify.ui.home.HomeFragment;

import n4.e_2;

import z1.d_2;

/**
 * The second constructor argument is kept as owner and the third as data. Kind 0 needs owner to be
 * a HomeFragment and data to be an e_2 holding an n0_2.
 */
public final class HomeViewModelLazy extends m implements A4.a_2 {
    public final Object data;
    public final int kind;
    public final Object owner;

    public HomeViewModelLazy(int id, Object source, Object listener) {
        super(0);
        kind = id;
        owner = source;
        data = listener;
    }

    @Override
    public final Object invoke() {
        Object result;
        j0_2 factory;
        switch (kind) {
            case 0:
                n0_2 value = ((n0_2) ((e_2) data).getValue());
                J0.l factoryOwner = null;
                // A non-null factory from the resolved value wins. Otherwise the fragment's own
                // default factory is used.
                if (value instanceof J0.l) {
                    factoryOwner = (J0.l) value;
                }
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        result = factory;
                        break;
                    }
                }
                factory = ((HomeFragment) owner).getDefaultViewModelProviderFactory();
                k_2.d(factory, "defaultViewModelProviderFactory");
                result = factory;
                break;
            default:
                f_2 tracker = ((d_2) owner).a;
                z1.b_2 listener = (z1.b_2) data;
                tracker.getClass();
                k_2.e(listener, "listener");
                synchronized (tracker.c) {
                    // d() runs only when this call actually removed the listener and left the set
                    // empty. Removing an absent listener or emptying the set again does not call
                    // it.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d();
                    }
                }
                return n4.p_2.a;
        }
        return result;
    }
}
