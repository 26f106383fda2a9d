/*
 * Holds the loading indicator image, the gate icon, the message text and the
 * OpenGateLoadingViewModel of an open-gate loading layout; the class is abstract, so a subclass
 * supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.OpenGateLoadingViewModel;

public abstract class OpenGateLoadingBinding extends ViewDataBinding {
  public final ImageView loadingIndicator;

  public final ImageView gateIcon;

  public final AppCompatTextView messageText;

  public OpenGateLoadingViewModel mViewModel;

  public OpenGateLoadingBinding(Object _bindingComponent, View _root,
      ImageView loadingIndicator, ImageView gateIcon, AppCompatTextView messageText) {
    // The 3 reserves three slots in ViewDataBinding for fields a subclass observes.
    super(_bindingComponent, _root, 3);
    this.loadingIndicator = loadingIndicator;
    this.gateIcon = gateIcon;
    this.messageText = messageText;
  }
}
