/*
 * Binds one vehicle list row to its item view model. The plate and name text come from the view
 * model's item LiveData, and three tappable views send their clicks to default, update and remove
 * actions. setVariable() and the LiveData callback mark bits in mDirtyFlags. executeBindings()
 * clears them under a lock, reads the item again when any of bits 0 to 2 is set, and attaches
 * click listeners only on a full rebind. The row's root is a swipe menu layout.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.events.ListItemViewModel;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation;
import com.velrano.reefmobile.presentation.myvehicles.MyVehicleItemViewModel;
import app.util2.AppUtils;

public final class MyVehicleItemBinding2 extends MyVehicleItemBinding implements ClickHandler {
    /**
     * Maps the ids of two unbound views to slots 6 and 7 for mapBindings().
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These two images are declared here rather than in the base class, and are assigned from
     * slots 4 and 5 in the constructor.
     */
    public final AppCompatImageView updateButton;
    public final AppCompatImageView removeButton;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.right, 7);
    }

    public MyVehicleItemBinding2(View root) {
        // Eight slots: 0 to 5 are tagged views, and 6 and 7 come from sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private MyVehicleItemBinding2(View root, Object[] bindings) {
        // Slots 2, 1 and 3 are handed to the base class; the code below uses them through the
        // vrmText, name and addVehicleText fields.
        super(null, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        // invalidateAll() overwrites this with 4 at the end of the constructor, so the first pass runs with
        // only the full-rebind bit set.
        mDirtyFlags = -1L;
        // Tags are cleared once mapBindings() has found each view by them.
        vrmText.setTag(null);
        ((EasySwipeMenuLayout) bindings[0]).setTag(null);
        updateButton = (AppCompatImageView) bindings[4];
        updateButton.setTag(null);
        removeButton = (AppCompatImageView) bindings[5];
        removeButton.setTag(null);
        name.setTag(null);
        addVehicleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        updateClickListener = new com.google.android.material.datepicker.w_2(2, 1, this);
        removeClickListener = new com.google.android.material.datepicker.w_2(3, 1, this);
        defaultClickListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        invalidateAll();
    }

    /**
     * Assigned in the constructor before invalidateAll(), so the first full rebind can attach it.
     */
    public final com.google.android.material.datepicker.w_2 defaultClickListener;

    @Override
    public final void onClick(View view, int clickId) {
        // Click id 1 goes to onDefaultClick, 2 to onUpdateClick and 3 to onRemoveClick. Any other
        // id, or a missing view model, does nothing.
        boolean pIsNotNull = false;
        switch (clickId) {
            case 1: {
                MyVehicleItemViewModel myVm = viewModel;
                if (myVm != null) {
                    pIsNotNull = true;
                }
                if (pIsNotNull) {
                    myVm.onDefaultClick();
                    return;
                }
                return;
            }
            case 2: {
                MyVehicleItemViewModel myVm2 = viewModel;
                if (myVm2 != null) {
                    pIsNotNull = true;
                }
                if (pIsNotNull) {
                    myVm2.onUpdateClick();
                    return;
                }
                return;
            }
            default: {
                if (clickId == 3) {
                    MyVehicleItemViewModel myVm3 = viewModel;
                    if (myVm3 != null) {
                        pIsNotNull = true;
                    }
                    if (pIsNotNull) {
                        myVm3.onRemoveClick();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    public final com.google.android.material.datepicker.w_2 removeClickListener;
    public final com.google.android.material.datepicker.w_2 updateClickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ListItemViewModel listItemVM = viewModel;
        // bit 0: item live data, bit 1: view model, bit 2: full rebind
        final long listItemVMItemLive = dirtyFlags & 7L;
        // With a null view model, LiveData or value, the plate and name stay null and hasName
        // stays false, so the row shows empty text and hides the name.
        boolean hasName = false;
        String plateNumber = null;
        String name = null;
        if (listItemVMItemLive != 0L) {
            androidx.lifecycle.LiveData itemLive = null;
            if (listItemVM != null) {
                itemLive = listItemVM.getItemLive();
            }
            // Index 0 here is the fieldId that onFieldChange() routes to onChangeViewModelItemLive.
            updateLiveDataRegistration(0, itemLive);
            VehiclePresentation presentation = null;
            if (itemLive != null) {
                presentation = (VehiclePresentation) itemLive.getValue();
            }
            if (presentation != null) {
                plateNumber = presentation.getLicensePlate();
                name = presentation.getName();
            }
            // An empty or null name gives false and hides the name view; any non-empty name shows
            // it.
            hasName = !TextUtils.isEmpty(name);
        }
        // Uses the same mask as above, so the text and visibility writes happen exactly when the
        // item was read again.
        if (listItemVMItemLive != 0L) {
            TextViewBindingAdapter.setText(vrmText, plateNumber);
            AppUtils.setVisible(this.name, hasName);
            TextViewBindingAdapter.setText(this.name, name);
        }
        // Only invalidateAll() sets bit 4, so listeners are attached on a full rebind and not on every data
        // change.
        if ((dirtyFlags & 4L) != 0L) {
            updateButton.setOnClickListener(updateClickListener);
            removeButton.setOnClickListener(removeClickListener);
            addVehicleText.setOnClickListener(defaultClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the initial 4 until executeBindings() runs.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with the full-rebind bit, which both the 7 mask and the 4
            // mask in executeBindings() accept.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObj, int changeBinder) {
        // fieldId 0 is the item LiveData registered in executeBindings(); any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        return onChangeViewModelItemLive((androidx.lifecycle.LiveData) changedObj, changeBinder);
    }

    private boolean onChangeViewModelItemLive(androidx.lifecycle.LiveData itemLive, int changeBinder) {
        // Bit 0 (value 1) is in the 7 mask but not the 4 mask, so a new item value refreshes the
        // text without attaching the listeners again.
        if (changeBinder == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 sets the view model. Bit 1 (value 2) makes the next pass read the item from the new
        // view model and register its LiveData. A value of another type throws ClassCastException
        // at the cast.
        if (4 == variableId) {
            viewModel = (MyVehicleItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        // Any other variable id is rejected with false.
        return false;
    }
}
