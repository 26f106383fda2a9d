/*
 * Subclasses decide which child may be captured, clamp its left and top during a drag, and receive
 * capture, position, state and release events; the edge callbacks and the vertical range come with
 * defaults.
 */
package app.viewmodel;

import android.view.View;

/**
 * Callback describing how a child view may be dragged and reacting to drag events.
 */
public abstract class ViewDragCallback {

   public abstract int clampViewPositionHorizontal(View child, int left);

   public abstract int clampViewPositionVertical(View child, int top);

   public abstract int getViewHorizontalDragRange(View child);

   /**
    * Returns 0 unless overridden, and takes no child, unlike the horizontal range.
    */
   public int getViewVerticalDragRange() {
      return 0;
   }

   public void onEdgeDragStarted(int edgeFlags, int pointerId) {
   }

   public void onEdgeTouched(int edgeFlags) {
   }

   public abstract void onViewCaptured(View capturedChild, int activePointerId);

   public abstract void onViewDragStateChanged(int state);

   public abstract void onViewPositionChanged(View changedView, int left, int top);

   public abstract void onViewReleased(View releasedChild, float xVelocity, float yVelocity);

   public abstract boolean tryCaptureView(View child, int pointerId);
}
