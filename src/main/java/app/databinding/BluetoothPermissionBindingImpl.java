/*
 * Binds the Bluetooth permission screen. Three views get click callbacks that lead into onClick,
 * which forwards each tap to the current view model or drops it when none is set. The constructor
 * fills the views from mapBindings, clears their binding tags, stores itself on the root and calls
 * invalidateAll, so the first executeBindings attaches the listeners. mDirtyFlags is guarded by
 * synchronized(this) and holds 0x1 for a new view model and 0x2 for a full rebind. Only 0x2 leads
 * to any listener work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.datepicker.w_2;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothPermissionViewModel;

import callback.ClickHandler;

public final class BluetoothPermissionBindingImpl extends BluetoothPermissionBinding implements ClickHandler {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 4 to 9 hold views without click bindings, and slot 4 becomes contentLayout. The
    // count 10 in the public constructor must exceed the highest slot.
    sViewsWithIds.put(R.id.enable_bt_constraint_layout, 4);
    sViewsWithIds.put(R.id.view_bt, 5);
    sViewsWithIds.put(R.id.tv_bt_permit_tittle, 6);
    sViewsWithIds.put(R.id.iv_enter_lot, 7);
    sViewsWithIds.put(R.id.tv_bt_capable, 8);
    sViewsWithIds.put(R.id.view_bt_divider, 9);
  }
  public long mDirtyFlags = -1L;
  // listeners
  public final w_2 mCallback5;
  public final w_2 mCallback2;
  public final w_2 mCallback3;

  public BluetoothPermissionBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
  }
  private BluetoothPermissionBindingImpl(View root, Object[] bindings) {
    // Slots 1 to 3 are not in sViewsWithIds, so they come from views with binding tags. Slot 3
    // becomes iconViewHeader, slot 1 becomes iconView and slot 2 becomes enableBTButton.
    super(null, root
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatButton) bindings[2]
        , (ConstraintLayout) bindings[4]
        );
    // Clears the binding tags that mapBindings used to find these three views.
    this.iconViewHeader.setTag(null);
    this.iconView.setTag(null);
    this.enableBTButton.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback5 = new w_2(3, 1, this);
    // Callbacks pair with views by their first argument, not by the field name. mCallback5 (3) on
    // iconViewHeader leads to switchToQr, mCallback2 (1) on iconView leads to goBack, and
    // mCallback3 (2) on enableBTButton leads to enableBluetooth.
    mCallback2 = new w_2(1, 1, this);
    mCallback3 = new w_2(2, 1, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 4 is the id of the view model variable
    if (4 == variableId) {
      this.viewModel = (BluetoothPermissionViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // A view model change alone sets only 0x1 and skips this block. The listeners need no update,
    // since onClick reads viewModel on each tap.
    if ((dirtyFlags & 0x2L) != 0) {
        this.iconViewHeader.setOnClickListener(this.mCallback5);
        this.iconView.setOnClickListener(this.mCallback2);
        this.enableBTButton.setOnClickListener(this.mCallback3);
    }
  }
  // callback impls
  @Override
	public final void onClick(View view, int sourceId) {
    // localize variables for thread safety
        // viewModel
        BluetoothPermissionViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A source number outside 1 to 3 matches no case, so the tap is ignored. With a null view
        // model, every case does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goBack();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.enableBluetooth();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchToQr();
                }
                break;
            }
        }
	}
}
