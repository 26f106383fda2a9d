/*
 * Abstract binding base that exposes the loading button, container, image view and vehicle list of
 * an update-vehicle layout, plus a view model slot for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reefmobile.presentation.myparking.activesession.UpdateVehicleViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class UpdateVehicleBinding extends ViewDataBinding {
    public final LoadingButton button;

    public final ConstraintLayout container;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public UpdateVehicleViewModel viewModel;

    public UpdateVehicleBinding(Object _bindingComponent, View _root, LoadingButton button,
            ConstraintLayout container, ImageView imageView, RecyclerView recyclerView) {
        // The 0 means no local observable slots, so this level registers no observables and reacts
        // to no field changes.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.container = container;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
