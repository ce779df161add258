package app.home.internal;

import android.view.View;

import com.prirelia.notify.ui.home.HomeFragment;

/**
 * Click listener whose kind, fixed at construction, picks one fragment handler. Kinds 0 to 10 each
 * map to one handler. Any other value, including negatives, falls through to onOptionsClicked. The
 * clicked view is passed on unchanged.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment frag, int which) {
        kind = which;
        fragment = frag;
    }

    @Override
    public final void onClick(View dialogView) {
        HomeFragment frag = fragment;
        // Renumbering these cases changes the handler for every listener already created with that
        // kind.
        switch (kind) {
            case 0:
                frag.onDateClicked(dialogView);
                return;
            case 1:
                frag.onScheduleTimeClicked(dialogView);
                return;
            case 2:
                frag.onToggleClicked(dialogView);
                return;
            case 3:
                frag.onEnviarClicked(dialogView);
                return;
            case 4:
                frag.onCancelSendClicked(dialogView);
                return;
            case 5:
                frag.onEnviarCancelClicked(dialogView);
                return;
            case 6:
                frag.onAddNewClicked(dialogView);
                return;
            case 7:
                frag.onDateTextClicked(dialogView);
                return;
            case 8:
                frag.onTimeTextClicked(dialogView);
                return;
            case 9:
                frag.onSettingsClicked(dialogView);
                return;
            case 10:
                frag.onCreateFromTemplateClicked(dialogView);
                return;
            default:
                frag.onOptionsClicked(dialogView);
                return;
        }
    }
}
