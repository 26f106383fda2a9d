/*
 * Holds the views of a parking receipt screen: a progress bar, a card, an item list and two text
 * fields. It also has a view model slot that is left for other code to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ParkingReceiptViewModel;

public abstract class ParkingReceiptBinding extends androidx.databinding.ViewDataBinding {
    public final ProgressBar loadingProgress;
    public final CardView receiptCard;
    public final RecyclerView itemsList;
    public final TextView totalText;
    public final TextView dateText;
    public ParkingReceiptViewModel mViewModel;

    public ParkingReceiptBinding(Object obj, View view, ProgressBar progressBar, CardView cardView, RecyclerView recyclerView, TextView textView, TextView textView2) {
        // Reserves two observable local-field slots. The remaining arguments fill the fields in
        // parameter order, so the two TextView arguments must not be swapped.
        super(obj, view, 2);
        this.loadingProgress = progressBar;
        this.receiptCard = cardView;
        this.itemsList = recyclerView;
        this.totalText = textView;
        this.dateText = textView2;
    }
}
