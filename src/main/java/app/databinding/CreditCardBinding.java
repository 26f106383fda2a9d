/*
 * Binds an add-payment screen to a CreditCardViewModel by showing or hiding two views from its
 * ObservableBoolean fields: progressBar follows addPaymentLoading and contentContainer follows
 * displayProcessingMessage. dirtyFlags records what changed: 0x1 processing message, 0x2 loading,
 * 0x4 view model, 0x8 full refresh. onFieldChange and setVariable set these bits, and
 * executeBindings consumes them on the next rebind. The web view in slot 3 is only passed to the
 * superclass and gets no binding here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardViewModel;
import com.velrano.reefmobile.utils.customviews.AddPaymentWebView;
import app.util2.AppUtils;

public final class CreditCardBinding extends AddPaymentBaseBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The web view has no expressions but still needs slot 3 in the array mapBindings fills.
    sViewsWithIds.put(R.id.wv_add_payment, 3);
  }

  public CreditCardBinding(@androidx.annotation.NonNull android.view.View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private CreditCardBinding(@androidx.annotation.NonNull android.view.View root,
      @androidx.annotation.NonNull java.lang.Object[] bindings) {
    super(((Object) (null)), root, (android.widget.ProgressBar) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (com.velrano.reefmobile.utils.customviews.AddPaymentWebView) bindings[3]
        );
    this.dirtyFlags = -1L;
    // Clears the lookup tags; the root ConstraintLayout in slot 0 is cleared too but is not kept
    // in a field.
    this.progressBar.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.contentContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Only id 4 is accepted. A value that is not a CreditCardViewModel throws ClassCastException,
   * and any other id returns false with nothing changed.
   */
  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (4 == variableId) {
      this.viewModel = (CreditCardViewModel) value;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Replacing the bits with 0x8 is enough, since 0x8 is part of every mask in executeBindings.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Slot 0 is displayProcessingMessage and slot 1 is addPaymentLoading, matching the
   * updateRegistration calls in executeBindings; a fieldId other than 0 is ignored.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelDisplayProcessingMessage((androidx.databinding.ObservableBoolean) object, fieldId);
      }
      case 1: {
        return onChangeViewModelAddPaymentLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelDisplayProcessingMessage(androidx.databinding.ObservableBoolean ViewModelDisplayProcessingMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAddPaymentLoading(androidx.databinding.ObservableBoolean ViewModelAddPaymentLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelDisplayProcessingMessageGet = false;
    CreditCardViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableBoolean viewModelDisplayProcessingMessage = null;
    boolean viewModelAddPaymentLoadingGet = false;
    androidx.databinding.ObservableBoolean viewModelAddPaymentLoading = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd means processing message, view model or full refresh; 0xe means loading, view model or
      // full refresh. Example: a loading change alone gives 0x2, so only the second block runs and
      // contentContainer is left as it was.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.displayProcessingMessage
          viewModelDisplayProcessingMessage = viewModel.getDisplayProcessingMessage();
        }
        // updateRegistration observes an ObservableBoolean rather than LiveData, so its callbacks
        // need no lifecycle owner; a null model passes null and stops observing the old field.
        updateRegistration(0, viewModelDisplayProcessingMessage);

        if (viewModelDisplayProcessingMessage != null) {
          // read viewModel.displayProcessingMessage.get()
          viewModelDisplayProcessingMessageGet = viewModelDisplayProcessingMessage.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.addPaymentLoading
          viewModelAddPaymentLoading = viewModel.getAddPaymentLoading();
        }
        updateRegistration(1, viewModelAddPaymentLoading);

        if (viewModelAddPaymentLoading != null) {
          // read viewModel.addPaymentLoading.get()
          viewModelAddPaymentLoadingGet = viewModelAddPaymentLoading.get();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A null model or field leaves the flag false, so that view is hidden.
      AppUtils.setVisible(this.progressBar, viewModelAddPaymentLoadingGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      AppUtils.setVisible(this.contentContainer, viewModelDisplayProcessingMessageGet);
    }
  }
}
