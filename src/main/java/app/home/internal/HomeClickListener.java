/*
 * Routes a view click to one of twelve fragment handlers, picking the handler by the kind given at
 * construction.
 */
package app.home.internal;

import android.view.View;

import com.prirelia.notify.ui.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    /**
     * which is stored once, so each instance always calls the same handler; values 0 to 10 each
     * have their own handler.
     */
    public HomeClickListener(HomeFragment frag, int which) {
        kind = which;
        fragment = frag;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment frag = fragment;
        switch (kind) {
            case 0:
                frag.onDateClicked(view);
                return;
            case 1:
                frag.onScheduleTimeClicked(view);
                return;
            case 2:
                frag.onToggleClicked(view);
                return;
            case 3:
                frag.onEnviarClicked(view);
                return;
            case 4:
                frag.onCancelSendClicked(view);
                return;
            case 5:
                frag.onEnviarCancelClicked(view);
                return;
            case 6:
                frag.onAddNewClicked(view);
                return;
            case 7:
                frag.onDateTextClicked(view);
                return;
            case 8:
                frag.onTimeTextClicked(view);
                return;
            case 9:
                frag.onSettingsClicked(view);
                return;
            case 10:
                frag.onCreateFromTemplateClicked(view);
                return;
            // Any kind outside 0 to 10, negatives included, falls through to onOptionsClicked
            // rather than failing.
            default:
                frag.onOptionsClicked(view);
                return;
        }
    }
}
