/*
 * Concrete binding for a tutorial card that forwards clicks on two views to
 * MyCodeTutorialViewModel.onClickEvent, passing the clicked view's id. Setting the view model
 * marks bit 0, while only bit 1, set by invalidateAll, makes executeBindings attach listeners to
 * footerView and contentView. The view model is read inside onClick, so replacing it needs no
 * rebind. The constructor maps seven slots, clears the tags of the root layout and both clickable
 * views, and runs invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.datepicker.w_2;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyCodeTutorialViewModel;

import callback.ClickHandler;

public final class MyCodeTutorialBinding extends DetailBaseBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    public final w_2 mCallback10;
    public final w_2 mCallback11;
    // bit 0: view model, bit 1: initial bind
    public long mDirtyFlags;

    static {
        // Ids fill slots 3 to 6 of the seven; slots 0 to 2 are filled by mapBindings from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.iv_my_code, 3);
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.iv_chevron, 4);
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.tv_title, 5);
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.tv_description, 6);
    }

    public MyCodeTutorialBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private MyCodeTutorialBinding(View root, Object[] bindings) {
        // Six slots go to the base constructor together with a literal 0 whose meaning belongs to
        // DetailBaseBinding; footerView and contentView are cast to RelativeLayout and TextView
        // below, so those casts throw ClassCastException if the base holds other view types.
        super(null, root, 0, (ImageView) bindings[4], (ImageView) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) this.footerView).setTag(null);
        ((TextView) this.contentView).setTag(null);
        root.setTag(com.velrano.reef.mobile.R.id.dataBinding, this);
        this.mCallback10 = new w_2(1, 1, this);
        this.mCallback11 = new w_2(2, 1, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // Both cases behave the same way: when a view model is set and the clicked view is
        // non-null, the view's id goes to onClickEvent, so the model tells the two sources apart
        // by view id. A click with a null view argument is dropped even when a view model is set.
        switch (sourceId) {
            case 1: {
                // mViewModel is declared in the base class; this cast matches the type setVariable
                // stores.
                MyCodeTutorialViewModel vm = (MyCodeTutorialViewModel) this.mViewModel;
                if (vm != null ? true : false) {
                    if (callbackArg_0 != null) {
                        int clickEventGetId = callbackArg_0.getId();
                        vm.onClickEvent(clickEventGetId);
                    }
                }
                break;
            }
            case 2: {
                MyCodeTutorialViewModel vm = (MyCodeTutorialViewModel) this.mViewModel;
                if (vm != null ? true : false) {
                    if (callbackArg_0 != null) {
                        int clickEventGetId = callbackArg_0.getId();
                        vm.onClickEvent(clickEventGetId);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Variable id 4 is the only one stored; the cast throws ClassCastException if a value of
        // another type is passed.
        if (4 == variableId) {
            z = true;
            this.mViewModel = (MyCodeTutorialViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            notifyPropertyChanged(4);
            requestRebind();
        } else {
            z = false;
        }

        return z;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            ((RelativeLayout) this.footerView).setOnClickListener(this.mCallback10);
            ((TextView) this.contentView).setOnClickListener(this.mCallback11);
        }
    }
}
