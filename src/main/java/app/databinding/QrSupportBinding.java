/*
 * Binds the QR support sheet's loading button and close icon to one click handler that forwards
 * the clicked view's id to QRSupportViewModel. The constructor maps eight views, clears the layout
 * tags and calls invalidateAll(); the full rebind that follows in executeBindings() attaches
 * mCallback3 to both views. setVariable() stores the view model in mViewModel, which onClick()
 * reads at tap time, so changing the view model needs no listener update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.QRSupportViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

import callback.ClickHandler;

public final class QrSupportBinding extends LoadingButtonBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final com.google.android.material.datepicker.w_2 mCallback3;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_main, 2);
        sViewsWithIds.put(R.id.view_notch, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_pull_a_ticket, 5);
        sViewsWithIds.put(R.id.tv_take_a_ticket, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
    }

    public QrSupportBinding(View root) {
        // Eight entries: 2 to 7 come from sViewsWithIds, while entry 0 (the CoordinatorLayout
        // root) and entry 1 (the LoadingButton) are found through their binding tags.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private QrSupportBinding(View root, Object[] bindings) {
        // The base receives the button, the main layout and the pull-a-ticket image; the locals
        // below repeat the same casts.
        super(null, root, (LoadingButton) bindings[1], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[5]);
        LoadingButton loadingButton = (LoadingButton) bindings[1];
        ConstraintLayout mainLayout = (ConstraintLayout) bindings[2];
        AppCompatImageView pullTicketImage = (AppCompatImageView) bindings[5];
        // These views carry no bindings; the casts only check their types.
        AppCompatTextView descriptionText = (AppCompatTextView) bindings[7];
        AppCompatTextView takeTicketText = (AppCompatTextView) bindings[6];
        AppCompatTextView titleText = (AppCompatTextView) bindings[4];
        View notchView = (View) bindings[3];
        this.mLoadingButton.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Must be assigned before invalidateAll(), because the full rebind attaches it to mLoadingButton.
        this.mCallback3 = new com.google.android.material.datepicker.w_2(1, 1, this);
        this.invalidateAll();
    }

    /**
     * mCallback3 is set on mLoadingButton and the close icon, so the id passed is the clicked one's. A null view or
     * a missing view model drops the click.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        QRSupportViewModel viewModel = (QRSupportViewModel) this.mViewModel;
        if (viewModel != null && view != null) {
            viewModel.onClickEvent(view.getId());
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlag = 0;
        synchronized(this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        if ((dirtyFlag & 2L) != 0L) {
            this.mLoadingButton.setOnClickListener(this.mCallback3);
            // The close icon is not in sViewsWithIds, so it is looked up at bind time, and the
            // root layout must contain a view with id iv_close for this call to succeed.
            getRoot().findViewById(R.id.iv_close).setOnClickListener(this.mCallback3);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; it sets bit 1, but executeBindings() reacts to bit 2
        // alone, so this rebind only clears the flags and leaves the views unchanged.
        if (4 == variableId) {
            this.mViewModel = (QRSupportViewModel)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            // Notifies any property callbacks registered on this binding that variable 4 changed.
            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
