/*
 * Binds a send-feedback layout to SendUsFeedBackViewModel. Each of four text views gets a click
 * listener that calls one feedback action on the view model. Nothing is observed, so the only
 * bound work is the listener bit that invalidateAll sets. executeBindings attaches all four
 * listeners on that pass, and onClick reads the current view model each time a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import callback.ClickHandler;

import com.google.android.material.datepicker.w_2;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.feedback.SendUsFeedBackViewModel;

public final class SendUsFeedbackBinding extends NotificationBinding implements ClickHandler{

    public final w_2 mCallback6;
    public final w_2 mCallback7;
    public final w_2 mCallback8;
    public final w_2 mCallback9;

    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // Only the divider in slot 5 is found by resource id; slots 0 to 4 come from bound views.
        sViewsWithIds.put(R.id.view_top_divider, 5);
    }

    public SendUsFeedbackBinding(View root)
    {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));

    }

    private SendUsFeedbackBinding(View root, Object[] bindings) {
        // Slot order differs from parameter order: slots 3, 4, 1 and 2 fill the four text-view
        // parameters.
        super(null
            , root
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[5]

        );
        ((LinearLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.btnOkay).setTag(null);
        ((AppCompatTextView) this.imageView17).setTag(null);
        ((AppCompatTextView) this.titleText).setTag(null);
        ((AppCompatTextView) this.descriptionText).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // The first arguments equal onClick's case numbers: mCallback6 has 1 (sendReportFeedBack),
        // mCallback7 has 2 (sendRequestFeatureFeedBack), mCallback9 has 3
        // (sendAskAQuestionFeedBack) and mCallback8 has 4 (onSendUsFeedBackSelected).
        this.mCallback6 =  new w_2(1, 1, this);
        this.mCallback7 =  new w_2(2, 1, this);
        this.mCallback8 =  new w_2(4, 1, this);
        this.mCallback9 =  new w_2(3, 1, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, and it replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // variable id 4 is the view model
            if (4 == variableId) {
                this.viewModel = (SendUsFeedBackViewModel) variable;
                synchronized(this) {
                    // executeBindings() never checks this flag. Clicks read viewModel when they happen, so a new
                    // view model needs no rebinding.
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(4);
                requestRebind();
            }
            else {
                // Any other variable id is reported as not set.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // No observables are registered, so field changes are always declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a bit set meanwhile schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: titleText gets mCallback6, so a tap on it reaches case 1 and
        // sendReportFeedBack.
        if ((dirtyFlags & 0x2L) != 0) {
            ((AppCompatTextView) this.btnOkay).setOnClickListener(mCallback9);
            ((AppCompatTextView) this.imageView17).setOnClickListener(mCallback8);
            ((AppCompatTextView) this.titleText).setOnClickListener(mCallback6);
            ((AppCompatTextView) this.descriptionText).setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void onClick(View view, int viewId) {
        switch(viewId) {

            case 1: {
                SendUsFeedBackViewModel VM = (SendUsFeedBackViewModel) viewModel;
                boolean isViewModelNotNull = (VM != null);
                if (isViewModelNotNull) {
                    // viewmodel method
                    VM.sendReportFeedBack();
                }
                break;
            }
            case 2: {
                SendUsFeedBackViewModel VM = (SendUsFeedBackViewModel) viewModel;
                boolean isViewModelNotNull = (VM != null);
                if (isViewModelNotNull) {
                    // viewmodel method
                    VM.sendRequestFeatureFeedBack();
                }
                break;
            }
            case 3: {
                SendUsFeedBackViewModel VM = (SendUsFeedBackViewModel) viewModel;
                boolean isViewModelNotNull = (VM != null);
                if (isViewModelNotNull) {
                    // viewmodel method
                    VM.sendAskAQuestionFeedBack();
                }
                break;
            }
            case 4: {
                SendUsFeedBackViewModel VM = (SendUsFeedBackViewModel) viewModel;
                boolean isViewModelNotNull = (VM != null);
                if (isViewModelNotNull) {
                    // viewmodel method
                    VM.onSendUsFeedBackSelected();
                }
                break;
            }
        }
    }
// dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): listeners
flag mapping end*/
}
