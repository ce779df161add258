// Stand-in for BlurView's BlurView (BlurView is not served): a FrameLayout set up over a BlurTarget
// that paints the frame-clear drawable under its children, without blurring.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurTarget target;
    public Drawable frameClearDrawable;
    public float blurRadius;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setupWith(BlurTarget target) {
        this.target = target;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        this.frameClearDrawable = drawable;
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (target != null && frameClearDrawable != null) {
            // The drawable is shared (the window background): its bounds are put back after drawing.
            android.graphics.Rect bounds = frameClearDrawable.copyBounds();
            frameClearDrawable.setBounds(0, 0, getWidth(), getHeight());
            frameClearDrawable.draw(canvas);
            frameClearDrawable.setBounds(bounds);
        }
        super.onDraw(canvas);
    }
}
