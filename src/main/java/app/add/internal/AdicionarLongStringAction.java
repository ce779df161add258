/*
 * Adapts a two-argument callback, taking a variation id and a String, to one of three
 * AdicionarFragment change handlers picked by the id.
 */
package app.add.internal;

import app.callbacks.Function2;

import com.prirelia.notify.ui.add.AdicionarFragment;

// Forwards (variation id, text) changes to the AdicionarFragment handler selected by id.
public final class AdicionarLongStringAction implements Function2 {
    public final int id;
    public final AdicionarFragment fragment;

    public AdicionarLongStringAction(AdicionarFragment adicionarFragment, int id) {
        this.id = id;
        this.fragment = adicionarFragment;
    }

    @Override
    public final Object invoke(Object variationId, Object text) {
        int id = this.id;
        // The variation id is unboxed before the switch, so a null or non-Long first argument
        // fails for every handler.
        long longValue = ((Long) variationId).longValue();
        switch (id) {
            case 0:
                this.fragment.onVariationMessageChanged(longValue, (String) text); return kotlin.Unit.INSTANCE;
            case 1:
                this.fragment.onVariationNameChanged(longValue, (String) text); return kotlin.Unit.INSTANCE;
            // Any id other than 0 and 1 updates the variation title.
            default:
                this.fragment.onVariationTitleChanged(longValue, (String) text); return kotlin.Unit.INSTANCE;
        }
    }
}
