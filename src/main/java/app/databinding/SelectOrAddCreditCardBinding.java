/*
 * Abstract binding base for the screen that selects or adds a credit card. It holds the confirm
 * LoadingButton, the cancel button, the container, the icon, the progress bar, the card list, the
 * empty-state text and the SelectOrAddCreditCardViewModel field that subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class SelectOrAddCreditCardBinding extends ViewDataBinding
{

    public SelectOrAddCreditCardViewModel viewModel;
    public final LoadingButton confirmButton;
    public final Button cancelButton;
    public final ConstraintLayout container;
    public final ImageView iconImage;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public SelectOrAddCreditCardBinding(Object bindingComponent, View view, LoadingButton loadingbutton, Button button, ConstraintLayout constraintlayout, ImageView imageview, ProgressBar progressbar, RecyclerView recyclerview, 
            TextView textview)
    {
        // A local field count of 2 means up to two observables can be registered, at index 0 and
        // 1.
        super(bindingComponent, view, 2);
        confirmButton = loadingbutton;
        cancelButton = button;
        container = constraintlayout;
        iconImage = imageview;
        progressBar = progressbar;
        recyclerView = recyclerview;
        emptyText = textview;
    }
}
