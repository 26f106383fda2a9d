/*
 * Binds one country row: the view model set through setVariable exposes a LiveData item, and
 * executeBindings writes that item's name into the row's text view. setVariable and LiveData
 * changes set dirty bits and request a rebind. executeBindings takes and clears the bits under the
 * object lock and re-reads the whole chain when any bit is set. The constructor maps the views,
 * tags the root and calls invalidateAll so the first frame gets bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Country row binding showing a name. Dirty bits: 0x1 means the item value changed, 0x2 means the
 * view model was replaced, and 0x4 means a full rebind from invalidateAll().
 */
public final class CountryItemBinding2 extends MapFragmentBaseBinding {

    /**
     * The -1 start value is overwritten by invalidateAll() in the constructor, which leaves 0x4.
     */
    public long dirtyFlags = -1L;

    public CountryItemBinding2(android.view.View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the name TextView.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private CountryItemBinding2(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentView.setTag(null);
        // Tagging the root lets the library find this binding again from its view.
        root.setTag(com.velrano.reef.mobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                // The CountryPickerViewModel is stored in the field named fragmentContainer. executeBindings()
                // casts it back to its own type.
                fragmentContainer = (com.velrano.reefmobile.presentation.account.entercredentials.adapter.CountryPickerViewModel) variable;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(4);
                requestRebind();
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemLive(((androidx.lifecycle.LiveData) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemLive(androidx.lifecycle.LiveData ViewModelItemLive, int fieldId) {
        // LiveData observers report with field id 0, and returning true makes the caller schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that lands during a bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelItemLiveGetValueItemLive = null;
        java.lang.String viewModelItemLiveNameNameString = null;
        com.velrano.reefmobile.presentation.account.entercredentials.adapter.CountryPickerViewModel viewModel = (com.velrano.reefmobile.presentation.account.entercredentials.adapter.CountryPickerViewModel) this.fragmentContainer;
        com.velrano.reefmobile.presentation.account.entercredentials.CountryPresentation viewModelItemLive = null;
        // Example: after invalidateAll the bits are 0x4, and 0x4 & 0x7 is 4, so the name chain is
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getItemLive()
                    viewModelItemLiveGetValueItemLive = viewModel.getItemLive();
                }
                // This runs even when the view model is null, so replacing or clearing the view
                // model moves or drops the observer in slot 0.
                updateLiveDataRegistration(0, viewModelItemLiveGetValueItemLive);


                if (viewModelItemLiveGetValueItemLive != null) {
                    // read viewModel.getItemLive().getValue()
                    viewModelItemLive = (com.velrano.reefmobile.presentation.account.entercredentials.CountryPresentation) viewModelItemLiveGetValueItemLive.getValue();
                }


                // Any null link in the chain leaves the name null, and that null is still passed
                // to the text view below.
                if (viewModelItemLive != null) {
                    // read viewModel.getItemLive().getValue().getName()
                    viewModelItemLiveNameNameString = viewModelItemLive.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.contentView, viewModelItemLiveNameNameString);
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
            // This assigns rather than ORs, because 0x4 alone already falls inside the 0x7 mask
            // that rebinds everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
