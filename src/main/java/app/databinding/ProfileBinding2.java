/*
 * Shows a profile's email and phone and drives a progress bar from three LiveData values of
 * ProfileViewModel. Each LiveData has its own dirty bit, which onFieldChange() sets when its slot
 * reports a change: 0x1 for transactions loading, 0x2 for phone and 0x4 for email. Setting the
 * view model sets 0x8, and invalidateAll() sets 0x10. executeBindings() tests each view's combined
 * mask, so a single LiveData change refreshes only its view, while a new view model or a full
 * invalidation refreshes all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.profile.ProfileViewModel;

public final class ProfileBinding2 extends ProfileBinding {

    /**
     * Slots 4 to 9 hold views without binding expressions; the image views in slots 7 and 9 still
     * go to the superclass.
     */
    public static final SparseIntArray indexMap = new SparseIntArray();
    static {
        indexMap.put(R.id.view_top_divider, 4);
        indexMap.put(R.id.tv_email_label, 5);
        indexMap.put(R.id.view_bottom_divider, 6);
        indexMap.put(R.id.iv_edit_email, 7);
        indexMap.put(R.id.tv_phone_label, 8);
        indexMap.put(R.id.iv_info_phone, 9);
    }

    public long dirtyFlags = -1L;

    public ProfileBinding2(View parent) {
        this(parent, androidx.databinding.ViewDataBinding.mapBindings(null, parent, 10, null, indexMap));
    }

    private ProfileBinding2(View parent, Object[] bindings) {
        // Slot 3 is the progress bar; slots 1 and 2 are the text views that executeBindings()
        // fills with email and phone.
        super(null, parent, (ProgressBar) bindings[3], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        parent.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileViewModel viewModel = this.viewModel;
        // Stays 0 when there is no view model, no LiveData or a null value, because safeUnbox()
        // turns null into 0.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTransactionsLoadingGet = 0;
        java.lang.String viewModelPhoneLiveGet = null;
        java.lang.String viewModelEmailLiveGet = null;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is 0x10 | 0x8 | 0x1, so the loading LiveData is read again on a full
            // invalidation, a new view model or its own change; 0x1a and 0x1c do the same for
            // phone and email.
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.lifecycle.LiveData viewModelTransactionsLoading = null;
                if (viewModel != null) {
                    viewModelTransactionsLoading = viewModel.getTransactionsLoading();
                }
                // The slot numbers 0, 1 and 2 given to updateLiveDataRegistration() are the localFieldId values that onFieldChange()
                // checks, so renumber both together.
                updateLiveDataRegistration(0, viewModelTransactionsLoading);
                java.lang.Integer viewModelTransactionsLoadingGet = null;
                if (viewModelTransactionsLoading != null) {
                    viewModelTransactionsLoadingGet = (java.lang.Integer) viewModelTransactionsLoading.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelTransactionsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransactionsLoadingGet);
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.lifecycle.LiveData viewModelPhoneLive = null;
                if (viewModel != null) {
                    viewModelPhoneLive = viewModel.getPhoneLive();
                }
                updateLiveDataRegistration(1, viewModelPhoneLive);
                if (viewModelPhoneLive != null) {
                    viewModelPhoneLiveGet = (java.lang.String) viewModelPhoneLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                androidx.lifecycle.LiveData viewModelEmailLive = null;
                if (viewModel != null) {
                    viewModelEmailLive = viewModel.getEmailLive();
                }
                updateLiveDataRegistration(2, viewModelEmailLive);
                if (viewModelEmailLive != null) {
                    viewModelEmailLiveGet = (java.lang.String) viewModelEmailLive.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The Integer is used directly as a View visibility constant. Example: a value of 8
            // (View.GONE) hides the bar, while a null value unboxes to 0, which is View.VISIBLE,
            // so the bar shows.
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTransactionsLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.textFirst, viewModelEmailLiveGet);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.textSecond, viewModelPhoneLiveGet);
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
            // 16 is bit 0x10, which every sub-mask in executeBindings() includes, so the first pass after
            // construction refreshes all three views.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each registered slot maps to its own bit, and only fieldId 0 counts; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            this.viewModel = (ProfileViewModel) variable;
            synchronized (this) {
                // Bit 0x8 is in all three masks, so the next pass re-reads every LiveData from the
                // new view model and moves each registration to it.
                dirtyFlags |= 8L;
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
        flag 0 (0x1L): viewModel.transactionsLoading
        flag 1 (0x2L): viewModel.phoneLive
        flag 2 (0x4L): viewModel.emailLive
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
