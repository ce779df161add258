/*
 * Packages one of three deferred actions as a no-argument callback that returns Unit. The
 * constructor overload fixes kind: model then fragment asks the fragment to edit the model,
 * fragment then model asks it to remove the model, and the back-stack form cuts a flow-held entry
 * list at the target.
 */
package app.home.internal;

import androidx.navigation.NavBackStackEntry;
import Q0.o_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.prirelia.notify.mode.EditedModel;
import com.prirelia.notify.ui.home.HomeFragment;

import java.util.ArrayList;

public final class EditedModelAction implements app.callbacks.Function0 {
    public final Object data;
    public final int kind;
    public final Object owner;

    public EditedModelAction(o_2 source, NavBackStackEntry target, boolean force) {
        kind = 2;
        data = source;
        owner = target;
    }

    public EditedModelAction(EditedModel model, HomeFragment listener) {
        kind = 0;
        data = model;
        owner = listener;
    }

    public EditedModelAction(HomeFragment listener, EditedModel model) {
        kind = 1;
        owner = listener;
        data = model;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0:
                ((HomeFragment) owner).onEditRequested((EditedModel) data); result = kotlin.Unit.INSTANCE;
                break;
            case 1:
                ((HomeFragment) owner).onModelRemoveRequested((EditedModel) data); result = kotlin.Unit.INSTANCE;
                break;
            default:
                o_2 source = (o_2) data;
                NavBackStackEntry target = (NavBackStackEntry) owner;
                // Throws NullPointerException when source is null, before any lock is taken.
                source.getClass();
                // Locking source.a across the read and the write stops another holder of that lock
                // from changing the list in between.
                synchronized (source.a) {
                    MutableStateFlow state = source.b;
                    Iterable iterable = (Iterable) state.getValue();
                    ArrayList arrayList = new ArrayList();
                    // keeps only the entries that come before the target
                    for (Object element : iterable) {
                        NavBackStackEntry item = (NavBackStackEntry) element;
                        // Equality uses equals: with [A, B, C] and target B the new list is [A],
                        // and an absent target copies every entry.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(item, target)) {
                            break;
                        }
                        arrayList.add(element);
                    }
                    state.setValue(arrayList);
                }
                result = kotlin.Unit.INSTANCE;
                break;
        }
        return result;
    }
}
