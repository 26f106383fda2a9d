/*
 * Shows either a loading bar or the main content of a gated-lot summary detail layout, following
 * the showLoadingProgressBar observable of GatedLotSummaryDetailViewModel. setVariable() stores
 * the view model and sets bit 0x2. A change in the observable reaches onFieldChange() and sets bit
 * 0x1, and invalidateAll() sets bit 0x4. executeBindings() reacts to any of the three by
 * re-subscribing slot 0 to the current observable and giving the two views opposite visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.StreetViewPanoramaView;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSummaryDetailViewModel;
import app.util2.AppUtils;

public final class GatedLotSummaryDetailBinding2 extends GatedLotSummaryDetailBinding {

    /**
     * Slots 3 to 8 hold views without binding expressions; of these, only the toolbar (4), street
     * view (5) and bottom margin view (7) go to the superclass.
     */
    public static final SparseIntArray indexMap = new SparseIntArray();
    static {
        indexMap.put(R.id.cl_main_content, 3);
        indexMap.put(R.id.ble_qr_detail_toolbar, 4);
        indexMap.put(R.id.ble_qr_google_map_street_view, 5);
        indexMap.put(R.id.ll_bottom_margin, 6);
        indexMap.put(R.id.view_bottom_margin, 7);
        indexMap.put(R.id.fl_ble_qr_merch_detail_content, 8);
    }

    public long dirtyFlags = -1L;
    public final ProgressBar loadingBar;
    public final View contentView;

    public GatedLotSummaryDetailBinding2(View parent) {
        // 9 covers slots 0 to 8.
        this(parent, androidx.databinding.ViewDataBinding.mapBindings(null, parent, 9, null, indexMap));
    }

    private GatedLotSummaryDetailBinding2(View parent, Object[] bindings) {
        // Slot 1 is the loading bar and slot 2 the content view; executeBindings() sets the
        // visibility of both.
        super(null, parent, (Toolbar) bindings[4], (StreetViewPanoramaView) bindings[5], (View) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBar = (ProgressBar) bindings[1];
        this.loadingBar.setTag(null);
        this.contentView = (View) bindings[2];
        this.contentView.setTag(null);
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
        // With no view model, or no observable, the flag stays false, so the loading bar is
        // hidden and the content view is shown.
        GatedLotSummaryDetailViewModel viewModel = this.viewModel;
        boolean showLoadingProgressBar = false;
        // Example: if the observable holds true, the bar is visible and the content hidden. When
        // it flips to false, onFieldChange() sets 0x1, and the next pass swaps them.
        if ((dirtyFlags & 0x7L) != 0L) {
            androidx.databinding.ObservableBoolean viewModelShowLoadingProgressBarGet = null;
            if (viewModel != null) {
                viewModelShowLoadingProgressBarGet = viewModel.getShowLoadingProgressBar();
            }
            // Registering slot 0 with the current observable, or with null when there is none,
            // keeps onFieldChange() tied to whichever view model is set.
            updateRegistration(0, viewModelShowLoadingProgressBarGet);
            if (viewModelShowLoadingProgressBarGet != null) {
                showLoadingProgressBar = viewModelShowLoadingProgressBarGet.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            AppUtils.setVisible(this.loadingBar, showLoadingProgressBar);
            AppUtils.setVisible(this.contentView, !showLoadingProgressBar);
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
            // Bit 0x4 lies inside the 0x7 mask, so the first pass after construction sets both
            // visibilities.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the one executeBindings() passes to updateRegistration(); only field id 0 on it raises bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            this.viewModel = (GatedLotSummaryDetailViewModel) variable;
            synchronized (this) {
                // Bit 0x2 makes the next pass fetch the observable from the new view model and
                // move the slot 0 registration to it.
                dirtyFlags |= 2L;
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
        flag 0 (0x1L): viewModel.showLoadingProgressBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
