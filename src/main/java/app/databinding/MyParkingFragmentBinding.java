/*
 * Binds the parking screen layout, which has no variables of its own and nests the
 * alternative-parking-ways layout as a child binding. The constructor maps twelve slots, takes the
 * included binding from slot 2 and registers it as contained, so the child's rebind requests go
 * through this binding. invalidateAll(), hasPendingBindings(), executeBindings() and
 * setLifecycleOwner() each pass on to the child after handling this binding's own state, which
 * keeps the two in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;


import com.velrano.reef.mobile.R;

public final class MyParkingFragmentBinding extends ContainerBinding {
   /**
    * Sized 12, the same slot count the constructor passes to mapBindings(). Keep the two numbers in step.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(12);
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   // bit 0: included alternative parking ways binding, bit 1: invalidate all
   public long dirtyFlags = -1L;

   static {
      String[] layouts = new String[]{"fragment_alternative_parking_ways"};
      // The include sits inside the view at slot 1; its binding is stored at slot 2 and inflated
      // from the named layout.
      includedLayouts.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.fragment_alternative_parking_ways});
      // Slots 3 to 11 are found by view id rather than by binding tag.
      viewsWithIds.put(R.id.fragment_my_parking, 3);
      viewsWithIds.put(R.id.cl_search, 4);
      viewsWithIds.put(R.id.iv_home_search_input_icon, 5);
      viewsWithIds.put(R.id.et_home_search_input, 6);
      viewsWithIds.put(R.id.ll_enable_location, 7);
      viewsWithIds.put(R.id.tv_enable_location_message, 8);
      viewsWithIds.put(R.id.btn_enable_location, 9);
      viewsWithIds.put(R.id.fragment_map, 10);
      viewsWithIds.put(R.id.fragment_history_list, 11);
   }

   public MyParkingFragmentBinding(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 12, includedLayouts, viewsWithIds));
   }

   private MyParkingFragmentBinding(View root, Object[] bindings) {
      // Slot 2 holds a binding object rather than a view, because the include table puts it there.
      super((Object)null, root, (AppCompatButton)bindings[9], (CardView)bindings[4], (FragmentContainerView)bindings[10], (ParkingWaysBaseBinding)bindings[2], (LinearLayout)bindings[7], (ConstraintLayout)bindings[1]);
      TextView searchInput = (TextView)bindings[6];
      FragmentContainerView historyList = (FragmentContainerView)bindings[11];
      FragmentContainerView myParking = (FragmentContainerView)bindings[3];
      ImageView searchIcon = (ImageView)bindings[5];
      TextView enableLocationMessage = (TextView)bindings[8];
      ViewDataBinding included = this.waysBinding;
      // Registers the child only when mapBindings() produced one.
      if (included != null) {
         setContainedBinding(included);
      }

      ((ScrollView)bindings[0]).setTag((Object)null);
      // Clears the binding tags on the scroll view root and the constraint layout.
      this.rootLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clears the flags without reading them: with no variables to apply, a pass only runs the
         // child's pending bindings.
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.waysBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the child also counts, so a change inside the included layout alone still
      // leads to a pass here.
      if (this.waysBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      // Invalidates the child as well, so a full refresh reaches the included layout.
      this.waysBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      ParkingWaysBaseBinding binding = (ParkingWaysBaseBinding)object;
      // Only a whole-value change, field id 0, of the slot-0 object sets bit 0.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Forwards the owner so LiveData inside the included layout is observed under the same
      // lifecycle.
      this.waysBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
