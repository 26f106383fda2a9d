/*
 * Abstract base for the vehicle selection screen that holds a SelectVehicleViewModel and five
 * views: a LoadingButton, a ProgressBar, a ConstraintLayout, an ImageView and a RecyclerView. It
 * reserves two observable-field slots in ViewDataBinding, which a subclass can fill with
 * updateRegistration() to react to view-model fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class SelectVehicleBinding extends ViewDataBinding {
    public SelectVehicleViewModel mViewModel;
    public final LoadingButton confirmButton;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final RecyclerView vehiclesList;

    public SelectVehicleBinding(Object bindingComponent, View root, LoadingButton confirmButton, ProgressBar progressBar, ConstraintLayout rootLayout, ImageView iconImage, RecyclerView vehiclesList) {
        super(bindingComponent, root, 2);
        this.confirmButton = confirmButton;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.vehiclesList = vehiclesList;
    }
}
