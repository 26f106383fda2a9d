package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthViewModel;

/**
 * Abstract base for the monthly transactions screen. TransactionsBinding4 drives progressBar
 * visibility from the view model.
 */
public abstract class TransactionsMonthBinding extends androidx.databinding.r_2 {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public TransactionsMonthViewModel viewModel;

    public TransactionsMonthBinding(Object target, View root, ProgressBar progressBar, RecyclerView recyclerView) {
        super(1, root, target);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
