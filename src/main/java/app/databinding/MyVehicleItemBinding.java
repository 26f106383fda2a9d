/*
 * Abstract base for a vehicle list item binding, holding the item view model slot and three text
 * views. It reserves one observed local field, id 0, for a subclass to register.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.myvehicles.MyVehicleItemViewModel;

public abstract class MyVehicleItemBinding extends ViewDataBinding {

  public MyVehicleItemViewModel viewModel;

  public final AppCompatTextView addVehicleText;

  public final AppCompatTextView name;

  public final AppCompatTextView vrmText;

  public MyVehicleItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView addVehicleText, AppCompatTextView name, AppCompatTextView vrmText) {
    super(_bindingComponent, _root, 1);
    this.addVehicleText = addVehicleText;
    this.name = name;
    this.vrmText = vrmText;
  }
}
