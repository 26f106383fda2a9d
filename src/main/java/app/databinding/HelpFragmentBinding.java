/*
 * Concrete binding for the help screen that routes clicks on two text views to a HelpViewModel.
 * Setting the view model stores it and flags bit 0, but executeBindings acts only on bit 1,
 * attaching the two click listeners after invalidateAll. onClick reads the current view model at
 * click time, so a newly set view model takes effect without a rebind. No observable fields are
 * registered, so onFieldChange never requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.datepicker.w_2;
import com.velrano.reefmobile.presentation.help.HelpViewModel;

import callback.ClickHandler;

public final class HelpFragmentBinding extends HelpBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    public final w_2 mCallback4;

    public final w_2 mCallback3;

    // bit 0: view model, bit 1: initial bind
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 and 4 of the five; slots 1 and 2 are filled from the layout's
        // binding tags.
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.view_top_divider, 3);
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.tv_contact_us, 4);
    }

    public HelpFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private HelpFragmentBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView)bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(com.velrano.reef.mobile.R.id.dataBinding, this);
        this.mCallback4 = new w_2(1, 1, this);
        this.mCallback3 = new w_2(2, 1, this);
        // invalidateAll() replaces the all-ones value with only bit 1, so the first executeBindings() pass attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        return false;
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // Source ids 1 and 2 each trigger one view-model action; any other id, or a null view
        // model, does nothing.
        switch (sourceId) {
            case 1: {
                HelpViewModel vm = this.mViewModel;
                if (vm != null ? true : false) {
                    vm.onFaqsSelected();
                }
                break;
            }
            case 2: {
                HelpViewModel vm = this.mViewModel;
                if (vm != null ? true : false) {
                    vm.onSendUsFeedBackSelected();
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 4 is accepted; the return value tells the caller whether this layout
        // used the variable.
        if (4 == variableId) {
            z = true;
            this.mViewModel = (HelpViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll, so listeners are attached on the first pass and
        // after each full invalidation, never on a view-model change alone.
        if ((dirtyFlags & 2L) != 0L) {
            this.bodyText.setOnClickListener(this.mCallback3);
            this.footerText.setOnClickListener(this.mCallback4);
        }
    }
}
