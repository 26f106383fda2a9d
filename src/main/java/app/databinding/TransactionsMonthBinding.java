/*
 * Holds the transactions month screen's progress bar, list and view model for a concrete subclass,
 * which assigns viewModel in setVariable().
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthViewModel;

public abstract class TransactionsMonthBinding extends androidx.databinding.ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public TransactionsMonthViewModel viewModel;

    public TransactionsMonthBinding(Object target, View root, ProgressBar progressBar, RecyclerView recyclerView) {
        // One observable slot is reserved; the subclass uses it as slot 0 for the loading
        // LiveData.
        super(target, root, 1);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
