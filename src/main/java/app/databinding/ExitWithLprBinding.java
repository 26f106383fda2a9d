/*
 * Binds an exit screen to an ExitWithLPRViewModel, whose loadingBarIsVisible LiveData drives both
 * the progress bar and whether the two click targets respond. dirtyFlags holds 0x1 for a LiveData
 * change, 0x2 for a new view model and 0x4 for a full refresh. Every view update tests the
 * combined mask 0x7, so any change refreshes all three views. onClick passes the clicked view's id
 * to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickHandler;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.myparking.activesession.ExitWithLPRViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public final class ExitWithLprBinding extends LoadingButtonBinding implements ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  /**
   * Comes from slot 1 and is made VISIBLE or GONE from loadingBarIsVisible.
   */
  @androidx.annotation.NonNull
  public final ProgressBar loadingBar;

  public final com.google.android.material.datepicker.w_2 backClickListener;

  public final com.google.android.material.datepicker.w_2 confirmClickListener;

  static {
    sViewsWithIds = new SparseIntArray();
    // These four views take slots 4 to 7 only so mapBindings can place them; none of them is
    // bound.
    sViewsWithIds.put(R.id.tv_lpr_title, 4);
    sViewsWithIds.put(R.id.tv_lpr_gate_opens, 5);
    sViewsWithIds.put(R.id.lpr_animation, 6);
    sViewsWithIds.put(R.id.tv_lpr_pls_confirm, 7);
  }

  public ExitWithLprBinding(@androidx.annotation.NonNull android.view.View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private ExitWithLprBinding(@androidx.annotation.NonNull android.view.View root,
      @androidx.annotation.NonNull java.lang.Object[] bindings) {
    // Slot 3 is the TextView kept in mRoot, slot 2 the LoadingButton and slot 0 the container; the
    // order must match the superclass constructor.
    super(((Object) (null)), root, (android.widget.TextView) bindings[3]
        , (LoadingButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Replaced by 0x4 when invalidateAll runs at the end of the constructor.
    this.dirtyFlags = -1L;
    ((TextView) this.mRoot).setTag(null);
    this.mLoadingButton.setTag(null);
    this.mContainer.setTag(null);
    this.loadingBar = (android.widget.ProgressBar) bindings[1];
    this.loadingBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    backClickListener = new com.google.android.material.datepicker.w_2(2, 1, this);
    confirmClickListener = new com.google.android.material.datepicker.w_2(1, 1, this);
    invalidateAll();
  }

  /**
   * Only id 4 is accepted, and a value of another type throws ClassCastException. Bit 0x2 makes
   * the next pass read loadingBarIsVisible from the new model.
   */
  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (4 == variableId) {
      this.mViewModel = (ExitWithLPRViewModel) value;
      synchronized(this) {
        dirtyFlags |= 0x2L;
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
   * 0x4 alone is enough, because every branch in executeBindings tests 0x7.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Slot 0, loadingBarIsVisible, is the only registration; any other slot, or a fieldId other than
   * 0, leaves the flags alone and returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelLoadingBarIsVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelLoadingBarIsVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoadingBarIsVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock keeps a change that arrives during this pass for the
    // next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelLoadingBarIsNotVisible = false;
    ExitWithLPRViewModel viewModel = (ExitWithLPRViewModel) mViewModel;
    boolean viewModelLoadingBarIsVisibleGetValue;

    // Any of the three bits reaches this block. A null model or a null value unboxes to false,
    // which hides the bar and leaves both targets clickable.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData viewModelLoadingBarIsVisible;
      if (viewModel != null) {
        // read viewModel.loadingBarIsVisible
        viewModelLoadingBarIsVisible = viewModel.getLoadingBarIsVisible();
      } else {
        viewModelLoadingBarIsVisible = null;
      }
      // Moves observation to the current LiveData, or ends it when the model is null.
      updateLiveDataRegistration(0, viewModelLoadingBarIsVisible);

      // read viewModel.loadingBarIsVisible.getValue()
      viewModelLoadingBarIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelLoadingBarIsVisible != null ? (Boolean) viewModelLoadingBarIsVisible.getValue() : null);

      // read !viewModel.loadingBarIsVisible.getValue()
      viewModelLoadingBarIsNotVisible = ViewDataBinding.safeUnbox(!viewModelLoadingBarIsVisibleGetValue);
    } else {
      // This default never reaches a view, because the update block below needs the same bits.
      viewModelLoadingBarIsVisibleGetValue = false;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // setOnClick also sets clickability. With loading true, the TextView and the LoadingButton
      // keep their listeners but stop being clickable, and the bar is VISIBLE. With false, both
      // are clickable and the bar is GONE.
      ViewBindingAdapter.setOnClick((TextView) this.mRoot, backClickListener, viewModelLoadingBarIsNotVisible);
      ViewBindingAdapter.setOnClick(this.mLoadingButton, confirmClickListener, viewModelLoadingBarIsNotVisible);
      this.loadingBar.setVisibility(viewModelLoadingBarIsVisibleGetValue ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Both source ids act alike: the model is read from mViewModel at click time and gets the
   * clicked view's id. A null model or view drops the click.
   */
  @Override
  public final void onClick(android.view.View callbackArg_0, int sourceId) {
    switch(sourceId) {
      case 1: {
        ExitWithLPRViewModel viewModel = (ExitWithLPRViewModel) mViewModel;
        // viewModel.onClickEvent(callbackArg_0.getId())
        boolean viewModel_1JavaLangObjectNull = (viewModel) != (null);
        if (viewModel_1JavaLangObjectNull && callbackArg_0 != null) {
          viewModel.onClickEvent(callbackArg_0.getId());
        }
        break;
      }
      case 2: {
        ExitWithLPRViewModel viewModel = (ExitWithLPRViewModel) mViewModel;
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
