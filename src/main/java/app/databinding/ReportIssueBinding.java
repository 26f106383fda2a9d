package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.velrano.reef.mobile.R;

/**
 * Binds a static list of text views with no variables. invalidateAll() sets bit 0 and executeBindings() only clears it.
 */
public final class ReportIssueBinding extends TextViewsBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero until the constructor's invalidateAll() call, so hasPendingBindings() reports work before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // Indices 1–6 are found by id; index 0 is the root LinearLayout. The count 7 in the
        // constructor must cover index 6.
        sViewsWithIds.put(R.id.view_top_divider, 1);
        sViewsWithIds.put(R.id.tv_help_with_my_order, 2);
        sViewsWithIds.put(R.id.tv_report_an_issue, 3);
        sViewsWithIds.put(R.id.tv_request_refund, 4);
        sViewsWithIds.put(R.id.tv_dispute_notice, 5);
        sViewsWithIds.put(R.id.tv_something_else, 6);
    }

    public ReportIssueBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ReportIssueBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
        AppCompatTextView disputeNotice = (AppCompatTextView) bindings[5];
        AppCompatTextView helpWithMyOrder = (AppCompatTextView) bindings[2];
        AppCompatTextView reportAnIssue = (AppCompatTextView) bindings[3];
        AppCompatTextView requestRefund = (AppCompatTextView) bindings[4];
        AppCompatTextView somethingElse = (AppCompatTextView) bindings[6];
        // The divider carries no binding; the cast only checks its type.
        View topDivider = (View) bindings[1];
        // Only the five text views go to the base; the divider is not passed. The argument order
        // differs from the index order, starting with disputeNotice at 5.
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 1 differs from the other bindings, but any nonzero value works, since executeBindings()
            // ignores the bits.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }
}
