/*
 * Abstract binding holder for a vehicles screen that exposes an add button and a vehicle list as
 * final fields, beside a MyVehiclesViewModel field that starts null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesViewModel;

public abstract class MyVehiclesBinding2 extends ViewDataBinding {

    public final AppCompatButton addButton;
    public final RecyclerView vehicleList;

    public MyVehiclesViewModel viewModel;

    public MyVehiclesBinding2(Object bindingComponent, View root, AppCompatButton addButton, RecyclerView vehicleList) {
        // Reserves one observable local field in the base binding.
        super(bindingComponent, root, 1);
        this.addButton = addButton;
        this.vehicleList = vehicleList;
    }
}
