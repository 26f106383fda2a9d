/*
 * Holds the gated lot bottom sheet's views and its GatedLotViewModel for a concrete subclass,
 * which passes the views by position and assigns viewModel when the variable is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotViewModel;

public abstract class GatedLotBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialCardView rootCard;
    public final ConstraintLayout bottomSheetLayout;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final MaterialCardView startQrButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final TextView statusText;
    public final AppCompatTextView detailText;
    public GatedLotViewModel viewModel;

    /**
     * Two parameters are stored under other names: layout becomes bottomSheetLayout and
     * secondaryCard becomes startQrButton, so callers must match each argument's position, not its
     * parameter name.
     */
    public GatedLotBinding(Object target, View root, MaterialCardView rootCard, ConstraintLayout layout, ImageView iconView, ImageView arrowView, MaterialCardView secondaryCard, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, TextView statusText, AppCompatTextView detailText) {
        // Reserves two observable slots, indices 0 and 1, in which the subclass can register
        // observed fields.
        super(target, root, 2);
        this.rootCard = rootCard;
        this.bottomSheetLayout = layout;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.startQrButton = secondaryCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.detailText = detailText;
    }
}
