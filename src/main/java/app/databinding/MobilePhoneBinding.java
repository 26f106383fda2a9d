/*
 * Binds a mobile-phone layout that has no binding expressions. The constructor maps four views,
 * passes the text views in slots 3 and 2 to the superclass and marks itself pending with
 * invalidateAll(). executeBindings() only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.phone.MobilePhoneViewModel;

public final class MobilePhoneBinding extends DualTextBinding {

    public static final SparseIntArray indexMap = new SparseIntArray();
    static {
        indexMap.put(R.id.view_top_divider, 1);
        indexMap.put(R.id.tv_phone, 2);
        indexMap.put(R.id.tv_go_to_help, 3);
    }

    /**
     * Every bit stays set until invalidateAll() replaces the value with 2; any non-zero value
     * makes hasPendingBindings() report true.
     */
    public long dirtyFlags = -1L;

    public MobilePhoneBinding(View parent) {
        this(parent, androidx.databinding.ViewDataBinding.mapBindings(null, parent, 4, null, indexMap));
    }

    private MobilePhoneBinding(View parent, Object[] bindings) {
        super(null, parent, (TextView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        parent.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply. Clearing the bits is what makes hasPendingBindings() report false after a
        // pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never need a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 4 is the id of the view model variable; the layout binds nothing from it
        if (4 == variableId) {
            // The value is cast but not kept; a value of another type throws ClassCastException.
            // Returning true still tells the caller that id 4 belongs to this layout.
            MobilePhoneViewModel viewModel = (MobilePhoneViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
