/*
 * Binds the vehicles screen to a MyVehiclesViewModel. Its ObservableBoolean showEmptyVehicleState
 * decides whether the included empty-state view or the vehicle list is shown, and a click on the
 * add button calls the view model. setVariable and onFieldChange set dirty bits, and
 * executeBindings consumes them and then runs the included binding too. The lifecycle owner, the
 * pending-state check and invalidateAll are also passed on to the included binding, which the
 * constructor registers as contained.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;

/**
 * Binding for the my-vehicles screen: an add button, a vehicle list and an included empty-state
 * layout. Dirty bits: 0x1 means showEmptyVehicleState changed, 0x2 means viewModel was replaced,
 * and 0x4 means a full rebind was requested by invalidateAll(). The mask 0x7 covers all three.
 */
public final class MyVehiclesBinding3 extends MyVehiclesBinding2 implements ClickHandler {

    /**
     * Sized to the four binding slots; only the root, index 0, carries an include.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public long dirtyFlags = -1L;
    public final app.databinding.AbstractViewBinding emptyVehicleState;
    public final com.google.android.material.datepicker.w_2 addVehicleListener;

    static {
        String[] includedLayouts = {"view_empty_vehicle_state"};
        // The include tagged view_empty_vehicle_state under the root goes to slot 3 and is
        // inflated as its own binding.
        sIncludes.setIncludes(0, includedLayouts, new int[]{3}, new int[]{com.velrano.reef.mobile.R.layout.view_empty_vehicle_state});
    }

    public MyVehiclesBinding3(android.view.View root) {
        // Slots: 0 is the root ConstraintLayout, 1 the add button, 2 the vehicle list and 3 the
        // included empty-state binding.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, sIncludes, null));
    }

    private MyVehiclesBinding3(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[1], (RecyclerView) bindings[2]);
        this.addButton.setTag(null);
        this.emptyVehicleState = (app.databinding.AbstractViewBinding) bindings[3];
        if (this.emptyVehicleState != null) {
            // the included layout's binding is contained in this one
            setContainedBinding(this.emptyVehicleState);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.vehicleList.setTag(null);
        root.setTag(com.velrano.reef.mobile.R.id.dataBinding, this);
        // Created once and installed on the add button during a full rebind.
        this.addVehicleListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        // Also invalidates the included binding, so both are bound on the first pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                viewModel = (com.velrano.reefmobile.presentation.myvehicles.MyVehiclesViewModel) variable;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(4);
                requestRebind();
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmptyVehicleState(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyVehicleState(androidx.databinding.ObservableBoolean ViewModelShowEmptyVehicleState, int fieldId) {
        // ObservableBoolean changes notify with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelShowEmptyVehicleStateIsShowEmptyViewBoolean = false;
        com.velrano.reefmobile.presentation.myvehicles.MyVehiclesViewModel viewModel = this.viewModel;
        boolean viewModelShowEmptyVehicleStateIsVisibleBoolean = false;
        androidx.databinding.ObservableBoolean viewModelShowEmptyVehicleState = null;
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmptyVehicleState
                    viewModelShowEmptyVehicleState = viewModel.getShowEmptyVehicleState();
                }
                // Moves the slot-0 observer to the current view model's flag, or drops it when
                // there is none.
                updateRegistration(0, viewModelShowEmptyVehicleState);


                if (viewModelShowEmptyVehicleState != null) {
                    // read viewModel.showEmptyVehicleState.
                    viewModelShowEmptyVehicleStateIsShowEmptyViewBoolean = viewModelShowEmptyVehicleState.get();
                }


                // read !viewModel.showEmptyVehicleState.
                viewModelShowEmptyVehicleStateIsVisibleBoolean = !viewModelShowEmptyVehicleStateIsShowEmptyViewBoolean;
        }
        // The listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addButton.setOnClickListener(this.addVehicleListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.util2.AppUtils.setVisible(this.emptyVehicleState.getRoot(), viewModelShowEmptyVehicleStateIsShowEmptyViewBoolean);
            app.util2.AppUtils.setVisible((android.view.View) this.vehicleList, viewModelShowEmptyVehicleStateIsVisibleBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyVehicleState.getClass();
        }
        // Runs on every pass so that pending changes in the included layout are applied together
        // with this one.
        executeBindingsOn(this.emptyVehicleState);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(android.view.View callbackArg_0, int id) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velrano.reefmobile.presentation.myvehicles.MyVehiclesViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set yet, the click is ignored; the id argument is not checked.
        if (viewModelJavaLangObjectNull) {


            viewModel.addNewVehicleClicked();
        }
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {

        super.setLifecycleOwner(lifecycle_owner);
        // Passed on so the included layout observes with the same owner.
        this.emptyVehicleState.setLifecycleOwner(lifecycle_owner);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (emptyVehicleState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        emptyVehicleState.invalidateAll();
        requestRebind();
    }
}
