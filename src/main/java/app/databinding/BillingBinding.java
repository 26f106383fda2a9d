/*
 * Binds a layout with a divider and two text views. The constructor looks up the views by id into
 * a four-slot array, passes the text views in slots 2 and 3 to TwoTextViewBinding, tags the root
 * with this binding and marks it dirty. No expressions are bound, so mDirtyFlags only records
 * whether a rebind is pending, and executeBindings() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.billing.BillingViewModel;

public final class BillingBinding extends TwoTextViewBinding
{

    /**
     * Maps layout view ids to slots in the array returned by mapBindings(); slot 0 is the root
     * LinearLayout, which needs no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 2 before
     * first use.
     */
    public long mDirtyFlags = -1L;

    static 
    {
        sViewsWithIds.put(R.id.view_top_divider, 1);
        sViewsWithIds.put(R.id.tv_transactions, 2);
        sViewsWithIds.put(R.id.tv_wallet, 3);
    }

    public BillingBinding(View view)
    {
        // Four slots: the root plus the three ids registered in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private BillingBinding(View view, Object[] bindings)
    {
        super(null, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        View topDivider = (View) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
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
            // Bit 2 is the only flag this binding sets. hasPendingBindings() reports true until executeBindings() clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean handled;
        // Variable id 4 is accepted and cast, which throws ClassCastException for another type;
        // the value is not kept, so no dirty bit is set and nothing is redrawn.
        if (4 == variableId)
        {
            BillingViewModel model = (BillingViewModel) variable;
            handled = true;
        }
        else
        {
            handled = false;
        }
        return handled;
    }
}
