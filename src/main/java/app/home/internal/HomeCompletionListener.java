/*
 * Forwards a media player's completion event to the fragment, choosing the fragment method by the
 * kind fixed at construction.
 */
package app.home.internal;

import android.media.MediaPlayer;

import com.prirelia.notify.ui.home.HomeFragment;

public final class HomeCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeCompletionListener(HomeFragment frag, int which) {
        kind = which;
        fragment = frag;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        HomeFragment frag = fragment;
        switch (kind) {
            case 0:
                frag.onPreviewFinished(mp);
                return;
            // Every kind other than 0 releases the player instead of reporting a finished preview.
            default:
                frag.releasePlayer();
                return;
        }
    }
}
