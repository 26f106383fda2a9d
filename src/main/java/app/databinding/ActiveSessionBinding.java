/*
 * Binds the active-session layout to a view model's showLoadingProgressBar flag, which sets the
 * visibility of the back button, map, map container and progress bar. A view model given through
 * setVariable(), a change of the observed flag and invalidateAll() each set a bit in dirtyFlags
 * and request a rebind. executeBindings() then takes and clears the flags under the lock, reads
 * the flag once and applies it to all four views. onFieldChange() is how the library reports
 * changes of the registered observable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.util2.AppUtils;

import com.velrano.map.view.ReefMap;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionViewModel;

public final class ActiveSessionBinding extends ActiveSessionBaseBinding {
   /**
    * Maps view ids to slot numbers in the array mapBindings() fills; slots 5 to 9 come from here,
    * the lower ones from the layout's binding tags.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   // bit 0: showLoadingProgressBar, bit 1: view model, bit 2: invalidate all
   public long dirtyFlags = -1L;
   public final ProgressBar loadingBar;

   static {
      viewsWithIds.put(R.id.active_session_toolbar, 5);
      viewsWithIds.put(R.id.active_session_help, 6);
      viewsWithIds.put(R.id.bottomBarrier, 7);
      viewsWithIds.put(R.id.ll_session_bottom_margin, 8);
      viewsWithIds.put(R.id.view_session_bottom_margin, 9);
   }

   public ActiveSessionBinding(View root) {
      // Ten slots, indexes 0 to 9; the private constructor casts each slot to a view type, so the
      // layout and the id table must agree with those casts.
      this(root, ViewDataBinding.mapBindings(null, root, 10, (IncludedLayouts)null, viewsWithIds));
   }

   private ActiveSessionBinding(View root, Object[] bindings) {
      super((Object)null, root, (ImageView)bindings[3], (ImageView)bindings[6], (ReefMap)bindings[2], (Toolbar)bindings[5], (FragmentContainerView)bindings[4], (View)bindings[9]);
      Barrier bottomBarrier = (Barrier)bindings[7];
      LinearLayout bottomMarginLayout = (LinearLayout)bindings[8];
      // Clears the tags mapBindings() used to find views; the map instead gets a fixed string tag.
      this.backButton.setTag((Object)null);
      this.fullscreenMap.setTag("frame_fullscreen_map");
      this.mapFragmentContainer.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.loadingBar = (ProgressBar)bindings[1];
      this.loadingBar.setTag((Object)null);
      // Lets the library find this binding from its root view.
      root.setTag(R.id.dataBinding, this);
      // Marks the binding dirty and requests the first pass, so the views get their visibility
      // before any view model is set.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MyActiveSessionViewModel viewModel = this.activeSessionViewModel;
      // Mask 7 covers bits 0 to 2, so a flag change, a new view model or invalidateAll() each lead
      // to the same full recompute.
      long changed = flags & 7L;
      boolean notLoading = false;
      boolean loading;
      if (changed != 0L) {
         ObservableBoolean showLoadingProgressBar;
         if (viewModel != null) {
            showLoadingProgressBar = viewModel.getShowLoadingProgressBar();
         } else {
            showLoadingProgressBar = null;
         }

         // Moves the slot-0 listener to the current observable, or drops it when there is none, so
         // later flag changes come back through onFieldChange().
         this.updateRegistration(0, showLoadingProgressBar);
         if (showLoadingProgressBar != null) {
            notLoading = showLoadingProgressBar.get();
         }

         // loading takes the observable's raw value and notLoading its negation. Example: flag
         // true gives loading true and notLoading false; a null view model leaves the flag unread,
         // so loading is false and notLoading true.
         loading = notLoading;
         notLoading ^= true;
      } else {
         loading = false;
      }

      if (changed != 0L) {
         // The back button and loadingBar get the negated value, the map and its container the raw
         // value, so the two pairs always get opposite values.
         AppUtils.setVisible(this.backButton, notLoading);
         AppUtils.setVisible(this.fullscreenMap, loading);
         AppUtils.setVisible(this.mapFragmentContainer, loading);
         AppUtils.setVisible(this.loadingBar, notLoading);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit counts as pending, including the one invalidateAll() leaves.
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Only bit 2 is set here. The view model bit is set separately by setVariable().
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slot 0 is the only registered observable; other slots return false.
      if (localFieldId != 0) {
         return false;
      }

      ObservableBoolean showLoadingProgressBar = (ObservableBoolean)object;
      // Field id 0 is a change of the whole value; only that sets bit 0, and other field ids
      // return false without marking anything.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 4 is accepted. It sets bit 1, so the next executeBindings() reads the observable again
      // from the new view model.
      if (4 == variableId) {
         this.activeSessionViewModel = (MyActiveSessionViewModel)variable;
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         // Notifies listeners that variable 4 changed, then schedules executeBindings().
         this.notifyPropertyChanged(4);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
