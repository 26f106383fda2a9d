/*
 * Binds the edit-card tutorial layout to an EditCcTutorialViewModel and passes the view model's
 * selected card to an included payment-method binding. executeBindings() reads the selected-card
 * ObservableField and registers it in slot 0, so later changes come back through onFieldChange()
 * as bit 0. It then hands the field's current value to the included binding with setCreditCard()
 * and runs that binding's own pending work. Two click listeners, attached in the pass that follows
 * invalidateAll(), pass taps to the view model. setLifecycleOwner(), hasPendingBindings() and
 * invalidateAll() also act on the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.EditCcTutorialViewModel;

/**
 * Binding for the edit-card tutorial layout. It also drives an included payment-method binding, so
 * hasPendingBindings() and invalidateAll() cover that binding as well as this one.
 */
public final class EditCcTutorialBinding extends EditCcTutorialBaseBinding implements ClickHandler   {

    /**
     * Built once in the static block and passed to mapBindings() by every instance.
     */
    public static final IncludedLayouts includes;
    /**
     * The ids here fill slots 4 to 6; those views get no field.
     */
    public static final SparseIntArray viewIdsByKey;
    /**
     * Bit 0 is a selected-card change, bit 1 a new view model, bit 2 a full rebind. The initial -1
     * is replaced by 4 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;
    /**
     * Binding of the included layout, taken from slot 3 of the mapped array.
     */
    public final CreditCardBaseBinding2 includedPaymentMethod;
    /**
     * The first arguments, 1 here and 2 for callbackSecondary, are the case numbers in onClick().
     */
    public final com.google.android.material.datepicker.w_2 callbackPrimary;
    public final com.google.android.material.datepicker.w_2 callbackSecondary;

    static {
        // Seven matches the slot count passed to mapBindings in the constructor: slots 0 to 6.
        includes = new IncludedLayouts(7);
        String[] includedLayouts = new String[] {"view_payment_method_editable"};
        // The included layout sits inside the view in slot 1 and its binding is placed in slot 3
        // of the array from mapBindings().
        includes.setIncludes(1, includedLayouts, new int[] {3}, new int[] {R.layout.view_payment_method_editable});

        viewIdsByKey = new SparseIntArray();
        viewIdsByKey.put(R.id.iv_my_code, 4);
        viewIdsByKey.put(R.id.tv_my_code_description, 5);
        viewIdsByKey.put(R.id.iv_chevron, 6);
    }

    public EditCcTutorialBinding(View root) {
        // the layout's views are mapped once and handed on
        this(root, ViewDataBinding.mapBindings(null, root, 7, includes, viewIdsByKey));
    }

    private EditCcTutorialBinding(View root, Object[] bindings) {
        // Slot 1 is the LinearLayout that also holds the include, slot 2 the message TextView.
        super(null, root, (LinearLayout)bindings[1], (TextView)bindings[2]);
        this.llPaymentContent.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.includedPaymentMethod = (CreditCardBaseBinding2)bindings[3];
        // Skipped when slot 3 is empty; otherwise the included binding is registered so its rebind
        // requests go through this binding.
        if(this.includedPaymentMethod != null){
            setContainedBinding(this.includedPaymentMethod);
        }
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.callbackPrimary = new com.google.android.material.datepicker.w_2(1, 1, this);
        this.callbackSecondary = new com.google.android.material.datepicker.w_2(2, 1, this);
        // Runs after both listeners exist, because the pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the selected card passed to updateRegistration(0, ...) in executeBindings(). Only its field 0 sets
        // bit 0; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableField selectedCreditCard = (androidx.databinding.ObservableField)object;
                // fieldId 0 is a change of the whole field value; any other fieldId returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = dirtyFlags | 1 << 0;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner as this one.
        this.includedPaymentMethod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            this.viewModel = (EditCcTutorialViewModel) variable;
            synchronized (this) {
                // Bit 1 is within mask 7, so a new view model makes the next pass re-read the
                // selected card and re-register slot 0.
                this.dirtyFlags = dirtyFlags | 1L << 1;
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
        // Copies and clears under the lock so a change arriving during the pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditCcTutorialViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField selectedCreditCard = null;
        CreditCardPresentation parentPresentation = null;
        // 7 is bits 0 to 2. Example: a card change alone gives 1 & 7 = 1, so the field is read
        // again and its value passed on.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                selectedCreditCard = viewModel.getSelectedCreditCard();
            }
            // With no view model the slot is registered with null, and the included binding then
            // gets a null card.
            updateRegistration(0, selectedCreditCard);
            if (selectedCreditCard != null) {
                // A value that is not a CreditCardPresentation throws ClassCastException here.
                parentPresentation = (CreditCardPresentation) selectedCreditCard.get();
            }
        }
        // Mask 4 is bit 2 alone, so listeners are attached only after invalidateAll(), never on data changes.
        if ((dirtyFlags & 4) != 0) {
            this.llPaymentContent.setOnClickListener(this.callbackPrimary);
            this.messageText.setOnClickListener(this.callbackSecondary);
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs before executeBindingsOn() so the included binding applies the new card in this
            // same pass.
            this.includedPaymentMethod.setCreditCard(parentPresentation);
        }
        // Called on every pass, even when no bit of this binding was set, so the included
        // binding's own pending changes are applied too.
        executeBindingsOn(this.includedPaymentMethod);
    }

    @Override
    public final void onClick(View sourceView, int callbackId) {
        EditCcTutorialViewModel viewModel;
        boolean variableSet = false;
        // Both cases pass the clicked view's id on; a null view model or source view makes the
        // click a no-op.
        switch (callbackId) {
            case 1: {
                viewModel = this.viewModel;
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
                viewModel = this.viewModel;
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change only in the included binding still counts as pending here.
        if (includedPaymentMethod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets this binding to bit 2 alone and resets the included binding before requestRebind().
            this.dirtyFlags = 1L << 2;
        }
        // Resets the included binding too, so both sides rebind fully on the next pass.
        includedPaymentMethod.invalidateAll();
        requestRebind();
    }

}
