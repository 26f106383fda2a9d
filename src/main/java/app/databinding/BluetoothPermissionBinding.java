/*
 * Abstract base for the Bluetooth permission screen binding. It holds the view model slot and four
 * layout views, and passes 0 to ViewDataBinding, so no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothPermissionViewModel;

public abstract class BluetoothPermissionBinding extends ViewDataBinding {

  public BluetoothPermissionViewModel viewModel;

  public final TextView iconViewHeader;

  public final AppCompatImageView iconView;

  public final AppCompatButton enableBTButton;

  public final ConstraintLayout contentLayout;

  public BluetoothPermissionBinding(Object _bindingComponent, View _root,
      TextView iconViewHeader, AppCompatImageView iconView,
      AppCompatButton enableBTButton, ConstraintLayout tvConstraintLayout) {
    super(_bindingComponent, _root, 0);
    this.iconViewHeader = iconViewHeader;
    this.iconView = iconView;
    this.enableBTButton = enableBTButton;
    // The parameter named tvConstraintLayout is stored in contentLayout, so callers must pass the
    // ConstraintLayout in that last position.
    this.contentLayout = tvConstraintLayout;
  }
}
