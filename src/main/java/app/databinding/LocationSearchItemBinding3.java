/*
 * Binds one location search row to a LocationSearchItemViewModel. The row's TextView shows the
 * hang tag name from the model's itemLive LiveData, and a click on the row calls onItemClick.
 * dirtyFlags uses 0x1 for an itemLive change, 0x2 for a new view model and 0x4 for a full refresh;
 * executeBindings reads and resets them. onClick reads the view model at click time, so it acts on
 * whichever model is bound at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.locationsearch.LocationSearchItemViewModel;
import com.velrano.reefmobile.presentation.discovery.locationsearch.LotNamePresentation;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LocationSearchItemBinding3 extends TwoViewBindingBase implements ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final com.google.android.material.datepicker.w_2 clickCallback;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The image has no binding expressions but still needs slot 2 in the array.
    sViewsWithIds.put(R.id.img_location, 2);
  }

  public LocationSearchItemBinding3(@androidx.annotation.NonNull android.view.View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private LocationSearchItemBinding3(@androidx.annotation.NonNull android.view.View root,
      @androidx.annotation.NonNull java.lang.Object[] bindings) {
    // Slot 2 is the image and slot 1 the TextView kept as secondView; slot 0, the row's
    // ConstraintLayout, is stored here as rootLayout.
    super(((Object) (null)), root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.dirtyFlags = -1L;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    ((TextView) this.secondView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickCallback = new com.google.android.material.datepicker.w_2(1, 1, this);
    invalidateAll();
  }

  /**
   * Only id 4 is accepted. A value of another type throws ClassCastException, and other ids return
   * false without touching the flags.
   */
  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (4 == variableId) {
      this.viewModel = (LocationSearchItemViewModel) value;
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
   * 0x4 meets every mask in executeBindings, so this single bit rebinds the whole row.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelItemLive((androidx.lifecycle.LiveData<com.velrano.reefmobile.presentation.discovery.locationsearch.LotNamePresentation>) object, fieldId);
      }
    }
    return false;
  }
  /**
   * A fieldId other than 0 is ignored and returns false, so no rebind is asked for.
   */
  private boolean onChangeViewModelItemLive(androidx.lifecycle.LiveData<com.velrano.reefmobile.presentation.discovery.locationsearch.LotNamePresentation> ViewModelItemLive, int fieldId) {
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
    // Copies and resets the bits together, so a change that arrives mid-pass is kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelItemLiveHangTagName = null;
    LocationSearchItemViewModel viewModel = (LocationSearchItemViewModel) this.viewModel;
    LiveData<LotNamePresentation> viewModelItemLive = null;
    LotNamePresentation viewModelItemLiveGetValue = null;

    // Each link in the chain may be null: no model, no LiveData or no value all leave the name
    // null. Example: a bound model whose itemLive holds null gives a null name, which clears the
    // row's text.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.itemLive
        viewModelItemLive = viewModel.getItemLive();
      }
      // Observation follows the current model's LiveData, and the old one stops being observed.
      updateLiveDataRegistration(0, viewModelItemLive);

      if (viewModelItemLive != null) {
        // read viewModel.itemLive.getValue()
        viewModelItemLiveGetValue = viewModelItemLive.getValue();
      }

      if (viewModelItemLiveGetValue != null) {
        // read viewModel.itemLive.getValue().hangTagName
        viewModelItemLiveHangTagName = viewModelItemLiveGetValue.getHangTagName();
      }
    }
    // Only the full-refresh bit attaches the row's click listener, so a new view model does not
    // reattach it.
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // TextViewBindingAdapter.setText skips the update when the text has not changed.
      TextViewBindingAdapter.setText((TextView) this.secondView, viewModelItemLiveHangTagName);
    }
  }

  /**
   * The sourceId and the clicked view are not used; each click goes to onItemClick when a model is
   * bound and is dropped otherwise.
   */
  @Override
  public final void onClick(android.view.View callbackArg_0, int sourceId) {
    LocationSearchItemViewModel viewModel = (LocationSearchItemViewModel) this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onItemClick();
    }
  }
}
