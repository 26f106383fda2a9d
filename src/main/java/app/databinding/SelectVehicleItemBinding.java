/*
 * Binds one vehicle row of a selection list to SelectVehicleItemViewModel, which this class keeps
 * in the inherited subtitleText field. setVariable() stores the view model and sets bit 0x2, a
 * change in its item LiveData sets bit 0x1 through onFieldChange(), and invalidateAll() sets bit
 * 0x4. On any of these, executeBindings() re-reads the VehiclePresentation and updates the default
 * marker, license plate and name views. The row click listener is attached only on a full
 * invalidation, and onClick() passes a row tap to the current view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation;
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleItemViewModel;
import app.util2.AppUtils;

public final class SelectVehicleItemBinding extends OutOfRangeBaseBinding implements ClickHandler {

    /**
     * Only the bottom view (slot 4) lacks a binding expression; slots 0 to 3 are the root layout
     * and the three text views read in the constructor.
     */
    public static final SparseIntArray indexMap = new SparseIntArray();

    static {
        indexMap.put(R.id.view_bottom, 4);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final com.google.android.material.datepicker.w_2 clickListener;

    public SelectVehicleItemBinding(View parent) {
        this(parent, androidx.databinding.ViewDataBinding.mapBindings(null, parent, 5, null, indexMap));
    }

    private SelectVehicleItemBinding(View parent, Object[] bindings) {
        super(null, parent, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[4]);
        // The root layout receives the click listener, so a tap anywhere on the row counts.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((TextView) this.titleText).setTag(null);
        ((TextView) this.rootView).setTag(null);
        messageText.setTag(null);
        parent.setTag(R.id.dataBinding, this);
        this.clickListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View callbackArg0, int sourceId) {
        // sourceId and the clicked view are ignored because the row has a single listener; a tap
        // before a view model is set does nothing.
        SelectVehicleItemViewModel itemViewModel = (SelectVehicleItemViewModel) this.subtitleText;
        if (itemViewModel != null) {
            itemViewModel.onItemClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectVehicleItemViewModel ItemViewModel = (SelectVehicleItemViewModel) this.subtitleText;
        java.lang.String ItemDefaultVehicleItemPresentationGetLicensePlate = null;
        java.lang.String ItemDefaultVehicleItemPresentationGetName = null;
        boolean ItemDefaultVehiclePresentationIsDefault = false;
        boolean ItemDefaultVehicleItemPresentationGetNameJavaLangObjectNull = false;
        // With no view model, LiveData or value, plate and name stay null and the default flag
        // stays false, so the default marker and the name view are hidden and the plate text is
        // null.
        if ((dirtyFlags & 0x7L) != 0L) {
            androidx.lifecycle.LiveData ItemViewModelLive0 = null;
            if (ItemViewModel != null) {
                ItemViewModelLive0 = ItemViewModel.getItemLive();
            }
            updateLiveDataRegistration(0, ItemViewModelLive0);
            VehiclePresentation ItemDefault = null;
            if (ItemViewModelLive0 != null) {
                ItemDefault = (VehiclePresentation) ItemViewModelLive0.getValue();
            }
            if (ItemDefault != null) {
                ItemDefaultVehicleItemPresentationGetLicensePlate = ItemDefault.getLicensePlate();
                ItemDefaultVehicleItemPresentationGetName = ItemDefault.getName();
                ItemDefaultVehiclePresentationIsDefault = ItemDefault.isDefault();
            }
            // The name view shows only for a non-empty name: a null or empty name gives false, and
            // a name of length one or more gives true.
            ItemDefaultVehicleItemPresentationGetNameJavaLangObjectNull = !TextUtils.isEmpty(ItemDefaultVehicleItemPresentationGetName);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Only bit 0x4, which only invalidateAll() sets, attaches the row listener. A new view model needs
            // no new listener, because onClick reads subtitleText at click time.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // Example: an item with isDefault() true and an empty name shows titleText, hides
            // messageText and puts its license plate on rootView.
            AppUtils.setVisible((TextView) this.titleText, ItemDefaultVehiclePresentationIsDefault);
            TextViewBindingAdapter.setText((TextView) this.rootView, ItemDefaultVehicleItemPresentationGetLicensePlate);
            AppUtils.setVisible(this.messageText, ItemDefaultVehicleItemPresentationGetNameJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.messageText, ItemDefaultVehicleItemPresentationGetName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside the 0x7 mask, and it is also the only bit that attaches the
            // click listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the one executeBindings() passes to updateLiveDataRegistration() with the item LiveData. Only field id 0 on it marks
        // the item dirty; other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 4 is the id of the item view model variable
        if (4 == variableId) {
            // A value of another type throws ClassCastException. Bit 0x2 makes the next pass read
            // the new view model's item LiveData and register slot 0 to it.
            this.subtitleText = (SelectVehicleItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): itemViewModel.itemLive
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
