/*
 * Shows a merchandise summary's title in a single text view, reading it from the view model's item
 * LiveData. setVariable() stores the view model and sets bit 1, a new LiveData value reaches
 * onFieldChange() and sets bit 0, and invalidateAll() sets bit 2. executeBindings() takes and
 * clears the bits under the lock, registers the LiveData in slot 0 again and writes the title.
 * Each of the three bits leads to the same full recompute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation;
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.events.ListItemViewModel;

public final class MerchandiseSummaryBinding extends MerchandiseSummaryBinding7 {
   // bit 0: itemLive, bit 1: view model, bit 2: invalidate all
   public long dirtyFlags = -1L;

   public MerchandiseSummaryBinding(View root) {
      // Two slots, the root layout at 0 and the text view at 1, both found by their binding tags,
      // so no id table is passed.
      this(root, ViewDataBinding.mapBindings(null, root, 2, (IncludedLayouts)null, (SparseIntArray)null));
   }

   private MerchandiseSummaryBinding(View root, Object[] bindings) {
      super((Object)null, root, (TextView)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Clears the binding tags so they do not stay on the views.
      this.summaryView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Sets bit 2 and schedules the first pass, so the text is written even before a view model
      // is set.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ListItemViewModel viewModel = this.merchandiseSummaryViewModel;
      long changed = flags & 7L;
      String title = null;
      if (changed != 0L) {
         LiveData itemLive;
         if (viewModel != null) {
            itemLive = viewModel.getItemLive();
         } else {
            itemLive = null;
         }

         // Observes the LiveData in slot 0, replacing any earlier one; the library delivers its
         // updates only while a lifecycle owner is set on this binding.
         this.updateLiveDataRegistration(0, itemLive);
         MerchandiseSummaryPresentation presentation;
         if (itemLive != null) {
            presentation = (MerchandiseSummaryPresentation)itemLive.getValue();
         } else {
            presentation = null;
         }

         // A null view model, null LiveData or null value each leave title null, and that null is
         // still passed to setText().
         if (presentation != null) {
            title = presentation.getTitle();
         }
      }

      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.summaryView, title);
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
         // Sets only bit 2 (value 4). The initial -1 already marks every bit until the first executeBindings().
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, the item LiveData, is tracked.
      if (localFieldId != 0) {
         return false;
      }

      LiveData itemLive = (LiveData)object;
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
      if (4 == variableId) {
         this.merchandiseSummaryViewModel = (MerchandiseSummaryViewModel)variable;
         synchronized(this) {
            // Bit 1 makes the next executeBindings() read itemLive again from the new view model.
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
