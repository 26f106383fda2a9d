/*
 * Binds the add-payment-method layout to an AddPaymentMethodViewModel, whose only effect on the
 * views is two click listeners. The constructor maps the layout's views, registers itself on the
 * root view, builds both listener objects and calls invalidateAll(), which sets bit 1 of
 * dirtyFlags and requests a rebind. The following executeBindings() pass attaches the listeners,
 * and a click then reaches onClick(), which passes the clicked view's id to the view model.
 * setVariable() only stores the view model and sets bit 0, which changes no view, so a click
 * before a view model is set is dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.main.nointernet.AddPaymentMethodViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public final class AddPaymentMethodBinding extends DurationSelectorContentBinding implements ClickHandler   {

    /**
     * The ids listed here fill slots 3 to 8 of the array from mapBindings(); slots 0 to 2 are not
     * in this map.
     */
    public static final SparseIntArray viewIdsByKey;

    /**
     * The initial -1 is replaced by 2 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;
    /**
     * Its first argument, 2, is the same number as case 2 in onClick().
     */
    public final com.google.android.material.datepicker.w_2 callbackButton;
    /**
     * Its first argument, 1, is the same number as case 1 in onClick().
     */
    public final com.google.android.material.datepicker.w_2 callbackRoot;


    static {
        viewIdsByKey = new SparseIntArray();
        viewIdsByKey.put(R.id.cl_main, 3);
        viewIdsByKey.put(R.id.view_notch, 4);
        viewIdsByKey.put(R.id.tv_title, 5);
        viewIdsByKey.put(R.id.iv_pull_a_ticket, 6);
        viewIdsByKey.put(R.id.tv_sub_title, 7);
        viewIdsByKey.put(R.id.tv_description, 8);
    }

    public AddPaymentMethodBinding(View root) {
        // the layout's views are mapped once and handed on
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIdsByKey));
    }

    private AddPaymentMethodBinding(View root, Object[] bindings) {
        // Slot order must match viewIdsByKey and the layout: for example slot 8 (tv_description)
        // and slot 7 (tv_sub_title) go in as the fourth and fifth view arguments.
        super(null, root, (AppCompatImageView)bindings[1],
                (LoadingButton)bindings[2],
                (ConstraintLayout)bindings[3],
                (AppCompatTextView)bindings[8],
                (AppCompatTextView)bindings[7],
                (AppCompatTextView)bindings[5],
                (View)bindings[4]);
        // Clears the tags on the views this binding touches.
        this.arrowIcon.setTag(null);
        ((LoadingButton)this.lengthText).setTag(null);
        ((CoordinatorLayout)bindings[0]).setTag(null);
        // Lets the library's lookup of a binding from its root view return this instance.
        root.setTag(R.id.dataBinding, this);
        this.callbackButton = new com.google.android.material.datepicker.w_2(2, 1, this);
        this.callbackRoot = new com.google.android.material.datepicker.w_2(1, 1, this);
        // Must come after both listener fields are set, because the pass it requests attaches
        // them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so there is no field change to report.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id accepted; any other id leaves all state untouched and returns
        // false, telling the caller the variable does not belong to this layout.
        if (4 == variableId) {
            this.viewModel = (AddPaymentMethodViewModel) variable;
            synchronized (this) {
                // executeBindings() tests only mask 2, so this bit starts a pass that changes no
                // view.
                this.dirtyFlags = dirtyFlags | 1L << 0;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears under the lock, so a bit set while the views are being updated is kept
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll() sets this bit, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 2) != 0) {

            // arrowIcon gets callback 1 and the LoadingButton callback 2; both end in the same
            // view model call, told apart only by the view's id.
            this.arrowIcon.setOnClickListener(this.callbackRoot);
            ((LoadingButton)this.lengthText).setOnClickListener(this.callbackButton);
        }
    }

    @Override
    public final void onClick(View sourceView, int callbackId) {
        AddPaymentMethodViewModel viewModel;
        boolean variableSet = false;
        // Both cases pass the clicked view's id to the view model; a click with no view model or
        // no source view does nothing.
        switch (callbackId) {
            case 1: {
                viewModel = (AddPaymentMethodViewModel) this.viewModel;
                // viewModel != null
                variableSet = (viewModel != null);
                if (variableSet) {
                    if (sourceView != null) {
                        viewModel.onClickEvent(sourceView.getId());
                    }
                }
                break;
            }
            case 2: {
                viewModel = (AddPaymentMethodViewModel) this.viewModel;
                // viewModel != null
                variableSet = (viewModel != null);
                if (variableSet) {
                    if (sourceView != null) {
                        viewModel.onClickEvent(sourceView.getId());
                    }
                }
                break;
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including the full rebind requested by the constructor
            // before the first pass.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped and the next pass runs the
            // full-rebind branch.
            this.dirtyFlags = 1L << 1;
        }
        requestRebind();
    }

}
