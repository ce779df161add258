// Stand-in for a cancellable effect of a library internal (not public): cancelling ends its animator.
package k1;

import android.animation.Animator;

public class r_2 {
    public final Animator animator;

    public r_2(Animator animator) {
        this.animator = animator;
    }

    public void cancel() {
        animator.cancel();
    }
}
