/*
 * Adapts a one-argument callback to five AdicionarFragment handlers picked by the id, casting the
 * untyped value to the type each handler takes and returning kotlin.Unit.
 */
package app.add.internal;

import app.callbacks.Function1;

import com.prirelia.notify.mode.AdicionarViewModel;
import com.prirelia.notify.mode.ModelItem;
import com.prirelia.notify.ui.add.AdicionarFragment;

import java.util.List;

// Forwards a single value to the AdicionarFragment handler selected by id.
public final class AdicionarFunction implements Function1 {
    public final int id;
    public final AdicionarFragment fragment;

    public AdicionarFunction(AdicionarFragment adicionarFragment, int id) {
        this.id = id;
        this.fragment = adicionarFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Ids 0 to 3 expect a ModelItem, a List, an Integer and a State, and any other id expects
        // a Long variation id. A wrong type throws ClassCastException, and null for id 2 or the
        // default branch throws NullPointerException when unboxed.
        switch (this.id) {
            case 0:
                this.fragment.onModelSelected((ModelItem) value); return kotlin.Unit.INSTANCE;
            case 1:
                this.fragment.onVariationsUpdated((List) value); return kotlin.Unit.INSTANCE;
            case 2:
                int index = (Integer) value;
                this.fragment.onCategorySelected(index); return kotlin.Unit.INSTANCE;
            case 3:
                this.fragment.onStateChanged((AdicionarViewModel.State) value); return kotlin.Unit.INSTANCE;
            default:
                this.fragment.onVariationRemoved(((Long) value).longValue()); return kotlin.Unit.INSTANCE;
        }
    }
}
