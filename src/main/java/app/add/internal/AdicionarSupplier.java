/*
 * Returns one of two adapters from AdicionarFragment when invoke is called: id 0 asks the fragment
 * for its model adapter, and any other id for its variations adapter.
 */
package app.add.internal;

import com.prirelia.notify.ui.add.AdicionarFragment;

// Creates the AdicionarFragment adapter selected by id.
public final class AdicionarSupplier implements app.callbacks.Function0 {
    /**
     * The id is set once in the constructor, so each supplier always calls the same fragment
     * method.
     */
    public final int id;
    public final AdicionarFragment fragment;

    public AdicionarSupplier(AdicionarFragment adicionarFragment, int id) {
        this.id = id;
        this.fragment = adicionarFragment;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        AdicionarFragment adicionarFragment = this.fragment;
        switch (id) {
            case 0:
                return adicionarFragment.createModelAdapter();
            // Any id other than 0 yields the variations adapter.
            default:
                return adicionarFragment.createVariationsAdapter();
        }
    }
}
