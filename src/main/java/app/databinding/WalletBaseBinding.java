/*
 * Holds the wallet screen's add-card button, loading progress bar and card list, with a public
 * view model field that WalletBinding reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reefmobile.presentation.account.billing.wallet.WalletViewModel;

public abstract class WalletBaseBinding extends ViewDataBinding {
   public WalletViewModel walletViewModel;
   public final AppCompatButton addCardButton;
   public final ProgressBar loadingProgress;
   public final RecyclerView cardsList;

   public WalletBaseBinding(Object bindingComponent, View root, AppCompatButton addCardButton, ProgressBar loadingProgress, RecyclerView cardsList) {
      // Two observable slots: WalletBinding uses slot 0 for the empty-wallet flag and slot 1 for
      // the loading LiveData.
      super(bindingComponent, root, 2);
      this.addCardButton = addCardButton;
      this.loadingProgress = loadingProgress;
      this.cardsList = cardsList;
   }
}
