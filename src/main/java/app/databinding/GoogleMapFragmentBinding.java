/*
 * Binds a map screen whose root is a TouchableWrapper that holds a FragmentContainerView with the
 * google_map id. The constructor maps both views into a two-slot array, hands them to
 * MapFragmentBaseBinding, tags the root and schedules a rebind. There are no expressions or
 * observed fields, so the dirty flags only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.utils.TouchableWrapper;

public final class GoogleMapFragmentBinding extends MapFragmentBaseBinding
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static 
    {
        sViewsWithIds.put(R.id.google_map, 1);
    }

    public GoogleMapFragmentBinding(View view)
    {
        // Two slots: the root at 0 and the map container at 1, taken from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private GoogleMapFragmentBinding(View view, Object[] bindings)
    {
        super(null, view, (TouchableWrapper) bindings[0], (FragmentContainerView) bindings[1]);
        ((TouchableWrapper) contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // There are no bound expressions, so executeBindings() only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 1 is the only flag, and it makes hasPendingBindings() return true until
            // executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No local fields are observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
