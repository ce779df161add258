/*
 * Mirrors a seek bar's progress into one of three text fields of the fragment's binding, chosen by
 * kind; progress 15 becomes the text "15". fromUser is ignored, so progress set from code updates
 * the text too, and the touch callbacks do nothing.
 */
package app.home.internal;

import android.widget.SeekBar;

import com.prirelia.notify.ui.home.HomeFragment;

public final class HomeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeSeekBarListener(HomeFragment frag, int which) {
        kind = which;
        fragment = frag;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
        HomeFragment frag;
        switch (kind) {
            case 0:
                frag = fragment;
                int ordinal = frag.intervalMode.ordinal();
                // every known interval mode shows the value in seconds
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                frag.getBinding().segundos.setText(String.valueOf(value));
                return;
            case 1:
                frag = fragment;
                frag.getBinding().quantidade.setText(String.valueOf(value));
                return;
            case 2:
                frag = fragment;
                frag.getBinding().segundos.setText(String.valueOf(value));
                return;
            // Kind 3 and any other value write to textSegundos rather than segundos.
            default:
                frag = fragment;
                frag.getBinding().textSegundos.setText(String.valueOf(value));
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }
}
