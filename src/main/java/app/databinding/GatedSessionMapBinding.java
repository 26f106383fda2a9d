/*
 * Binds a layout whose only view is a map, tags that view, and otherwise does no binding work. It
 * tracks no observables and stores no variables, so a rebind just clears the dirty flag.
 */
package app.databinding;

import android.view.View;


import com.velrano.map.view.ReefMap;
import com.velrano.reef.mobile.R;

public final class GatedSessionMapBinding extends ReefMapBinding {
    public long mDirtyFlags;

    public GatedSessionMapBinding(View root) {
        // Uses one view slot and no id map, since slot 0 is the map itself.
        this(root, mapBindings(null, root, 1, (IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private GatedSessionMapBinding(View root, Object[] bindings) {
        super(null, root, (ReefMap) bindings[0]);
        this.mDirtyFlags = -1L;
        this.mMap.setTag("frame_gated_session_map");
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, so callers see every variable as
        // accepted.
        return true;
    }

}
