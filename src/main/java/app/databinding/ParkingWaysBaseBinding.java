/*
 * Holds the open-gate and QR code text views of the alternative-parking-ways layout and reserves
 * no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ParkingWaysBaseBinding extends ViewDataBinding {
   public final TextView waysOpenGate;
   public final TextView waysQrCode;

   public ParkingWaysBaseBinding(Object bindingComponent, View root, TextView waysOpenGate, TextView waysQrCode) {
      super(bindingComponent, root, 0);
      this.waysOpenGate = waysOpenGate;
      this.waysQrCode = waysQrCode;
   }
}
