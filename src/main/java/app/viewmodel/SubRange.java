/*
 * Base for range views that narrow to a bound or convert to a span.
 */
package app.viewmodel;

public abstract class SubRange {

   public SubRange(int variant) {}

   /**
    * Only a toIndex above size throws; equal values pass, so checkIndices(5, 5) returns and
    * checkIndices(5, 4) throws with "toIndex (5) is greater than size (4).".
    */
   public static final void checkIndices(int toIndex, int size) {
      if(toIndex > size) {
         StringBuilder message = new StringBuilder();
         message.append("toIndex (");
         message.append(toIndex);
         message.append(") is greater than size (");
         message.append(size);
         message.append(").");
         throw new IndexOutOfBoundsException(message.toString());
      }
   }

   public abstract SubRange restrictTo(ranges.RangeBound bound);

   public abstract ranges.Span toSpan();
}
