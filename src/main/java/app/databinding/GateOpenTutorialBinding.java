/*
 * Binds a gate-open tutorial layout to GateOpenTutorialViewModel and attaches click listeners to a
 * loading button and a text view on the first pass. Both listeners pass through onClick into the
 * view model's onClickEvent with the clicked view's id, so the view model tells the two apart by
 * that id. Nothing is observed: onFieldChange returns false and executeBindings only attaches
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;

import com.google.android.material.datepicker.w_2;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.GateOpenTutorialViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public final class GateOpenTutorialBinding extends DetailBaseBinding implements ClickHandler{

    public final w_2 mCallback10;
    public final w_2 mCallback11;

    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Slots 3 to 6 are found by resource id; slots 0 to 2 come from bound views, and the map
        // holds seven slots in all with no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.iv_chevron, 5);
        sViewsWithIds.put(R.id.ll_open_gate_content, 6);
    }

    public GateOpenTutorialBinding(View root)
    {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));

    }

    private GateOpenTutorialBinding(View root, Object[] bindings) {
        super(null
            , root
            , (LoadingButton) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]

        );
        ((LoadingButton) this.actionView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.contentView).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // In executeBindings(), mCallback10 goes on actionText and mCallback11 on the LoadingButton.
        this.mCallback10 =  new w_2(1, 1, this);
        this.mCallback11 =  new w_2(2, 1, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the listeners flag is set. Setting the view model later marks 0x1, which
                // executeBindings() never reads, so listeners are attached on this pass and not again when the
                // view model changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags count.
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
                this.mViewModel = (GateOpenTutorialViewModel) variable;
                synchronized(this) {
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
        // Nothing is registered for observation, so every field change is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock; a 0x1 bit left by setVariable is cleared here with
            // no effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ((LoadingButton) this.actionView).setOnClickListener(mCallback11);
            ((TextView) this.contentView).setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void onClick(View view, int viewId) {
        switch(viewId) {

            case 1: {
                GateOpenTutorialViewModel VM = (GateOpenTutorialViewModel) mViewModel;
                boolean isViewModelNotNull = (VM != null);
                boolean viewIsNotNull = (view != null);
                boolean VMandviewisNull = isViewModelNotNull && viewIsNotNull;
                if (VMandviewisNull) {
                    // viewmodel method
                    int viewId2 = view.getId();

                    VM.onClickEvent(viewId2);
                }
                break;
            }
            case 2: {
                GateOpenTutorialViewModel VM = (GateOpenTutorialViewModel) mViewModel;
                boolean isViewModelNotNull = (VM != null);
                boolean viewIsNotNull = (view != null);
                boolean VMandviewisNull = isViewModelNotNull && viewIsNotNull;
                if (VMandviewisNull) {
                    // viewmodel method
                    int viewId2 = view.getId();

                    VM.onClickEvent(viewId2);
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
