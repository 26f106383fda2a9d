/*
 * Binds the wallet screen to its view model: an observable flag chooses between the included
 * empty-wallet layout and the card list, and a LiveData of Integer sets the progress bar's
 * visibility directly. Each source has its own dirty bit, and executeBindings() masks the flags it
 * takes so that it reads and applies only the parts whose inputs changed. It then runs the
 * included binding on every pass. invalidateAll(), hasPendingBindings() and setLifecycleOwner()
 * also reach the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.billing.wallet.WalletViewModel;

public final class WalletBinding extends WalletBaseBinding {
   /**
    * Sized 5 to match the slot count passed to mapBindings().
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   // bit 0: showEmptyWallet, bit 1: walletLoading, bit 2: view model, bit 3: invalidate all
   public long dirtyFlags = -1L;
   public final PlainBinding emptyWalletState;

   static {
      String[] layouts = new String[]{"view_empty_wallet_state"};
      // The include under the root at slot 0 is inflated from the named layout and stored at slot
      // 3.
      includedLayouts.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.view_empty_wallet_state});
      // Only the add-card button is found by id; the other slots come from binding tags or the
      // include table.
      viewsWithIds.put(R.id.btn_add_new_card, 4);
   }

   public WalletBinding(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 5, includedLayouts, viewsWithIds));
   }

   private WalletBinding(View root, Object[] bindings) {
      super((Object)null, root, (AppCompatButton)bindings[4], (ProgressBar)bindings[2], (RecyclerView)bindings[1]);
      this.loadingProgress.setTag((Object)null);
      this.emptyWalletState = (PlainBinding)bindings[3];
      // Registers the included binding as contained only when it was inflated.
      if (this.emptyWalletState != null) {
         setContainedBinding(this.emptyWalletState);
      }

      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.cardsList.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      WalletViewModel viewModel = this.walletViewModel;
      int loadingVisibility = 0;
      boolean showEmptyWallet;
      boolean showCards;
      // Mask 15 covers every bit, and masks 13 and 14 select the two parts below. Example: flags
      // 2, where only walletLoading changed, passes 14 but not 13, so only the progress bar is
      // updated and the flag is neither read nor applied.
      if ((15L & flags) != 0L) {
         Integer noValue = null;
         if ((flags & 13L) != 0L) {
            ObservableBoolean showEmptyWalletField;
            if (viewModel != null) {
               showEmptyWalletField = viewModel.getShowEmptyWallet();
            } else {
               showEmptyWalletField = null;
            }

            this.updateRegistration(0, showEmptyWalletField);
            if (showEmptyWalletField != null) {
               showEmptyWallet = showEmptyWalletField.get();
            } else {
               // With no view model or observable the empty state counts as off, so showCards
               // becomes true.
               showEmptyWallet = false;
            }

            showCards = !showEmptyWallet;
         } else {
            showEmptyWallet = false;
            showCards = false;
         }

         if ((flags & 14L) != 0L) {
            LiveData walletLoading;
            if (viewModel != null) {
               walletLoading = viewModel.getWalletLoading();
            } else {
               walletLoading = null;
            }

            this.updateLiveDataRegistration(1, walletLoading);
            // safeUnbox turns a null LiveData or null value into 0, which is View.VISIBLE, so the
            // bar shows until a value arrives; otherwise the Integer itself is used as the
            // visibility constant.
            loadingVisibility = ViewDataBinding.safeUnbox(walletLoading != null ? (Integer)walletLoading.getValue() : noValue);
         }
      } else {
         showEmptyWallet = false;
         showCards = false;
      }

      // Each view is touched only when its own bits are set, so an update from one source leaves
      // the other views as they are.
      if ((14L & flags) != 0L) {
         this.loadingProgress.setVisibility(loadingVisibility);
      }

      if ((13L & flags) != 0L) {
         // Within this branch showCards is the negation of showEmptyWallet, so the empty state and
         // the card list always get opposite values.
         AppUtils.setVisible(this.emptyWalletState.getRoot(), showEmptyWallet);
         AppUtils.setVisible(this.cardsList, showCards);
      }

      if ((flags & 12L) != 0L) {
         this.emptyWalletState.getClass();
      }

      // The included binding runs its bindings on every pass, even when no flag here is set.
      executeBindingsOn(this.emptyWalletState);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included layout also counts.
      if (this.emptyWalletState.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      // Invalidates the included layout too, so a full refresh reaches it.
      this.emptyWalletState.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slot 1 is the walletLoading LiveData and sets bit 1, slot 0 is the empty-wallet flag and
      // sets bit 0, and any other slot returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         androidx.lifecycle.MutableLiveData walletLoading = (androidx.lifecycle.MutableLiveData)object;
         // Only field id 0, a whole-value change, marks the binding dirty.
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      ObservableBoolean showEmptyWallet = (ObservableBoolean)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Forwards the owner so LiveData in the included layout is observed as well; the
      // walletLoading LiveData here also needs an owner before its updates arrive.
      this.emptyWalletState.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 4 is accepted. It sets bit 2, which falls in both masks 13 and 14, so
      // both parts of executeBindings() recompute.
      if (4 == variableId) {
         this.walletViewModel = (WalletViewModel)variable;
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(4);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
