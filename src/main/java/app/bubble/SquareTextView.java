/*
 * A text view that measures as a square on its larger side, then shifts its drawing by half the
 * difference so the text sits centered.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView which is always rendered in a square shape, with its content centered.
 */
public final class SquareTextView extends AppCompatTextView {

  public int offsetX = 0;

  public int offsetY = 0;

  public SquareTextView(Context context) {
    super(context, null);
  }

  @Override
  public void draw(Canvas canvas) {
    // Integer halves drop odd remainders; an offset of 61 shifts by 30.
    canvas.translate(offsetX/2, offsetY/2);
    super.draw(canvas);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    final int width = getMeasuredWidth();
    final int height = getMeasuredHeight();
    final int size = Math.max(width , height);
    // For example, 100x40 becomes 100x100 with offsetY 60, so draw shifts the text down 30.
    if (width > height) {
      offsetX=0;
      offsetY=width - height;
    } else {
      offsetY=0;
      offsetX=height - width;
    }
    setMeasuredDimension(size, size);
  }
}
