/*
 * Holds the progress bar, the transaction RecyclerView and the TransactionsViewModel of a
 * transactions layout, leaving the binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsViewModel;

public abstract class TransactionsBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView transactionList;

  public TransactionsViewModel mViewModel;

  public TransactionsBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, RecyclerView transactionList) {
    // The 2 reserves two slots for fields a subclass observes.
    super(_bindingComponent, _root, 2);
    this.progressBar = progressBar;
    this.transactionList = transactionList;
  }
}
