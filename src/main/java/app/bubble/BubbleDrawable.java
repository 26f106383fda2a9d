/*
 * Draws a tinted bubble background: the mask drawable's shape is filled with tintColor, then the
 * shadow drawable is painted on top. Both layers always receive the same bounds, and padding comes
 * from the mask alone, so a view using this background keeps its content inside the mask's
 * padding.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.velrano.reef.mobile.R;

import compat.DrawableLoader;
import compat.ResourceDefaults;

public final class BubbleDrawable extends Drawable {

  public final Drawable maskDrawable;

  public final Drawable shadowDrawable;

  /**
   * int for bubble color. Defaults to white.
   */
  public int tintColor = Color.WHITE;

  public BubbleDrawable(Context context) {
    // Reading the field makes sure ResourceDefaults is initialized first.
    Object defaults = ResourceDefaults.SHARED;
    maskDrawable = DrawableLoader.getDrawable(context, R.drawable.amu_bubble_mask);
    shadowDrawable = DrawableLoader.getDrawable(context, R.drawable.amu_bubble_shadow);
  }

  @Override
  public void draw(Canvas canvas) {
    maskDrawable.draw(canvas);
    // SRC_IN keeps the tint only where the mask has already put pixels, so the color takes the
    // bubble's shape; the shadow is drawn after this, so it stays untinted.
    canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);
    shadowDrawable.draw(canvas);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public boolean getPadding(Rect padding) {
    return maskDrawable.getPadding(padding);
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    // Sending the bounds to both layers keeps the shadow lined up with the tinted mask when draw
    // runs.
    maskDrawable.setBounds(left, top, right, bottom);
    shadowDrawable.setBounds(left, top, right, bottom);
  }

  @Override
  public void setBounds(Rect bounds) {
    maskDrawable.setBounds(bounds);
    shadowDrawable.setBounds(bounds);
  }

  @Override
  public void setAlpha(int alpha) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    throw new UnsupportedOperationException();
  }
}
