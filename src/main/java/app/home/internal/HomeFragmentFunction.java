package app.home.internal;

import com.prirelia.notify.mode.EditedModel;
import com.prirelia.notify.ui.home.HomeFragment;

import java.util.List;

/**
 * Single-argument callback whose kind fixes the expected argument type. A wrong type throws
 * ClassCastException.
 */
public final class HomeFragmentFunction implements A4.l {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentFunction(HomeFragment frag, int which) {
        kind = which;
        fragment = frag;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return HomeFragment.onModelToggled((EditedModel) arg, fragment);
            case 1:
                // A null argument fails here on unboxing. Kind 2 passes its Long on without
                // unboxing it.
                int position = (Integer) arg;
                return HomeFragment.onSegmentSelected(fragment, position);
            case 2:
                Long millis = (Long) arg;
                return HomeFragment.applyPickedDate(fragment, millis);
            case 3:
                List models = (List) arg;
                return HomeFragment.onModelsLoaded(fragment, models);
            default:
                return HomeFragment.renderSelectedModel((EditedModel) arg, fragment);
        }
    }
}
