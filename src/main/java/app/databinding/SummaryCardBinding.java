/*
 * Binds an info card to an InfoDialogWindow. On rebind, the window's subtitle and description fill
 * two text views, while the action button and the title always receive null. Two listeners,
 * created with ids 1 and 2, are installed on the icon and the action button, and onClick handles
 * those same ids. No observable fields are registered, so only setVariable and invalidateAll set
 * dirty bits, which executeBindings reads and clears under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.InfoDialogWindow;

import callback.ClickHandler;

/**
 * Summary card binding. Dirty bits: 0x1 means viewModel was replaced, and 0x2 means a full rebind
 * from invalidateAll(). Here variable id 1, not 4, is the view model.
 */
public final class SummaryCardBinding extends app.databinding.GateOpenBindingBase implements ClickHandler {

    /**
     * Views that have ids but no expressions, mapped to slots 6 and 7 so mapBindings records them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final com.google.android.material.datepicker.w_2 infoClickListener;
    public final com.google.android.material.datepicker.w_2 cardClickListener;

    static {
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.card_pop_up, 6);
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.iv_info, 7);
    }

    public SummaryCardBinding(android.view.View root) {
        // Eight slots: 0 is the root, 1 to 5 are the bound views, and 6 and 7 are the id-only
        // views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private SummaryCardBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        CardView cardPopUp = (CardView) bindings[6];
        ImageView infoIcon = (ImageView) bindings[7];
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(com.velrano.reef.mobile.R.id.dataBinding, this);
        this.infoClickListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        // The first argument matches the id case handled in onClick.
        this.cardClickListener = new com.google.android.material.datepicker.w_2(2, 1, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false so the caller can tell the variable is
        // unknown.
        switch (variableId) {
            case 1:
                mViewModel = (InfoDialogWindow) variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                requestRebind();
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfoDialogWindow viewModel = this.mViewModel;
        java.lang.String viewModelDescription;
        java.lang.String viewModelSubtitle;
        // The fields are read only when a bit in 0x3 is set and a window is present; otherwise
        // both texts stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelDescription = viewModel.description;
            viewModelSubtitle = viewModel.subtitle;
        } else {
            viewModelSubtitle = null;
            viewModelDescription = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The action button and the title are always given null, whatever the window holds.
            app.util2.AppUtils.setTextOrHide(this.actionButton, (java.lang.String) null);
            app.util2.AppUtils.setTextOrHide(this.titleText, (java.lang.String) null);
            app.util2.AppUtils.setTextOrHide(this.subtitleText, viewModelSubtitle);
            app.util2.AppUtils.setTextOrHide(this.descriptionText, viewModelDescription);
        }
        // Example: setVariable alone sets 0x1, so the texts refresh but the listeners are not
        // reset; the 0x2 from invalidateAll does both.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.cardClickListener);
            this.iconImage.setOnClickListener(this.infoClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(android.view.View callbackArg_0, int id) {

        switch(id) {
            case 1 :
                // viewModel
                androidx.fragment.app.DialogFragment viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The window is a DialogFragment, so id 1 closes it; with no window the click does
                // nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismiss();
                }
            break;
            case 2 :
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                InfoDialogWindow viewModel1 = this.mViewModel;
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.getClass();
                }
            break;
                default :
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 replaces any pending 0x1 but still falls inside the 0x3 mask, so both
            // the text and the listeners are rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
