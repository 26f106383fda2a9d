/*
 * Holds the views of a card selection layout (a LoadingButton, a progress bar, a container, an
 * image and a RecyclerView) as final fields, next to a mutable view model reference. The
 * constructor stores each view as passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class SelectCreditCardBindingBase extends ViewDataBinding {
    /**
     * Not final and not set here, so it is null until assigned.
     */
    public SelectCreditCardViewModel viewModel;
    public final LoadingButton confirmButton;
    public final ProgressBar progressBar;
    public final ConstraintLayout root;
    public final ImageView cardIcon;
    public final RecyclerView cardList;

    public SelectCreditCardBindingBase(Object _bindingComponent, View _root,
        LoadingButton confirmButton, ProgressBar progressBar, ConstraintLayout root,
        ImageView cardIcon, RecyclerView cardList) {
        // One local field slot is reserved in ViewDataBinding for an observed object.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.progressBar = progressBar;
        this.root = root;
        this.cardIcon = cardIcon;
        this.cardList = cardList;
    }
}
