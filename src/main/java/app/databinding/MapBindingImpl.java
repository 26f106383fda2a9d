/*
 * Binds the map layout, which has no binding expressions. The constructor maps the root and the
 * map view, and executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.map.view.ReefMap;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.map.MapViewModel;

public final class MapBindingImpl extends MapBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The map view is taken from slot 2, the frame_map id. Slot 1 is looked up but stored in no
    // field.
    sViewsWithIds.put(R.id.cv_map, 1);
    sViewsWithIds.put(R.id.frame_map, 2);
  }
  public long mDirtyFlags = -1L;

  public MapBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }
  private MapBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (ConstraintLayout) bindings[0]
        , (ReefMap) bindings[2]
        );
    // Clears the binding tag that mapBindings used to find rootLayout in slot 0.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      // the layout does not read the view model; only its type is checked
      MapViewModel viewModel = (MapViewModel) variable;
      // This line runs only if the cast succeeded; a variable of another type throws
      // ClassCastException instead. Either way, no field is set and no rebind is requested.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
