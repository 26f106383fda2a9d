/*
 * Binds a layout with no variables: it finds a title and two option text views by id and keeps
 * only one dirty bit, so executeBindings() just clears it. A containing binding can drive it
 * through invalidateAll() and executeBindings() like any child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.velrano.reef.mobile.R;

public final class ParkingWaysBinding extends ParkingWaysBaseBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   // bit 0: invalidate all
   public long dirtyFlags = -1L;

   static {
      // Slots 1 to 3 come from view ids; slot 0 is the tagged root layout.
      viewsWithIds.put(R.id.tv_alternative_parking_ways, 1);
      viewsWithIds.put(R.id.tv_ways_open_gate, 2);
      viewsWithIds.put(R.id.tv_ways_qr_code, 3);
   }

   public ParkingWaysBinding(View root) {
      // Four slots, indexes 0 to 3, matching the casts in the private constructor.
      this(root, ViewDataBinding.mapBindings(null, root, 4, (IncludedLayouts)null, viewsWithIds));
   }

   private ParkingWaysBinding(View root, Object[] bindings) {
      super((Object)null, root, (TextView)bindings[2], (TextView)bindings[3]);
      TextView titleView = (TextView)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Sets bit 0 so hasPendingBindings() reports true until the first pass clears it.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable slots are reserved, so there is no field change to handle.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
