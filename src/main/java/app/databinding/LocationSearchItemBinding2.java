/*
 * Fills one search-result row from a LocationSearchItemViewModel. A LotNamePresentation held in
 * LiveData supplies the icon URL, a title built from city and display code, and the hang tag name
 * as subtitle. The single observed slot sets bit 0x1 when the value changes, and executeBindings()
 * reads and clears the bits before updating the row. A tap on the root ConstraintLayout calls
 * onItemClick() on the view model, if one is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchItemViewModel;
import com.velrano.reefmobile.presentation.discovery.locationsearch.LotNamePresentation;
import app.util2.AppUtils;
import androidx.core.content.ContextCompat;

/**
 * Binds one location search row. Dirty bits: 0x1 item value changed, 0x2 view model replaced, 0x4
 * full rebind set by invalidateAll(). Every data mask in executeBindings() is 0x7, so any change rebinds the icon and both
 * texts together.
 */
public final class LocationSearchItemBinding2 extends ActionItemBinding implements ClickHandler {
    /**
     * The root layout from slot 0; it receives the row's click listener.
     */
    public final ConstraintLayout mboundView01;
    public long mDirtyFlags;
    public final com.google.android.material.datepicker.w_2 clickCallback1;

    public LocationSearchItemBinding2(View root) {
        // With no viewsWithIds map, all four slots, 0 to 3, are filled from binding tags in the
        // layout.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private LocationSearchItemBinding2(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Every bit stays set until invalidateAll() below narrows the flags to 0x4.
        this.mDirtyFlags = -1L;

        this.iconView.setTag(null);
        ConstraintLayout mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01 = mboundView01;
        mboundView01.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback1 = new com.google.android.material.datepicker.w_2(1, 1, this);
        // The first pass then runs with 0x4 alone, which passes both the 0x7 data mask and the
        // listener mask, so data and click listener are both bound.
        this.invalidateAll();
    }

    @Override
    public final void onClick(View v, int btnId) {
        // If no view model is set, the tap does nothing.
        LocationSearchItemViewModel viewModel = (LocationSearchItemViewModel) this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step so a change arriving mid-pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData live = null;
        LocationSearchItemViewModel viewModel = (LocationSearchItemViewModel) this.viewModel;
        String liveGetHangTagName = null;
        String concatStringsLiveGetEzCodeForDisplayLiveGetCity = null;
        LotNamePresentation liveGet = null;
        String liveGetEzCodeForDisplay = null;
        String liveGetLotIconUrl = null;
        String liveGetCity = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                        // read viewModel.itemLive
                        live = viewModel.getItemLive();
                }
                // Slot 0 pairs with the single case in onFieldChange().
                updateLiveDataRegistration(0, live);

                if (live != null) {
                        // read viewModel.itemLive.getValue()
                        liveGet = (LotNamePresentation) live.getValue();
                }

                // With no item, all four strings stay null, and loadImage then gets a null URL
                // along with the ic_parking drawable.
                if (liveGet != null) {
                        liveGetEzCodeForDisplay = liveGet.ezCodeForDisplay();
                        liveGetHangTagName = liveGet.getHangTagName();
                        liveGetLotIconUrl = liveGet.getLotIconUrl();
                        liveGetCity = liveGet.getCity();
                }

                // The city and one space are joined first, so the space
                // always stands between the city and the code.
                concatStringsLiveGetEzCodeForDisplayLiveGetCity = (liveGetCity + " ")
 + liveGetEzCodeForDisplay;
        }
        // Same mask as above, so the views are written only in a pass that has just computed the
        // values.
        if ((dirtyFlags & 0x7L) != 0) {
                ImageView iconView = this.iconView;
                AppUtils.loadImage(iconView, liveGetLotIconUrl, ContextCompat.getDrawable(iconView.getContext(), R.drawable.ic_parking));
                TextViewBindingAdapter.setText(this.titleView, concatStringsLiveGetEzCodeForDisplayLiveGetCity);
                TextViewBindingAdapter.setText(this.subtitleView, liveGetHangTagName);
        }
        // 0x4 comes only from invalidateAll(). A new view model does not reattach the listener,
        // and it does not need to, because onClick() reads the field at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView01.setOnClickListener(this.clickCallback1);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (this.mDirtyFlags != 0) {
                        return true;
                }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which passes both masks in
                // executeBindings().
                this.mDirtyFlags = 0x4L;
        }
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLive((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLive(androidx.lifecycle.LiveData Viewmodel
, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the item dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            // The new model raises 0x2, which is inside the 0x7 mask, so the next pass moves the
            // slot 0 registration to the new model's LiveData and re-reads the item.
            this.viewModel = (LocationSearchItemViewModel) variable;
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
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
