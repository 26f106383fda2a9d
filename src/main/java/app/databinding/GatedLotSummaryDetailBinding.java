/*
 * Abstract binding base that holds the toolbar, street panorama view and bottom margin view of a
 * gated lot detail layout, plus a view model slot for the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.StreetViewPanoramaView;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSummaryDetailViewModel;

public abstract class GatedLotSummaryDetailBinding extends ViewDataBinding {
    public final StreetViewPanoramaView streetView;

    public final View viewBottomMargin;
    public final Toolbar toolbar;

    public GatedLotSummaryDetailViewModel viewModel;

    public GatedLotSummaryDetailBinding(Object _bindingComponent, View _root, Toolbar toolbar, StreetViewPanoramaView streetView, View bottomMargin) {
        // The 1 reserves one local observable slot for the subclass to register.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.streetView = streetView;
        this.viewBottomMargin = bottomMargin;
    }
}
