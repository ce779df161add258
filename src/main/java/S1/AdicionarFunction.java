package S1;

import A4.l;

import com.prirelia.notify.mode.AdicionarViewModel;
import com.prirelia.notify.mode.ModelItem;
import com.prirelia.notify.ui.add.AdicionarFragment;

import java.util.List;

// Forwards a single value to the AdicionarFragment handler selected by id.
public final class AdicionarFunction implements l {
    public final int id;
    public final AdicionarFragment fragment;

    public AdicionarFunction(AdicionarFragment adicionarFragment, int id) {
        this.id = id;
        this.fragment = adicionarFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The id decides both the handler and the expected value type; a mismatched value fails
        // with ClassCastException.
        switch (this.id) {
            case 0:
                return AdicionarFragment.onModelSelected(this.fragment, (ModelItem) value);
            case 1:
                return AdicionarFragment.onVariationsUpdated(this.fragment, (List) value);
            case 2:
                // Unboxing throws NullPointerException if the category value is null.
                int intValue = (Integer) value;
                return AdicionarFragment.onCategorySelected(this.fragment, intValue);
            case 3:
                return AdicionarFragment.onStateChanged(this.fragment, (AdicionarViewModel.State) value);
            default:
                // Ids 4 and above expect a Long variation id; a null value throws
                // NullPointerException when unboxed.
                return AdicionarFragment.onVariationRemoved(this.fragment, ((Long) value).longValue());
        }
    }
}
