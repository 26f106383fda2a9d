/*
 * Binds the history list screen to HistoryListViewModel, showing or hiding a progress bar and a
 * content layout from two ObservableBoolean values. setVariable and changes to either observable
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * re-registers the observables it reads and updates only the affected view. The carousel
 * RecyclerView is only passed to the superclass; no data is bound to it here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.history.HistoryListViewModel;
import app.util2.AppUtils;

public final class HistoryListBinding2 extends HistoryListBinding {

    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Title and carousel are found by resource id in slots 2 and 3; slots 0 and 1 come from
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_history_list_title, 2);
        sViewsWithIds.put(R.id.history_carousel, 3);
    }

    public HistoryListBinding2(View root)
    {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));

    }

    private HistoryListBinding2(View root, Object[] bindings) {
        super(null
            , root
            , (ProgressBar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]

        );
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so the first pass reads and applies both values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // variable id 4 is the view model
            if (4 == variableId) {
                this.viewModel = (HistoryListViewModel) variable;
                synchronized(this) {
                    // 0x4 lies in both masks, so a new view model makes the next pass re-read both
                    // observables.
                    mDirtyFlags |= 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // Local ids pair with executeBindings(): isLoading is handed to u with 0, and isVisible with 1.
        switch (localFieldId) {
            case 0 :
            {
                return setUpdateProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1 :
            {
                return setUpdateHistoryLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Local id 0 (isLoading). Only fieldId 0 sets 0x1; any other property id returns false.
     */
    private boolean setUpdateProgress(androidx.databinding.ObservableBoolean isLoading, int fieldId) {
        boolean variableSet = false;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                variableSet = true;
            }
        }
        return variableSet;
    }

    /**
     * Local id 1 (isVisible) sets 0x2 under the same fieldId rule.
     */
    private boolean setUpdateHistoryLayout(androidx.databinding.ObservableBoolean isVisible, int fieldId) {
        boolean variableSet = false;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                variableSet = true;
            }
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Cleared under the lock, so a change during the pass brings on a new rebind instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean isLoading = null;
        androidx.databinding.ObservableBoolean isVisible = null;
        boolean booleanGetViewModelIsLoading = false;
        boolean booleanGetViewModelIsVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isLoading, view model and initial binding, so an isVisible change alone skips
            // this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.isLoading()
                    isLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    // Registers the current observable under local id 0 in place of any earlier
                    // one. With a null view model, null is registered and the value stays false.
                    updateRegistration(0, isLoading);

                if(isLoading != null) {
                    // read viewModel.isLoading().get()
                    booleanGetViewModelIsLoading = isLoading.get();
                }
            }
            // Example: isVisible flips and dirtyFlags is 0x2. 0x2 & 0xd is 0 and 0x2 & 0xe is 0x2,
            // so only contentLayout is updated below.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.isVisible()
                    isVisible = (viewModel != null) ? viewModel.isVisible() : null;
                    updateRegistration(1, isVisible);

                if(isVisible != null) {
                    // read viewModel.isVisible().get()
                    booleanGetViewModelIsVisible = isVisible.get();
                }
            }
        }
        // With a null view model both values stay false, so both views are given false.
        if ((dirtyFlags & 0xdL) != 0) {
            AppUtils.setVisible(this.progressBar, booleanGetViewModelIsLoading);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            AppUtils.setVisible(this.contentLayout, booleanGetViewModelIsVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): viewModel.isLoading()
    flag 1 (0x2L): viewModel.isVisible()
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): initial binding
flag mapping end*/
}
