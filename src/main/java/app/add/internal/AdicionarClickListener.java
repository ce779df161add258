/*
 * Routes a view click to one of four AdicionarFragment handlers, picked by an integer fixed at
 * construction, so one listener class can serve several buttons.
 */
package app.add.internal;

import android.view.View;

import com.prirelia.notify.ui.add.AdicionarFragment;

// Forwards clicks to the AdicionarFragment handler selected by id.
public final class AdicionarClickListener implements View.OnClickListener {
    public final int id;
    public final AdicionarFragment fragment;

    public AdicionarClickListener(AdicionarFragment adicionarFragment, int id) {
        this.id = id;
        this.fragment = adicionarFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 2 select add variation, back and expand toggle; any other id, including a
        // negative one, falls through to the save handler.
        switch (this.id) {
            case 0:
                this.fragment.onAddVariationClicked(view);
                return;
            case 1:
                this.fragment.onBackClicked(view);
                return;
            case 2:
                this.fragment.onToggleExpandClicked(view);
                return;
            default:
                this.fragment.onSaveClicked(view);
                return;
        }
    }
}
