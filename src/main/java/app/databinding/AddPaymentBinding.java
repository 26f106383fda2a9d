/*
 * Connects an add-payment layout to its view model, but only for clicks. The constructor maps the
 * views, creates two listeners and calls invalidateAll(), whose pass attaches them to the loading
 * button and the close image. onClick() handles source ids 1 and 2 alike: it forwards the clicked
 * view's id to the view model's onClickEvent(). dirtyFlags, guarded by the instance lock, records
 * pending work, and executeBindings() takes and clears it in one step. No view state follows the
 * view model's data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.google.android.material.datepicker.w_2;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.main.addpayment.AddPaymentViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public final class AddPaymentBinding extends LoadingButtonBinding implements ClickHandler {

    /**
     * Attached to mLoadingButton in executeBindings().
     */
    public final w_2 submitClickListener;
    /**
     * Attached to the image view held in mRoot in executeBindings().
     */
    public final w_2 closeClickListener;

    /**
     * Maps layout view ids to slots 3 to 7 of the array that mapBindings() fills. Slots 0 to 2,
     * read in the constructor, are not listed here.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_main, 3);
        viewIds.put(R.id.view_notch, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.iv_pull_a_ticket, 6);
        viewIds.put(R.id.tv_description, 7);
    }

    /**
     * -1 sets every bit until invalidateAll() in the constructor replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public AddPaymentBinding(View root) {
        // Eight slots, indexes 0 to 7, matching the highest index in viewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIds));
    }

    private AddPaymentBinding(View root, Object[] bindings) {
        // Slots 2, 1 and 3 go to the base class. mLoadingButton and mRoot, used below, are read
        // from there.
        super(null, root,
                ((LoadingButton) bindings[2]),
                ((AppCompatImageView) bindings[1]),
                ((ConstraintLayout) bindings[3]));
        AppCompatImageView pullTicketImage = ((AppCompatImageView) bindings[6]);
        AppCompatTextView descriptionText = ((AppCompatTextView) bindings[7]);
        AppCompatTextView titleText = ((AppCompatTextView) bindings[5]);
        View notchView = ((View) bindings[4]);
        mLoadingButton.setTag(null);
        ((AppCompatImageView) mRoot).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, after the tags on the bound views are cleared.
        root.setTag(R.id.dataBinding, this);
        // Both listeners must exist before invalidateAll(), because the first pass in executeBindings() attaches them under
        // bit 0x2.
        submitClickListener = new w_2(2, 1, this);
        closeClickListener = new w_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1. That bit triggers nothing in
            // executeBindings(), so the full pass loses nothing.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1, which executeBindings() ignores.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 4 is the view model
        if (4 == variableId) {
            mViewModel = (AddPaymentViewModel) variable;
            synchronized (this) {
                // executeBindings() never tests bit 0x1, so setting the view model rebinds nothing. Clicks read
                // mViewModel when they happen, so a later view model still receives them.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during the pass sets bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll() sets 0x2, so listeners are attached on full passes and not on view
        // model changes.
        if ((dirtyFlags & 0x2L) != 0) {

                mLoadingButton.setOnClickListener(submitClickListener);
                ((AppCompatImageView) mRoot).setOnClickListener(closeClickListener);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {

        // Read at click time, so the view model current at the click receives it.
        AddPaymentViewModel viewModel1 = (AddPaymentViewModel) mViewModel;

        switch (sourceId) {
            case 1: {

                boolean viewModelNotNull1 = viewModel1 != null;
                // Both the view model and the view must be non-null. The view id lets
                // onClickEvent() tell the two buttons apart.
                if (viewModelNotNull1 && view != null) {
                    int viewId1 = view.getId();

                    viewModel1.onClickEvent(viewId1);
                }
                break;
            }
            case 2: {

                boolean viewModelNotNull = viewModel1 != null;
                if (viewModelNotNull && view != null) {
                    int viewId2 = view.getId();

                    viewModel1.onClickEvent(viewId2);
                }
                break;
            }
        }
    }
}
