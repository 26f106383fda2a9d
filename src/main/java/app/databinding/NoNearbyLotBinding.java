/*
 * Binds a no-nearby-lot message layout: a FrameLayout root holding title and address text views,
 * located through a three-slot mapBindings array and the ids in viewIds. The constructor finds the
 * views, clears the root's tag, registers the binding on the view and calls invalidateAll(), which
 * sets dirtyFlags to 1 and schedules a rebind. No view takes a value, so executeBindings() only
 * zeroes the flags. setVariable() reports every variable id as handled without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reef.mobile.R;

public final class NoNearbyLotBinding extends NoNearbyLotBaseBinding  {
    /**
     * Slots 1 and 2 are found by id; slot 0 is the root.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_no_nearby_lot_title, 1);
        viewIds.put(R.id.tv_no_nearby_lot_address, 2);
    }

    /**
     * Every bit is set at first; invalidateAll() in the constructor replaces this with 1.
     */
    public long dirtyFlags = -1;
    public NoNearbyLotBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null,
                viewIds));
    }

    private NoNearbyLotBinding(View view, Object[] mapBindings) {
        super(null, view);
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[2];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[1];
        FrameLayout frameLayout;
        frameLayout = (FrameLayout) mapBindings[0];
        frameLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
