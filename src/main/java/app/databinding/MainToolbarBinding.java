/*
 * Binds MainViewModel to a toolbar row: the back button's click listener and enabled state, the
 * logo's visibility and a spacer's visibility. executeBindings() reads three sources from the view
 * model and registers each in its own local slot. These are an ObservableBoolean for the logo,
 * another for enabling, and a LiveData of Boolean for the spacer. A later change reaches
 * onFieldChange(), which sets the matching bit and returns true so another pass is scheduled. Each
 * view is touched only when its own bit, bit 8 or bit 16 is set, and onClick() forwards every
 * click to actionButtonPressed() on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.w_2;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.main.MainViewModel;

import callback.ClickHandler;

/**
 * Binds MainViewModel to the toolbar. Dirty bits: 1 logo field changed, 2 enabled field changed, 4
 * spacer value changed, 8 view model replaced, 16 full rebind from invalidateAll().
 */
public final class MainToolbarBinding extends MainActivityBinding2 implements ClickHandler {
    /**
     * After construction, every read and write of the flags happens inside synchronized (this).
     */
    public long mDirtyFlags;
    /**
     * Kept in this class rather than the base; it comes from index 2 of the bindings array.
     */
    public final ImageView mToolbarLogo;
    /**
     * Created once; executeBindings() reattaches it on each pass where bit 2, 8 or 16 is set.
     */
    public final w_2 myClick;
    /**
     * Gives the toolbar index 4 in the array mapBindings() fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.custom_toolbar, 4);
    }

    public MainToolbarBinding(View view) {
        // Five slots: 0 root ConstraintLayout, 1 spacer, 2 logo, 3 back button, 4 toolbar.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private MainToolbarBinding(View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[3], (Toolbar) bindings[4], (Space) bindings[1]);
        // All bits set; the invalidateAll() call below replaces this with 16.
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mToolbarLogo = (ImageView) bindings[2];
        this.mToolbarLogo.setTag(null);
        this.spacer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built with this binding as the ClickHandler; onClick() ignores the sourceId it receives.
        this.myClick = new w_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The field is read at click time, so a model swapped in by setVariable() is used at once;
        // with no model the click does nothing.
        MainViewModel mainViewModel = this.viewModel;
        if (mainViewModel != null) {
            mainViewModel.actionButtonPressed();
        }
    }

    @Override
    public final void executeBindings() {
        ObservableBoolean shouldEnabled;
        boolean enabled;
        long dirtyFlags;
        boolean showLogo;
        ObservableBoolean showToolbarLogo;
        LiveData shouldShowExtraSpace;
        Boolean showExtraSpaceValue;
        // Taking and clearing the flags under the lock keeps any bit onFieldChange() sets during
        // this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.viewModel;
        boolean showSpace = false;
        // 31 is 1+2+4+8+16, so any dirty bit enters this block; with none set, the else branch
        // leaves all three values false and no view is touched.
        if ((31 & dirtyFlags) != 0) {
            // 25 is 16+8+1, so the logo is refetched after a full rebind, a new view model or a
            // logo change. With flags 2, 2 & 25 is 0, so showLogo stays false but the logo view is
            // left alone too.
            if ((dirtyFlags & 25) != 0) {
                if (mainViewModel != null) {
                    showToolbarLogo = mainViewModel.getShowToolbarLogo();
                } else {
                    showToolbarLogo = null;
                }
                // Slot 0 here pairs with localFieldId 0 in onFieldChange(), which sets bit 1. Slots 1 and 2
                // below pair the same way with bits 2 and 4.
                updateRegistration(0, showToolbarLogo);
                // A missing view model or field yields false, which hides the logo.
                if (showToolbarLogo != null) {
                    showLogo = showToolbarLogo.get();
                } else {
                    showLogo = false;
                }
            } else {
                showLogo = false;
            }
            // 26 is 16+8+2, the bits that affect the back button.
            if ((dirtyFlags & 26) != 0) {
                if (mainViewModel != null) {
                    shouldEnabled = mainViewModel.getShouldEnabled();
                } else {
                    shouldEnabled = null;
                }
                // Re-registering slot 1 moves observation to the field of the current view model.
                updateRegistration(1, shouldEnabled);
                if (shouldEnabled != null) {
                    enabled = shouldEnabled.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            // 28 is 16+8+4, the bits that affect the spacer.
            if ((dirtyFlags & 28) != 0) {
                if (mainViewModel != null) {
                    shouldShowExtraSpace = mainViewModel.getShouldShowExtraSpace();
                } else {
                    shouldShowExtraSpace = null;
                }
                updateLiveDataRegistration(2, shouldShowExtraSpace);
                if (shouldShowExtraSpace != null) {
                    showExtraSpaceValue = (Boolean) shouldShowExtraSpace.getValue();
                } else {
                    showExtraSpaceValue = null;
                }
                // safeUnbox turns a null Boolean, whether from a missing model, a missing LiveData
                // or an unset value, into false.
                showSpace = safeUnbox(showExtraSpaceValue);
            }
        } else {
            enabled = false;
            showLogo = false;
            showSpace = false;
        }
        if ((dirtyFlags & 26) != 0) {
            // Passes enabled as the clickable flag together with myClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.backButton, this.myClick, enabled);
        }
        if ((dirtyFlags & 25) != 0) {
            // GONE rather than INVISIBLE, so a hidden logo takes no space in the layout.
            this.mToolbarLogo.setVisibility(showLogo ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 28) != 0) {
            // GONE takes the spacer out of the layout when no extra space is wanted.
            this.spacer.setVisibility(showSpace ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 16 lies in masks 25, 26 and 28, so every view is rebound
            // anyway.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the slots passed in executeBindings(). Any other id reports no change.
        if (localFieldId == 0) {
            return onFieldChangeShowToolbarLogo((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onFieldChangeShouldEnabled((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onFieldChangeShouldShowSpacer((MutableLiveData) object, fieldId);
    }

    private boolean onFieldChangeShowToolbarLogo(ObservableBoolean showToolbarLogo, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole object; other property ids
        // leave the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onFieldChangeShouldEnabled(ObservableBoolean shouldEnabled, int fieldId) {
        // Same rule as the logo handler, marking the back button's bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onFieldChangeShouldShowSpacer(MutableLiveData shouldShowExtraSpace, int fieldId) {
        // Same rule for the LiveData slot, marking the spacer's bit 4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted; any other id returns false and leaves the view model
        // unchanged.
        if (4 != variableId) {
            return false;
        }
        // The field is written before bit 8 is set, so the next executeBindings() reads the new view model.
        this.viewModel = (MainViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Observers of property 4 are told before the rebind is scheduled.
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }
}
