/*
 * Concrete binding for a select-vehicle bottom sheet that drives a confirm button and a progress
 * bar from SelectVehicleViewModel. Two observables feed it: the vehiclesLoading LiveData,
 * registered as local field 0, and the addVehicleEnabled ObservableBoolean, registered as local
 * field 1. Their changes reach onFieldChange, which sets the matching dirty bit. executeBindings
 * uses masks so each view is rewritten only when its source or the view model changed, and click
 * listeners are attached only on the invalidateAll pass. Clicks call whichever view model is set
 * when the click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.util2.AppUtils;

import com.google.android.material.datepicker.w_2;
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public final class SelectVehicleBinding2 extends SelectVehicleBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    public final w_2 mCallback3;

    public final w_2 mCallback4;

    // bit 0: vehicles loading, bit 1: add vehicle enabled, bit 2: view model, bit 3: initial bind
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.tv_title, 4);
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.view_top_divider, 5);
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.rv_select_vehicle, 6);
    }

    public SelectVehicleBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private SelectVehicleBinding2(View root, Object[] bindings) {
        super(null, root, (LoadingButton) bindings[2], (ProgressBar) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (RecyclerView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        root.setTag(com.velrano.reef.mobile.R.id.dataBinding, this);
        this.mCallback4 = new w_2(1, 1, this);
        this.mCallback3 = new w_2(2, 1, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3 alone. Both masks in executeBindings() include bit 3, so the first pass computes every
            // value.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;

        // Only fieldId 0, the whole-value change, marks a bit and returns true; any other field id
        // or unknown local field returns false and schedules nothing.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData vmVehiclesLoading = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        z = true;
                    }
                }

                return z;
            }
            case 1: {
                androidx.databinding.ObservableBoolean vmAddVehicleEnabled = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        z = true;
                    }
                }

                return z;
            }
            default:
                return z;
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // Source id 1 closes the bottom sheet and source id 2 starts adding a vehicle; a null view
        // model makes either click do nothing.
        switch (sourceId) {
            case 1: {
                SelectVehicleViewModel vm = this.mViewModel;
                if (vm != null ? true : false) {
                    vm.closeBottomSheetClicked();
                }
                break;
            }
            case 2: {
                SelectVehicleViewModel vm = this.mViewModel;
                if (vm != null ? true : false) {
                    vm.addNewVehicleClicked();
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Id 4 stores the view model and marks bit 2, which both the loading mask and the
        // add-vehicle mask include, so both observables are re-read and re-registered for the new
        // model.
        if (4 == variableId) {
            z = true;
            this.mViewModel = (SelectVehicleViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            notifyPropertyChanged(4);
            requestRebind();
        } else {
            z = false;
        }

        return z;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        Boolean vehiclesLoadingValue = null;
        boolean viewModelGetVehiclesLoading = false;
        androidx.lifecycle.LiveData vmVehiclesLoading = null;
        androidx.databinding.ObservableBoolean vmAddVehicleEnabled = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SelectVehicleViewModel vm = this.mViewModel;

        boolean vmAddVehicleEnabledGet = false;
        // Example: a vehiclesLoading change leaves the flags at 1; 1 & 0xD is non-zero and 1 & 0xE
        // is zero, so only the progress bar is updated and the button keeps its enabled state.
        if ((dirtyFlags & 0xFL) != 0L) {
            if ((dirtyFlags & 0xDL) != 0L) {
                if (vm != null) {
                    vmVehiclesLoading = vm.getVehiclesLoading();
                }

                // Registration runs even for a null LiveData, so a replaced or cleared view model
                // stops sending changes from its old observable.
                updateLiveDataRegistration(0, vmVehiclesLoading);
                if (vmVehiclesLoading != null) {
                    vehiclesLoadingValue = (Boolean) vmVehiclesLoading.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value gives false.
                viewModelGetVehiclesLoading = ViewDataBinding.safeUnbox(vehiclesLoadingValue);
            }

            if ((dirtyFlags & 0xEL) != 0L) {
                if (vm != null) {
                    vmAddVehicleEnabled = vm.getAddVehicleEnabled();
                }

                // Local field 1 must match case 1 in onFieldChange, just as field 0 matches case
                // 0; renumbering only one side would mark the wrong bit.
                updateRegistration(1, vmAddVehicleEnabled);

                if (vmAddVehicleEnabled != null) {
                    vmAddVehicleEnabledGet = vmAddVehicleEnabled.get();
                }
            }
        }

        // Only the invalidateAll pass carries bit 3, so listeners are attached then and not on
        // each model or observable change.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.confirmButton.setOnClickListener(this.mCallback3);
            this.iconImage.setOnClickListener(this.mCallback4);
        }

        if ((dirtyFlags & 0xEL) != 0L) {
            // When the view model or its ObservableBoolean is null, vmAddVehicleEnabledGet stays
            // false and the button is disabled.
            this.confirmButton.setEnabled(vmAddVehicleEnabledGet);
        }

        if ((dirtyFlags & 0xDL) != 0L) {
            AppUtils.setVisible(this.progressBar, viewModelGetVehiclesLoading);
        }
    }
}
