package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.events.ListItemViewModel;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation;
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryViewModel;

/**
 * Binds a merchandise summary's title to one text view. Dirty bits: 0x1 means itemLive changed,
 * 0x2 means a new view model was set, and 0x4 means a full rebind was requested by invalidateAll(). The mask
 * 0x7 covers all three.
 */
public final class MerchandiseSummaryBinding2 extends MerchandiseSummaryBinding7  {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merchandiseSummaryViewModel.itemLive
        flag 1 (0x2L): merchandiseSummaryViewModel
    flag mapping end*/

    public MerchandiseSummaryBinding2(View root_) {
        // The root has two slots: slot 0 is the root layout and slot 1 is the summary text view.
        this(root_, ViewDataBinding.mapBindings(null, root_, 2, null, null));
    }

    // receives the views mapped from the layout root
    private MerchandiseSummaryBinding2(View root_, Object[] bindings) {
        super(null, root_, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.summaryView.setTag(null);
        root_.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // mid-pass sets a fresh bit instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ListItemViewModel MerchandiseSummaryViewModelItem = merchandiseSummaryViewModel;
        String merchandiseSummaryViewModelItemItemTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<MerchandiseSummaryPresentation> MerchandiseSummaryViewModelItemLive1 = null;
            if (MerchandiseSummaryViewModelItem != null) {
                // read merchandiseSummaryViewModel.itemLive
                MerchandiseSummaryViewModelItemLive1 = MerchandiseSummaryViewModelItem.getItemLive();
            }
            // This runs even when the LiveData is null. Field id 0 here must match case 0 in onFieldChange()
            // and bit 0x1.
            updateLiveDataRegistration(0, MerchandiseSummaryViewModelItemLive1);
            MerchandiseSummaryPresentation MerchandiseSummaryViewModelItemLiveGetValue = null;
            if (MerchandiseSummaryViewModelItemLive1 != null) {
                // read merchandiseSummaryViewModel.itemLive.getValue()
                MerchandiseSummaryViewModelItemLiveGetValue = (MerchandiseSummaryPresentation) MerchandiseSummaryViewModelItemLive1.getValue();
            }

            // A null view model, LiveData or value leaves the title null, and that null is still
            // passed to the view.
            if (MerchandiseSummaryViewModelItemLiveGetValue != null) {
                // read merchandiseSummaryViewModel.itemLive.getValue().getTitle()
                merchandiseSummaryViewModelItemItemTitle = MerchandiseSummaryViewModelItemLiveGetValue.getTitle();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, merchandiseSummaryViewModelItemItemTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work, including bits set after executeBindings() took its snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int childBindingId) {
        // Only field 0 exists. Any other field id, or a child id other than 0, leaves the flags
        // untouched and returns false.
        switch (localFieldId) {
            case 0 : {
                LiveData<MerchandiseSummaryPresentation> MerchandiseSummaryViewModelItemLive = (LiveData<MerchandiseSummaryPresentation>) object;
                if (childBindingId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted. Any other id returns false with no state change.
        if (4 == variableId) {
            this.merchandiseSummaryViewModel = (MerchandiseSummaryViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
