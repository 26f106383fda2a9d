/*
 * Binds a checkout screen to a CheckoutGatedLotViewModel: it pushes the model's total cost,
 * price-tag visibility and loading state into the views and forwards clicked view ids back to it.
 * Each change source sets its own bit in dirtyFlags: 0x1 total cost, 0x2 included layout, 0x4
 * price tags, 0x8 loading, 0x10 view model and 0x20 full refresh. requestRebind later leads to
 * executeBindings, which reads and clears the bits and touches only views whose mask meets them.
 * LiveData changes arrive through onFieldChange by registration slot, while setVariable replaces
 * the model itself. The included fragment_bill_exit_gated binding gets the same model and
 * lifecycle owner, and runs at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickHandler;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.checkout.gated.CheckoutGatedLotViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;
import app.util2.AppUtils;

public final class CheckoutGatedLotBinding3 extends CheckoutGatedLotBinding2 implements ClickHandler {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Pending-change bits, read and reset by executeBindings; every access is under
   * synchronized(this) so a bit set while executeBindings copies them is not lost.
   */
  public long dirtyFlags;

  /**
   * Attached to confirmButton in executeBindings, where the button's clickability follows the
   * loading state.
   */
  public final com.google.android.material.datepicker.w_2 backClickListener;

  /**
   * Attached to iconImage only on a full refresh.
   */
  public final com.google.android.material.datepicker.w_2 payClickListener;

  /**
   * Comes from binding slot 2 and is shown or hidden from the model's pbLoading value.
   */
  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  static {
    // Tells mapBindings that the view in slot 1 holds an include of fragment_bill_exit_gated whose
    // binding goes in slot 7; the 10 is the total slot count.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(1, new String[]{"fragment_bill_exit_gated"}, new int[]{7}, new int[]{R.layout.fragment_bill_exit_gated});
    // Views with no binding expressions that still need a slot in the array: the toolbar takes 8
    // and cl_exit_total takes 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exit_lot_toolbar, 8);
    sViewsWithIds.put(R.id.cl_exit_total, 9);
  }

  /**
   * mapBindings walks the inflated tree and places each tagged view, the included binding and the
   * id-mapped views at their indices, 10 in all.
   */
  public CheckoutGatedLotBinding3(@androidx.annotation.NonNull android.view.View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewsWithIds));
  }

  private CheckoutGatedLotBinding3(@androidx.annotation.NonNull android.view.View root,
      @androidx.annotation.NonNull java.lang.Object[] bindings) {
    // The argument order must match the superclass constructor; each index is the slot mapBindings
    // gave that view.
    super(((Object) (null)), root, (LoadingButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , (CheckoutGatedLotBindingBase) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The -1 does not last: invalidateAll at the end of the constructor replaces it with the
    // full-refresh bit 0x20 alone.
    this.dirtyFlags = -1L;
    // Clears the tags mapBindings used to find these views, so the bound views keep no leftover
    // layout tag.
    this.confirmButton.setTag(null);
    this.containerLayout.setTag(null);
    this.contentFrame.setTag(null);
    // Makes this binding the container of the included one, so a rebind the included binding asks
    // for goes through this one.
    setContainedBinding(this.includedLayout);
    this.iconImage.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding later.
    root.setTag(R.id.dataBinding, this);
    backClickListener = new com.google.android.material.datepicker.w_2(2, 1, this);
    payClickListener = new com.google.android.material.datepicker.w_2(1, 1, this);
    // Schedules the first pass, in which bit 0x20 fills every view and attaches the iconImage
    // listener.
    invalidateAll();
  }

  /**
   * Accepts only variable id 4, the view model; any other id returns false with nothing changed,
   * and a value of another type throws ClassCastException before the flags move. Bit 0x10 makes
   * the next pass re-read all three LiveData fields and hand the model to the included layout.
   */
  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (4 == variableId) {
      this.viewModel = (CheckoutGatedLotViewModel) value;
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Reports pending work if any bit is set here or if the included binding has pending changes of
   * its own.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Assigns 0x20 instead of OR-ing it, since that bit alone meets every mask in executeBindings;
   * the included binding is invalidated too.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x20L;
    }
    this.includedLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Forwards the owner so the included binding's LiveData observations follow the same lifecycle
   * as this binding's.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Maps a registration slot to its bit: slots 0, 2 and 3 are the LiveData slots used by
   * updateLiveDataRegistration in executeBindings, and slot 1 is the included binding. Any other
   * slot returns false and asks for no rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelTotalCost((androidx.lifecycle.MutableLiveData<Double>) object, fieldId);
      }
      case 1: {
        return onChangeIncludedLayout((CheckoutGatedLotBindingBase) object, fieldId);
      }
      case 2: {
        return onChangeViewModelShouldShowPriceTags((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      }
      case 3: {
        return onChangeViewModelPbLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      }
    }
    return false;
  }
  /**
   * A fieldId of 0 stands for the whole object changing; any other id leaves the flags alone and
   * returns false.
   */
  private boolean onChangeViewModelTotalCost(androidx.lifecycle.MutableLiveData<Double> ViewModelTotalCost, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedLayout(CheckoutGatedLotBindingBase IncludedLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShouldShowPriceTags(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShouldShowPriceTags, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPbLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPbLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and resets the bits together, so a change that lands while views are being updated
    // sets a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CheckoutGatedLotViewModel viewModel = this.viewModel;
    double viewModelTotalCostJavaLangObjectNullGetValueUnboxed = 0.0;
    boolean viewModelShouldShowPriceTagsGetValueBoolean;
    boolean viewModelPbLoadingGetValue1;
    boolean viewModelPbLoadingGetValue;

    // 0x3d covers every source except the included layout (0x2), whose changes need no reads here.
    // Example: a pbLoading change alone gives 0x8, so the 0x31 and 0x34 blocks are skipped and
    // only the loading block runs.
    if ((dirtyFlags & 0x3dL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        LiveData viewModelTotalCost;
        if (viewModel != null) {
          // read viewModel.totalCost
          viewModelTotalCost = viewModel.getTotalCost();
        } else {
          viewModelTotalCost = null;
        }
        // Re-registering moves observation to the current LiveData, or ends it when the model is
        // null; safeUnbox then turns a null value into 0.0.
        updateLiveDataRegistration(0, viewModelTotalCost);

        // read viewModel.totalCost.getValue()
        viewModelTotalCostJavaLangObjectNullGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelTotalCost != null ? (Double) viewModelTotalCost.getValue() : null);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        LiveData viewModelShouldShowPriceTags;
        if (viewModel != null) {
          // read viewModel.shouldShowPriceTags
          viewModelShouldShowPriceTags = viewModel.getShouldShowPriceTags();
        } else {
          viewModelShouldShowPriceTags = null;
        }
        updateLiveDataRegistration(2, viewModelShouldShowPriceTags);

        // read viewModel.shouldShowPriceTags.getValue()
        viewModelShouldShowPriceTagsGetValueBoolean = ViewDataBinding.safeUnbox(viewModelShouldShowPriceTags != null ? (Boolean) viewModelShouldShowPriceTags.getValue() : null);
      } else {
        viewModelShouldShowPriceTagsGetValueBoolean = false;
      }
      if ((dirtyFlags & 0x38L) != 0) {
        LiveData viewModelPbLoading;
        if (viewModel != null) {
          // read viewModel.pbLoading
          viewModelPbLoading = viewModel.getPbLoading();
        } else {
          viewModelPbLoading = null;
        }
        // A null LiveData or value unboxes to false, so the bar is hidden and the button stays
        // clickable.
        updateLiveDataRegistration(3, viewModelPbLoading);

        // read viewModel.pbLoading.getValue()
        viewModelPbLoadingGetValue = ViewDataBinding.safeUnbox(viewModelPbLoading != null ? (Boolean) viewModelPbLoading.getValue() : null);
        // read !viewModel.pbLoading.getValue()
        viewModelPbLoadingGetValue1 = ViewDataBinding.safeUnbox(!viewModelPbLoadingGetValue);
      } else {
        viewModelPbLoadingGetValue = false;
        viewModelPbLoadingGetValue1 = false;
      }
    } else {
      // These defaults never reach a view, because every view update below needs a bit from the
      // same set.
      viewModelShouldShowPriceTagsGetValueBoolean = false;
      viewModelPbLoadingGetValue = false;
      viewModelPbLoadingGetValue1 = false;
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // setOnClick also sets clickability: while loading, confirmButton keeps its listener but is
      // not clickable, and it becomes clickable again when loading ends.
      ViewBindingAdapter.setOnClick(this.confirmButton, backClickListener, viewModelPbLoadingGetValue1);
      AppUtils.setVisible(this.progressBar, viewModelPbLoadingGetValue);
    }
    // Runs for a new view model or a full refresh, so the included layout holds the same model as
    // this binding.
    if ((dirtyFlags & 0x30L) != 0) {
      // hand the view model down to the included layout
      this.includedLayout.setVariable(4, viewModel);
    }
    // Only the full-refresh bit gets here, so the listener is attached once after construction or
    // invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {
      this.iconImage.setOnClickListener(payClickListener);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // titleText and subtitleText share the price-tag flag, so they appear and disappear
      // together.
      AppUtils.setVisible(this.titleText, viewModelShouldShowPriceTagsGetValueBoolean);
      AppUtils.setVisible(this.subtitleText, viewModelShouldShowPriceTagsGetValueBoolean);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // subtitleText also gets the total cost; a null total reaches AppUtils.setAmountText as 0.0.
      AppUtils.setAmountText(this.subtitleText, viewModelTotalCostJavaLangObjectNullGetValueUnboxed);
    }
    // Runs the included binding's pending work in this same pass, after it has received the
    // current model.
    executeBindingsOn(this.includedLayout);
  }

  /**
   * Both source ids do the same thing: the model is read from this.viewModel at click time and
   * gets the clicked view's id through onClickEvent. A null model or view makes the click do
   * nothing.
   */
  @Override
  public final void onClick(android.view.View callbackArg_0, int sourceId) {
    switch(sourceId) {
      case 1: {
        CheckoutGatedLotViewModel viewModel = this.viewModel;
        // viewModel.onClickEvent(callbackArg_0.getId())
        boolean viewModel_1JavaLangObjectNull = (viewModel) != (null);
        if (viewModel_1JavaLangObjectNull && callbackArg_0 != null) {
          viewModel.onClickEvent(callbackArg_0.getId());
        }
        break;
      }
      case 2: {
        CheckoutGatedLotViewModel viewModel = this.viewModel;
        // viewModel.onClickEvent(callbackArg_0.getId())
        boolean viewModel_1JavaLangObjectNull = (viewModel) != (null);
        if (viewModel_1JavaLangObjectNull && callbackArg_0 != null) {
          viewModel.onClickEvent(callbackArg_0.getId());
        }
        break;
      }
    }
  }
}
