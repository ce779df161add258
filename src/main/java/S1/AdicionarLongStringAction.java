package S1;

import A4.p_2;

import com.prirelia.notify.ui.add.AdicionarFragment;

// Forwards (variation id, text) changes to the AdicionarFragment handler selected by id.
public final class AdicionarLongStringAction implements p_2 {
    public final int id;
    public final AdicionarFragment fragment;

    public AdicionarLongStringAction(AdicionarFragment adicionarFragment, int id) {
        this.id = id;
        this.fragment = adicionarFragment;
    }

    @Override
    public final Object invoke(Object variationId, Object text) {
        int id = this.id;
        // The first argument must be a Long; a null or another boxed type throws here before any
        // handler runs.
        long longValue = ((Long) variationId).longValue();
        Object value = text;
        switch (id) {
            case 0:
                return AdicionarFragment.onVariationMessageChanged(this.fragment, longValue, (String) value);
            case 1:
                return AdicionarFragment.onVariationNameChanged(this.fragment, longValue, (String) value);
            // Ids other than 0 and 1 all route to the title handler.
            default:
                return AdicionarFragment.onVariationTitleChanged(this.fragment, longValue, (String) value);
        }
    }
}
