/*
 * Computes a view-to-ancestor transform by recursing up the parent chain, so the outermost
 * parent's offset is applied first and the view's own offset and matrix last.
 */
package app.transition;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewMatrixUtils {
    public static final ThreadLocal pendingTransitions = new ThreadLocal();
    public static final ThreadLocal runningTransitions = new ThreadLocal();

    // Accumulates into matrix the transform from view's coordinates to viewGroup's coordinates.
    public static void transformMatrixToGroup(ViewGroup viewGroup, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at viewGroup or at a parent that is not a View; each intermediate parent
        // subtracts its scroll offset after its own position is applied.
        if ((parent instanceof View) && parent != viewGroup) {
            View parentView = (View) parent;
            transformMatrixToGroup(viewGroup, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        // Pre-multiplying makes this step act before the ancestors' steps: a view at left 10, top
        // 20 inside an intermediate parent at (0,0) that is scrolled 5 vertically maps its point
        // (0,0) to (10,15).
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
