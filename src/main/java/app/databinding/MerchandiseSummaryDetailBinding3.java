/*
 * Declares the abstract data-binding base for a merchandise summary detail layout: a loading
 * button, two frames, a Street View panorama, a toolbar, a divider and two included layout
 * bindings. The constructor stores each in a final field; mViewModel is the only reassignable
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.StreetViewPanoramaView;
import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class MerchandiseSummaryDetailBinding3 extends ViewDataBinding {

    public MerchandiseSummaryDetailViewModel mViewModel;
    public final LoadingButton mLoadingButton;
    public final FrameLayout mContentFrame;
    public final FrameLayout mBannerFrame;
    /**
     * Bindings of included layouts, stored as received instead of as plain views.
     */
    public final MerchandiseSummaryDetailBinding mIncludedHeader;
    public final ConstraintBaseBinding mIncludedFooter;
    public final StreetViewPanoramaView mStreetView;
    public final Toolbar mToolbar;
    public final View mDivider;

    public MerchandiseSummaryDetailBinding3(Object obj, View view, LoadingButton loadingButton, FrameLayout frameLayout, FrameLayout frameLayout2, MerchandiseSummaryDetailBinding merchandiseSummaryDetailBinding, ConstraintBaseBinding constraintBaseBinding, StreetViewPanoramaView streetViewPanoramaView, Toolbar toolbar, View view2) {
        // The 6 reserves local observable-field ids 0 to 5 in ViewDataBinding.
        super(obj, view, 6);
        this.mLoadingButton = loadingButton;
        this.mContentFrame = frameLayout;
        this.mBannerFrame = frameLayout2;
        this.mIncludedHeader = merchandiseSummaryDetailBinding;
        this.mIncludedFooter = constraintBaseBinding;
        this.mStreetView = streetViewPanoramaView;
        this.mToolbar = toolbar;
        this.mDivider = view2;
    }
}
