/*
 * Binds the parking list screen. The root ConstraintLayout sits in slot 0, and a title text (slot
 * 1) and a sessions RecyclerView (slot 2) are found by id through sViewsWithIds and handed to the
 * base class. The view model variable is accepted but not kept, so setting it schedules no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.myparking.MyParkingViewModel;

/**
 * This binding has no bound expressions. The title and list views are only looked up, and executeBindings() just
 * clears the dirty flags.
 */
public final class MyParkingBinding extends RecyclerBindingBase {
    /**
     * Maps the title and list ids to slots 1 and 2. The root fills slot 0, which gives the 3 slots
     * passed to mapBindings().
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        MyParkingBinding.sViewsWithIds.put(R.id.txt_title, 1);
        MyParkingBinding.sViewsWithIds.put(R.id.rv_sessions, 2);
    }

    public MyParkingBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, MyParkingBinding.sViewsWithIds));
    }

    private MyParkingBinding(View view, Object[] bindings) {
        // The base constructor takes the list before the title, so the slot order here is
        // reversed.
        super(null, view, ((RecyclerView)bindings[2]), ((TextView)bindings[1]));
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-rebind flag. executeBindings() checks no bits, so the pass only clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if(4 == variableId) {
            // Only the cast happens, and the value is then dropped. An object of another type
            // throws ClassCastException.
            MyParkingViewModel viewModel = (MyParkingViewModel)variable;
        }
        else {
            // Any id other than 4 is reported as not handled.
            result = false;
        }
        return result;
    }
}
