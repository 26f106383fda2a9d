/*
 * Wraps the custom snackbar layout in the ImageTextRowBinding type by passing four of its mapped
 * views to that base. With nothing to bind, the only state is mDirtyFlags. invalidateAll sets it
 * to 0x1 and executeBindings clears it, so hasPendingBindings turns false after each
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reef.mobile.R;

/**
 * Snackbar layout with no binding expressions. setVariable accepts any id without storing it, onFieldChange()
 * ignores every change, and executeBindings only clears the flags.
 */
public final class CustomSnackbarBindingImpl extends ImageTextRowBinding  {

  /**
   * Slots 1 to 5 are found by id. Slot 2, the message content container, is looked up but passed
   * to no field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_message_status, 1);
    sViewsWithIds.put(R.id.ll_snackbar_message_content, 2);
    sViewsWithIds.put(R.id.tv_custom_snackbar_message, 3);
    sViewsWithIds.put(R.id.tv_custom_snackbar_text_link, 4);
    sViewsWithIds.put(R.id.iv_custom_snackbar_close_icon, 5);
  }
  public long mDirtyFlags = -1L;

  public CustomSnackbarBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }
  private CustomSnackbarBindingImpl(View root, Object[] bindings) {
    // The base receives the views in this order: close icon (slot 5), message text (slot 3), link
    // text (slot 4) and status view (slot 1).
    super(null, root
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Requests a rebind even though executeBindings here only clears the flag.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
