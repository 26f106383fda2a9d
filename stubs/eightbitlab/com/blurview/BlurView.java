/*
 * Stand-in for the BlurView library's view (not served by Maven Central): a FrameLayout that draws
 * its children over a translucent backdrop (the frame clear drawable, then a white veil whose
 * opacity grows with the blur radius) instead of a live blur of the root view.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private ViewGroup rootView;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    private boolean blurEnabled = true;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Blurs what lies under this view inside rootView; the setters below go on from here. */
    public BlurView setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        invalidate();
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        frameClearDrawable = drawable;
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    public BlurView setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!blurEnabled || rootView == null) return;
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, getWidth(), getHeight());
            frameClearDrawable.draw(canvas);
        }
        // A radius of 25 (the largest a real blur takes) gives the most opaque veil.
        int alpha = (int) (80 + 150 * Math.min(blurRadius, 25f) / 25f);
        canvas.drawColor(Color.argb(alpha, 255, 255, 255));
    }
}
