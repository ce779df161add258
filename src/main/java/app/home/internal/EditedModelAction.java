package app.home.internal;

import Q0.k_2;
import Q0.o_2;
import R4.u_2;

import com.prirelia.notify.mode.EditedModel;
import com.prirelia.notify.ui.home.HomeFragment;

import java.util.ArrayList;

/**
 * The constructor sets kind. (model, listener) edits and (listener, model) removes, so swapping
 * the two arguments swaps the action. The three-argument form always trims a list.
 */
public final class EditedModelAction implements A4.a_2 {
    public final Object data;
    public final int kind;
    public final Object owner;

    public EditedModelAction(o_2 source, k_2 removeTag, boolean force) {
        kind = 2;
        data = source;
        owner = removeTag;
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
                result = HomeFragment.onEditRequested((EditedModel) data, (HomeFragment) owner);
                break;
            case 1:
                result = HomeFragment.onModelRemoveRequested((EditedModel) data, (HomeFragment) owner);
                break;
            default:
                o_2 source = (o_2) data;
                k_2 target = (k_2) owner;
                source.getClass();
                // Reading and writing the state under the same lock keeps other holders of
                // source.a from changing it between the read and the write.
                synchronized (source.a) {
                    u_2 state = source.b;
                    Iterable iterable = (Iterable) state.g();
                    ArrayList arrayList = new ArrayList();
                    // keeps only the entries that come before the target
                    for (Object element : iterable) {
                        k_2 item = (k_2) element;
                        if (B4.k_2.a(item, target)) {
                            break;
                        }
                        arrayList.add(element);
                    }
                    state.h(arrayList);
                }
                result = n4.p_2.a;
                break;
        }
        return result;
    }
}
