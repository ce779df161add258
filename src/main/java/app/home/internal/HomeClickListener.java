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
                HomeFragment.onDateClicked(frag, dialogView);
                return;
            case 1:
                HomeFragment.onScheduleTimeClicked(frag, dialogView);
                return;
            case 2:
                HomeFragment.onToggleClicked(frag, dialogView);
                return;
            case 3:
                HomeFragment.onEnviarClicked(frag, dialogView);
                return;
            case 4:
                HomeFragment.onCancelSendClicked(frag, dialogView);
                return;
            case 5:
                HomeFragment.onEnviarCancelClicked(frag, dialogView);
                return;
            case 6:
                HomeFragment.onAddNewClicked(frag, dialogView);
                return;
            case 7:
                HomeFragment.onDateTextClicked(frag, dialogView);
                return;
            case 8:
                HomeFragment.onTimeTextClicked(frag, dialogView);
                return;
            case 9:
                HomeFragment.onSettingsClicked(frag, dialogView);
                return;
            case 10:
                HomeFragment.onCreateFromTemplateClicked(frag, dialogView);
                return;
            default:
                HomeFragment.onOptionsClicked(frag, dialogView);
                return;
        }
    }
}
