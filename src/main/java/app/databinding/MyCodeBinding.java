/*
 * Binds a my-code layout: a ConstraintLayout root holding an image and a description text, located
 * through the three-slot mapBindings array and the ids in viewIds. The constructor hands the root
 * to ConstraintBindingBase, clears its tag, registers the binding on the view and calls
 * invalidateAll(), which sets dirtyFlags to 1 and schedules a rebind. No view takes a value here,
 * so executeBindings() only zeroes the flags. setVariable() reports every variable id as handled
 * and keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reef.mobile.R;

public final class MyCodeBinding extends ConstraintBindingBase {
    /**
     * Slots 1 and 2 are found by id; slot 0 is the root.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_my_code, 1);
        viewIds.put(R.id.tv_my_code_description, 2);
    }

    /**
     * Every bit is set at first; invalidateAll() in the constructor replaces this with 1.
     */
    public long dirtyFlags = -1;
    public MyCodeBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null,
                viewIds));
    }

    private MyCodeBinding(View view, Object[] mapBindings) {
        super(null, view, (ConstraintLayout) mapBindings[0]);
        ConstraintLayout constraintLayout;
        constraintLayout = (ConstraintLayout) mapBindings[0];
        ImageView myCodeImage = (ImageView) mapBindings[1];
        TextView myCodeDescription = (TextView) mapBindings[2];
        constraintLayout.setTag(null);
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
            // Bit 1 is the only flag this binding uses. hasPendingBindings() stays true until
            // executeBindings() clears it.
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
