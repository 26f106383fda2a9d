package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reef.mobile.R;

/**
 * Binding for the no-nearby-lot layout. Both texts are looked up but not kept, so nothing is
 * bound.
 */
public final class NoNearbyLotBinding extends NoNearbyLotBaseBinding  {
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_no_nearby_lot_title, 1);
        viewIds.put(R.id.tv_no_nearby_lot_address, 2);
    }

    /**
     * Every bit is set at first; i() in the constructor replaces this with 1.
     */
    public long dirtyFlags = -1;
    public NoNearbyLotBinding(View view) {
        Object[] mapBindings = ViewDataBinding.k(view, 3, null,
                viewIds);
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[2];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[1];
        super(null, view);
        FrameLayout frameLayout;
        frameLayout = (FrameLayout) mapBindings[0];
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // Nothing is stored; true is returned for every variable id.
        return true;
    }
}
