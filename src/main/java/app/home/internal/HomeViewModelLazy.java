/*
 * Serves two unrelated no-argument jobs chosen by kind: kind 0 resolves a view model factory,
 * preferring the one offered by a lazily obtained store owner, and any other kind removes a
 * listener from a tracker under its lock. Both paths return a value from invoke, the factory or
 * Unit.
 */
package app.home.internal;

import A1.f_2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.prirelia.notify.ui.home.HomeFragment;

import kotlin.Lazy;

import z1.d_2;

/**
 * The second constructor argument is kept as owner and the third as data. Kind 0 needs owner to be
 * a HomeFragment and data to be a Lazy whose value is a ViewModelStoreOwner.
 */
public final class HomeViewModelLazy extends Lambda<Object> implements app.callbacks.Function0 {
    public final Object data;
    public final int kind;
    public final Object owner;

    public HomeViewModelLazy(int kind, Object owner, Object data) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        Object result;
        ViewModelProvider.Factory factory;
        switch (kind) {
            case 0:
                // Reading the Lazy here forces its initialization if it has not run yet.
                ViewModelStoreOwner value = ((ViewModelStoreOwner) ((Lazy) data).getValue());
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        result = factory;
                        break;
                    }
                }
                // Reached when the store owner offers no default factory or offers null.
                factory = ((HomeFragment) owner).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                result = factory;
                break;
            default:
                f_2 tracker = ((d_2) owner).a;
                z1.b_2 listener = (z1.b_2) data;
                tracker.getClass();
                Intrinsics.checkNotNullParameter(listener, "listener");
                synchronized (tracker.c) {
                    // The && means d() runs only when this call actually removed the listener and
                    // left the collection empty; a second removal of the same listener, or one
                    // that leaves others behind, does not call it.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
        return result;
    }
}
