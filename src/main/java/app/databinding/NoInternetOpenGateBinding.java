/*
 * Holds the views of an offline open-gate prompt: an open-gate card with its icon, a button
 * container and a cancel card. It also has a view model slot that this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.velrano.reefmobile.presentation.main.nointernet.opengate.NoInternetOpenGateViewModel;

public abstract class NoInternetOpenGateBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialCardView openGateCard;
    public final AppCompatImageView openGateIcon;
    public final LinearLayout buttonContainer;
    public final MaterialCardView cancelCard;
    public NoInternetOpenGateViewModel mViewModel;

    public NoInternetOpenGateBinding(Object obj, View view, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, MaterialCardView materialCardView2) {
        // Two observable local-field slots are reserved in the base class for a subclass's change
        // tracking.
        super(obj, view, 2);
        this.openGateCard = materialCardView;
        this.openGateIcon = appCompatImageView;
        this.buttonContainer = linearLayout;
        this.cancelCard = materialCardView2;
    }
}
