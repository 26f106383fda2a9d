/*
 * Binds a transactions empty-state layout whose single button forwards taps to the view model's
 * explore-nearby action. setVariable stores the view model and onClick reads it at tap time.
 * Because of this, the click listener is set once per invalidation and works with whichever view
 * model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsViewModel;

public final class EmptyCarBinding extends TransactionsBinding3 implements ClickHandler {
    /**
     * Slots 2 to 4 hold unbound views. Slot 0 is the root and slot 1 is the button passed to the
     * superclass.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final com.google.android.material.datepicker.w_2 mCallback1;
    /**
     * 0x1 marks a view model change and 0x2 a full invalidation. Only 0x2 causes any work in
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_vehicle_illustration, 2);
        VIEWS_WITH_IDS.put(R.id.tv_empty_car_title, 3);
        VIEWS_WITH_IDS.put(R.id.tv_empty_car_description, 4);
    }


    public EmptyCarBinding(View root) {
        this(root, mapBindings(null, root, 5, (IncludedLayouts) null, VIEWS_WITH_IDS));
    }
    private EmptyCarBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[1]);
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new com.google.android.material.datepicker.w_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Setting a view model leaves only 0x1, so this block is skipped. The listener set here
        // already reads the latest mViewModel on each tap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 4 is refused with false.
        if (4 == variableId) {
            this.mViewModel = (TransactionsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
                    // sourceId is not checked because the button is the only view given this
                    // callback. A null view model makes the tap do nothing.
                    TransactionsViewModel viewModel = this.mViewModel;


                    boolean viewModelNotNull = (viewModel) != null;
                if (viewModelNotNull) {




                    viewModel.exploreNearByClicked();
                }
    }
}
