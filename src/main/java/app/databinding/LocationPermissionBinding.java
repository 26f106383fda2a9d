/*
 * Abstract binding base for a location permission layout, holding its button, the scroll view
 * around the content, the description text and a view model field that subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.permission.LocationPermissionViewModel;

public abstract class LocationPermissionBinding extends ViewDataBinding {

  public LocationPermissionViewModel viewModel;
  public final AppCompatButton permissionButton;
  public final ScrollView permissionScroll;
  public final TextView permissionDescription;

  public LocationPermissionBinding(Object bindingComponent, View root, AppCompatButton permissionButton, ScrollView permissionScroll, TextView permissionDescription) {
    // No observable fields are tracked, as the 0 count shows, so view updates come only from
    // subclasses.
    super(bindingComponent, root, 0);
    this.permissionButton = permissionButton;
    this.permissionScroll = permissionScroll;
    this.permissionDescription = permissionDescription;
  }
}
