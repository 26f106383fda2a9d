/*
 * Geometry tests for moving focus between rectangles in one of four directions: whether a
 * rectangle overlaps the source's beam, how far leading edges or centers lie apart, and which of
 * two candidates wins. isBetterCandidate builds on isInBeam and getEdgeDistance, and every method
 * throws IllegalArgumentException for any other direction code.
 */
package app.viewmodel;

import android.graphics.Rect;

// Directions: 17 = FOCUS_LEFT, 33 = FOCUS_UP, 66 = FOCUS_RIGHT, 130 = FOCUS_DOWN.
public abstract class FocusDirectionHelper {
   public static boolean isBetterCandidate(int direction, Rect source, Rect dest1, Rect dest2) {
      boolean dest1InBeam = isInBeam(direction, source, dest1);
      boolean dest2InBeam = isInBeam(direction, source, dest2);
      boolean defaultResult = false;
      boolean result;
      // Returns false unless dest1 lies in the beam and dest2 does not.
      if (!dest2InBeam && dest1InBeam) {
         // result is true when dest2 is not wholly past source's leading edge; for FOCUS_UP,
         // source.top 100 and dest2.bottom 120 give true, and dest1 wins at once.
         if (direction != 17) {
            if (direction == 33) {
               result = source.top < dest2.bottom;
            } else if (direction == 66) {
               result = source.right > dest2.left;
            } else {
               if (direction != 130) {
                  throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
               }

               result = source.bottom > dest2.top;
            }
         } else {
            result = source.left < dest2.right;
         }

         if (result) {
            return true;
         } else if (direction != 17 && direction != 66) {
            int minor = getEdgeDistance(direction, source, dest1);
            int major;
            // From here direction is reused as an edge coordinate, paired with major to span the
            // distance to dest2's far edge.
            if (direction != 17) {
               if (direction != 33) {
                  if (direction == 66) {
                     direction = dest2.right;
                     major = source.right;
                  } else {
                     if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                     }

                     direction = dest2.bottom;
                     major = source.bottom;
                  }
               } else {
                  direction = source.top;
                  major = dest2.top;
               }
            } else {
               direction = source.left;
               major = dest2.left;
            }

            result = defaultResult;
            // dest1 wins if its edge gap is below that far distance, floored at 1: for FOCUS_UP,
            // source.top 100, dest1.bottom 90, and dest2 top 50 and bottom 80 give 10 < 50, so
            // true.
            if (minor < Math.max(1, direction - major)) {
               result = true;
            }

            return result;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Left and right use source's vertical span, up and down its horizontal span; touching edges
    * count, so source top 10, bottom 20 keeps a dest whose top is 20.
    */
   public static boolean isInBeam(int direction, Rect source, Rect dest) {
      boolean inBeam = true;
      if (direction != 17) {
         if (direction != 33) {
            if (direction == 66) {
               if (dest.bottom < source.top || dest.top > source.bottom) {
                  inBeam = false;
               }

               return inBeam;
            } else if (direction != 130) {
               throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            } else {
               if (dest.right < source.left || dest.left > source.right) {
                  inBeam = false;
               }

               return inBeam;
            }
         } else {
            if (dest.right < source.left || dest.left > source.right) {
               inBeam = false;
            }

            return inBeam;
         }
      } else {
         if (dest.bottom < source.top || dest.top > source.bottom) {
            inBeam = false;
         }

         return inBeam;
      }
   }

   /**
    * For FOCUS_DOWN this is true when source.bottom < dest.bottom and source does not both start
    * at or below dest.top and extend past it; source 0 to 10 against dest 5 to 20 gives true. The
    * other directions mirror this on their own edges.
    */
   public static boolean isOutsideInDirection(int direction, Rect source, Rect dest) {
      if (direction != 17) {
         if (direction != 33) {
            if (direction != 66) {
               if (direction != 130) {
                  throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
               }

               return !(source.top >= dest.top && source.bottom > dest.top) && source.bottom < dest.bottom;
            }

            return !(source.left >= dest.left && source.right > dest.left) && source.right < dest.right;
         }

         return !(source.bottom <= dest.bottom && source.top < dest.bottom) && source.top > dest.top;
      }

      return !(source.right <= dest.right && source.left < dest.right) && source.left > dest.left;
   }

   /**
    * Gap from source's leading edge to dest's facing edge, clamped to 0 on overlap: for
    * FOCUS_LEFT, source.left 100 with dest.right 60 gives 40, and with dest.right 120 gives 0.
    */
   public static int getEdgeDistance(int direction, Rect source, Rect dest) {
      if (direction != 17) {
         if (direction == 33) {
            direction = source.top;
            direction = Math.max(0, direction - dest.bottom);
         } else if (direction != 66) {
            if (direction != 130) {
               throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }

            direction = dest.top;
            direction = Math.max(0, direction - source.bottom);
         } else {
            direction = dest.left;
            direction = Math.max(0, direction - source.right);
         }
      } else {
         direction = source.left;
         direction = Math.max(0, direction - dest.right);
      }

      return direction;
   }

   /**
    * Left and right compare vertical centers, up and down horizontal ones, with integer halves:
    * top 0, height 10 gives 5, and top 20, height 5 gives 22, so the result is 17.
    */
   public static int getCenterDistance(int direction, Rect source, Rect dest) {
      if (direction == 17 || direction == 66) {
         direction = source.top + source.height() / 2;
         return Math.abs(direction - (dest.top + dest.height() / 2));
      } else {
         if (direction != 33 && direction != 130) {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
         }

         direction = source.left + source.width() / 2;
         return Math.abs(direction - (dest.left + dest.width() / 2));
      }
   }
}
