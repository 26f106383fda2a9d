/*
 * Abstract base for the gated-lot add-card binding. It holds final references to the add-card
 * ConstraintLayout, the add-card LoadingButton and the card icon, plus a non-final
 * GatedLotAddCardViewModel field that starts null. It passes 0 as the local field count, so no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotAddCardViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class GatedLotAddCardBaseBinding extends ViewDataBinding {
    public final ConstraintLayout addCardLayout;
    public final LoadingButton addCardButton;
    public final AppCompatImageView cardIcon;
    /**
     * GatedLotAddCardBinding.onClick() reads this field at click time and does nothing while it is
     * null.
     */
    public GatedLotAddCardViewModel mViewModel;

    public GatedLotAddCardBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, LoadingButton loadingButton, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.addCardLayout = constraintLayout;
        this.addCardButton = loadingButton;
        this.cardIcon = appCompatImageView;
    }
}
