/*
 * Adapts five fragment methods to a single-argument callback: kind selects the method, the
 * argument is cast to that method's type, and Unit is always returned.
 */
package app.home.internal;

import com.prirelia.notify.mode.EditedModel;
import com.prirelia.notify.ui.home.HomeFragment;

import java.util.List;

public final class HomeFragmentFunction implements app.callbacks.Function1 {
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
                fragment.onModelToggled((EditedModel) arg); return kotlin.Unit.INSTANCE;
            case 1:
                // Unboxing means a null argument throws NullPointerException here, and a
                // non-Integer throws ClassCastException.
                int position = (Integer) arg;
                fragment.onSegmentSelected(position); return kotlin.Unit.INSTANCE;
            case 2:
                // Kept boxed, so a null Long reaches applyPickedDate unchanged.
                Long millis = (Long) arg;
                fragment.applyPickedDate(millis); return kotlin.Unit.INSTANCE;
            case 3:
                List models = (List) arg;
                fragment.onModelsLoaded(models); return kotlin.Unit.INSTANCE;
            default:
                fragment.renderSelectedModel((EditedModel) arg); return kotlin.Unit.INSTANCE;
        }
    }
}
