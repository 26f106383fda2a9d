/*
 * Routes clicks on an add-payment-method layout to AddPaymentMethodViewModel. The constructor maps
 * the inflated views and hands the button and image view to the superclass. It then calls
 * invalidateAll(), whose bit 0x2 makes the first executeBindings() pass attach both click
 * listeners. setVariable() only stores the view model, because onClick() reads it at click time.
 * Dirty bits are read and changed only inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import callback.ClickHandler;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.main.nointernet.AddPaymentMethodViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public final class AddPaymentMethodBinding3 extends AddPaymentMethodBinding2 implements ClickHandler {

    /**
     * Slots 3 to 9 hold views without binding expressions; slots 0 to 2 are the root, image view
     * and button read in the constructor.
     */
    public static final SparseIntArray indexMap = new SparseIntArray();
    static {
        indexMap.put(R.id.add_card_constraint_layout, 3);
        indexMap.put(R.id.view_notch, 4);
        indexMap.put(R.id.tv_add_cc_tittle, 5);
        indexMap.put(R.id.iv_cc, 6);
        indexMap.put(R.id.tv_add_cc_rush, 7);
        indexMap.put(R.id.iv_alert, 8);
        indexMap.put(R.id.tv_pre_authorization, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true until the constructor's
     * invalidateAll() narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public final com.google.android.material.datepicker.w_2 primaryClickListener;
    public final com.google.android.material.datepicker.w_2 secondaryClickListener;

    public AddPaymentMethodBinding3(View parent) {
        this(parent, androidx.databinding.ViewDataBinding.mapBindings(null, parent, 10, null, indexMap));
    }

    private AddPaymentMethodBinding3(View parent, Object[] bindings) {
        super(null, parent, (LoadingButton) bindings[2], (AppCompatImageView) bindings[1]);
        this.button.setTag(null);
        this.imageView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find it from the root
        // view.
        parent.setTag(R.id.dataBinding, this);
        // The first arguments 1 and 2 are the sourceId values onClick() switches on;
        // executeBindings() gives the first to the image view and the second to the button.
        this.primaryClickListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        this.secondaryClickListener = new com.google.android.material.datepicker.w_2(2, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View callbackArg0, int sourceId) {
        // Both cases send the clicked view's id to the view model; a missing view model or view,
        // or any other sourceId, does nothing.
        switch (sourceId) {
            case 2: {
                AddPaymentMethodViewModel viewModel = this.viewModel;
                if (viewModel != null && callbackArg0 != null) {
                    viewModel.onClickEvent(callbackArg0.getId());
                }
                break;
            }
            case 1: {
                AddPaymentMethodViewModel viewModel = this.viewModel;
                if (viewModel != null && callbackArg0 != null) {
                    viewModel.onClickEvent(callbackArg0.getId());
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll() sets 0x2. A view model change (bit 0x1) needs no work here, because
        // the listeners reach viewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.button.setOnClickListener(this.secondaryClickListener);
            this.imageView.setOnClickListener(this.primaryClickListener);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    /**
     * Any id other than 4 returns false, so the caller can tell the variable is unknown to this
     * layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            this.viewModel = (AddPaymentMethodViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
