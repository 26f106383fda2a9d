/*
 * Binds a number picker dialog card to a NumberPickerDialog model. The two buttons get click
 * listeners on a full rebind, and onClick() reads the model at click time to run its callback. The
 * title and the picker are only found by id. Setting the model marks bit 1 and requests a rebind,
 * but executeBindings() acts only on bit 2, so setting a model never reattaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.cardview.widget.CardView;

import callback.ClickHandler;
import app.model.NumberPickerDialog;

import com.velrano.reef.mobile.R;

import kotlin.jvm.functions.Function0;

/**
 * Wires the two buttons to the dialog model's callbacks. increaseButton (source 1) runs
 * onConfirmCallback, and decreaseButton (source 2) runs onDismissCallback.
 */
public final class NumberPickerBinding extends QuantityPickerBinding implements ClickHandler {
    /**
     * Title and picker take slots 3 and 4. The card root and the two buttons fill slots 0 to 2,
     * giving 5 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.number_picker, 4);
    }

    public long dirtyFlags = -1L;

    /**
     * Source id 2, attached to decreaseButton. Its clicks run onDismissCallback.
     */
    public final com.google.android.material.datepicker.w_2 secondButtonListener;

    /**
     * Source id 1, attached to increaseButton. Its clicks run onConfirmCallback.
     */
    public final com.google.android.material.datepicker.w_2 firstButtonListener;

    public NumberPickerBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private NumberPickerBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[2], (Button) bindings[1], (NumberPicker) bindings[4]);
        decreaseButton.setTag(null);
        increaseButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The source ids given here must match the cases in onClick().
        secondButtonListener = new com.google.android.material.datepicker.w_2(2, 1, this);
        firstButtonListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Bit 2 is the full-rebind flag set by invalidateAll(). The listeners are attached on that pass and
        // read the dialog model at click time.
        if((2L & flags) != 0L) {
            decreaseButton.setOnClickListener(secondButtonListener);
            increaseButton.setOnClickListener(firstButtonListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Source ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // A null model or a null callback makes the click a no-op.
                NumberPickerDialog confirmDialog = mViewModel;
                if(confirmDialog != null) {
                    Function0 onConfirmCallback = confirmDialog.getOnConfirmCallback();
                    if(onConfirmCallback != null) {
                        onConfirmCallback.invoke();
                    }
                }
                break;
            }
            // As the last case it needs no break.
            case 2: {
                NumberPickerDialog dismissDialog = mViewModel;
                if(dismissDialog != null) {
                    Function0 onDismissCallback = dismissDialog.getOnDismissCallback();
                    if(onDismissCallback != null) {
                        onDismissCallback.invoke();
                    }
                }
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Here the model's variable id is 1, not the 4 used by the other bindings. Any other id
        // returns false.
        if(1 == variableId) {
            mViewModel = (NumberPickerDialog)variable;
            synchronized(this) {
                // Bit 1 is not checked by executeBindings(), so the rebind this triggers only
                // clears flags. The callbacks still see the new model because onClick() reads
                // mViewModel at click time.
                dirtyFlags |= 1L;
            }

            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            result = false;
        }
        return result;

    }
}
