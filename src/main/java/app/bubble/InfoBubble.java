/*
 * Renders a bubble marker to an image. The constructor inflates a layout whose first child is a
 * RotationLayout, gives the container a white BubbleDrawable background and copies its padding.
 * toBitmap then measures, lays out and draws the whole container into a new bitmap, turned by
 * rotation.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;
import com.velrano.reef.mobile.R;

/**
 * Holds a bubble background and a content view, and renders them into a Bitmap with
 * {@link #toBitmap()}.
 */
public final class InfoBubble {

  public final Context context;

  public final ViewGroup container;

  public final RotationLayout rotationLayout;

  /**
   * Quarter turns clockwise, read by toBitmap: 0 draws upright, and 1, 2 and 3 turn the image; any
   * other value also draws upright.
   */
  public int rotation;

  public TextView textView;

  public InfoBubble(Context context) {
    this.context = context;
    final BubbleDrawable bubbleDrawable = new BubbleDrawable(context);
    container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.amu_text_bubble, null);
    rotationLayout = (RotationLayout) container.getChildAt(0);
    textView = rotationLayout.findViewById(R.id.amu_text);
    bubbleDrawable.tintColor = Color.WHITE;
    setBubbleBackground(bubbleDrawable);
    if (textView != null) {
      textView.setTextAppearance(context, R.style.amu_Bubble_TextAppearance_Dark);
    }
  }

  public Bitmap toBitmap() {
    // An UNSPECIFIED spec lets the container take its natural size; for example, a 120x40 bubble
    // measures 120x40 and is laid out at the origin.
    final int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    container.measure(unspecified, unspecified);
    final int measuredWidth = container.getMeasuredWidth();
    final int measuredHeight = container.getMeasuredHeight();
    container.layout(0, 0, measuredWidth, measuredHeight);

    // Rotations 1 and 3 are quarter turns, so width and height swap.
    final boolean isRotated = rotation == 1 || rotation == 3;
    final int width = isRotated ? measuredHeight : measuredWidth;
    final int height = isRotated ? measuredWidth : measuredHeight;
    final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.TRANSPARENT);
    final Canvas canvas = new Canvas(bitmap);

    // Handle canvas rotation: 1 = 90, 2 = 180, 3 = 270 degrees.
    if (rotation == 1) {
      // A 90-degree turn about the origin moves content to negative x, so the shift by the new
      // width brings it back. For a 120x40 view the bitmap is 40x120, and the point (120,0) ends
      // up at (40,120).
      canvas.translate(width, 0);
      canvas.rotate(90);
    } else if (rotation == 3) {
      canvas.translate(0, height);
      canvas.rotate(270);
    } else if (rotation == 2) {
      canvas.rotate(180, width / 2, height / 2);
    }

    container.draw(canvas);
    return bitmap;
  }

  /**
   * Padding is read from the drawable so content stays inside the bubble's inner area; a null
   * background resets the padding to zero.
   */
  public void setBubbleBackground(Drawable drawable) {
    container.setBackgroundDrawable(drawable);
    if (drawable != null) {
      final Rect rect = new Rect();
      drawable.getPadding(rect);
      container.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    } else {
      container.setPadding(0, 0, 0, 0);
    }
  }

  public void setContent(View view) {
    rotationLayout.removeAllViews();
    rotationLayout.addView(view);
    final View v = rotationLayout.findViewById(R.id.amu_text);
    textView = v instanceof TextView ? (TextView) v : null;
  }
}
