/*
 * Connects a NoInternetOpenGateViewModel to a card-confirmation screen. The selected card is
 * pushed into the included payment-method binding, and a loading flag toggles the progress bar. An
 * observable change reaches onFieldChange(), which sets a dirty bit. requestRebind() later leads
 * to executeBindings(), which reads and clears the bits under a lock and updates only the views
 * whose mask matches. Four click callbacks all end in onClick(), which forwards the clicked view's
 * id to the view model's onClickEvent(). The included binding shares this binding's lifecycle
 * owner, invalidation, pending check and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;
import com.google.android.material.card.MaterialCardView;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;
import com.velrano.reefmobile.presentation.main.nointernet.opengate.NoInternetOpenGateViewModel;
import app.util2.AppUtils;

/**
 * Binds the credit-card confirmation layout to a NoInternetOpenGateViewModel and passes changes on
 * to the included payment-method binding. Dirty bits: 0x1 selected card changed, 0x2 loading flag
 * changed, 0x4 view model replaced, 0x8 full rebind set by invalidateAll().
 */
public final class CreditCardConfirmBinding extends NoInternetOpenGateBinding implements ClickHandler {
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 7 to 12 of the 13-slot bindings array so mapBindings can place views
     * found by id.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Each callback is built with this binding and a distinct first number, 1 to 4, which are the
     * same numbers onClick() switches on; executeBindings() decides which view gets which.
     */
    public final com.google.android.material.datepicker.w_2 clickCallback3;
    public final com.google.android.material.datepicker.w_2 clickCallback4;
    public final com.google.android.material.datepicker.w_2 clickCallback1;
    public final com.google.android.material.datepicker.w_2 clickCallback2;
    /**
     * Binding of the included payment-method layout; executeBindings() hands it the selected card
     * and then runs its bindings.
     */
    public final CreditCardItemBinding2 paymentMethodBinding;
    /**
     * Pending-change bits; outside the constructor they are read and written only under
     * synchronized(this).
     */
    public long mDirtyFlags;
    public final ProgressBar progressBar;

    static {
        // 13 is the size of the bindings array, indices 0 to 12, and must match the count given to
        // mapBindings().
        IncludedLayouts iL = new IncludedLayouts(13);
        includedLayouts = iL;
        int i = R.layout.view_payment_method;
        // Slot 4 is the parent of the include and slot 6 receives its binding. The constructor
        // casts bindings[4] to LinearLayout and bindings[6] to CreditCardItemBinding2, so these
        // indices must stay in step.
        iL.setIncludes(4, new String[]{"view_payment_method"}, new int[]{6}, new int[]{i});
        SparseIntArray sp = new SparseIntArray();
        viewsWithIds = sp;
        sp.put(R.id.cl_bt_confirm_cc, 7);
        sp.put(R.id.view_bt_confirm_cc, 8);
        sp.put(R.id.tv_bt_confirm_cc_tittle, 9);
        sp.put(R.id.view_bt_divider_top, 10);
        sp.put(R.id.iv_alert, 11);
        sp.put(R.id.tv_pre_authorization, 12);
    }

    public CreditCardConfirmBinding(View root) {
        // mapBindings walks the view tree from root and fills the 13 slots from the layout's
        // binding tags, the include description and viewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 13, includedLayouts, viewsWithIds));
    }

    private CreditCardConfirmBinding(View root, Object[] bindings) {
        // The four views passed up become the base class's fields; a cast throws
        // ClassCastException if the layout puts another view type in that slot.
        super(null, root, (MaterialCardView) bindings[2], (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[4], (MaterialCardView) bindings[3]);
        this.mDirtyFlags = -1L;
        // views with ids that this binding does not use further
        ConstraintLayout confirmLayout = (ConstraintLayout) bindings[7];
        AppCompatImageView alertIcon = (AppCompatImageView) bindings[11];
        AppCompatTextView confirmTitle = (AppCompatTextView) bindings[9];
        AppCompatTextView preAuthorizationText = (AppCompatTextView) bindings[12];
        View confirmView = (View) bindings[8];
        View dividerTop = (View) bindings[10];
        // Clearing each tag removes the marker mapBindings read to place that view in the array.
        this.openGateCard.setTag(null);
        this.openGateIcon.setTag(null);
        this.buttonContainer.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Only a non-null included binding is registered as contained.
        CreditCardItemBinding2 pm = (CreditCardItemBinding2) bindings[6];
        this.paymentMethodBinding = pm;
        if (pm != null) {
            // the included layout belongs to this binding
            setContainedBinding(pm);
        }
        // The progress bar comes from tagged slot 5, not from viewsWithIds, and executeBindings()
        // drives its visibility.
        ProgressBar bar = (ProgressBar) bindings[5];
        this.progressBar = bar;
        bar.setTag(null);
        this.cancelCard.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(root) return it.
        root.setTag(R.id.dataBinding, this);
        this.clickCallback3 = new com.google.android.material.datepicker.w_2(3, 1, this);
        this.clickCallback4 = new com.google.android.material.datepicker.w_2(4, 1, this);
        this.clickCallback1 = new com.google.android.material.datepicker.w_2(1, 1, this);
        this.clickCallback2 = new com.google.android.material.datepicker.w_2(2, 1, this);

        // invalidateAll() overwrites the all-ones flags set above with 0x8 alone. That bit still passes every
        // mask in executeBindings(), so the first pass reads both values and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(View v, int btnId) {
        // All four cases do the same work. With a view model and a non-null view, they pass the
        // view's own id to onClickEvent(), so the view model tells the buttons apart by view id,
        // not by btnId. With no view model set, a click does nothing.
        switch (btnId) {
            case 1: {
                NoInternetOpenGateViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((v) != (null)) { viewModel.onClickEvent(v.getId()); }
                }
                break;
            }
            case 2: {
                NoInternetOpenGateViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((v) != (null)) { viewModel.onClickEvent(v.getId()); }
                }
                break;
            }
            case 3: {
                NoInternetOpenGateViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((v) != (null)) { viewModel.onClickEvent(v.getId()); }
                }
                break;
            }
            case 4: {
                NoInternetOpenGateViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((v) != (null)) { viewModel.onClickEvent(v.getId()); }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // update sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The locals start as null or false, so with no view model the card passed on is null and
        // the progress bar gets false.
        NoInternetOpenGateViewModel viewModel = this.mViewModel;
        ObservableField creditCard = null;
        ObservableBoolean pba = null;
        boolean pbLoadingGet = false;
        CreditCardPresentation creditCardGet = null;

        // 0xf is the union of all four bits, and 0xd is 0x1, 0x4 and 0x8. Example: a loading
        // change alone gives 0x2, which passes 0xe but not 0xd, so only the progress bar is
        // touched and the card is not re-read.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                                // read viewModel.selectedCreditCard
                                creditCard = viewModel.getSelectedCreditCard();
                        }
                        // Slot 0 is the one onFieldChange() routes to the card handler; the number here and
                        // the case there must match.
                        updateRegistration(0, creditCard);

                        if (creditCard != null) {
                                // read viewModel.selectedCreditCard.get()
                                creditCardGet = (CreditCardPresentation) creditCard.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.pbLoading
                                pba = viewModel.getPbLoading();
                        }
                        // Slot 1 pairs with case 1 in onFieldChange().
                        updateRegistration(1, pba);

                        if (pba != null) {
                                // read viewModel.pbLoading.get()
                                pbLoadingGet = pba.get();
                        }
                }
        }
        // 0x8 comes only from invalidateAll(), so listeners are attached on a full rebind and not on each data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
                this.openGateCard.setOnClickListener(this.clickCallback2);
                this.openGateIcon.setOnClickListener(this.clickCallback1);
                this.buttonContainer.setOnClickListener(this.clickCallback4);
                this.cancelCard.setOnClickListener(this.clickCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // A missing view model, field or value reaches the included binding as a null
                // card.
                this.paymentMethodBinding.setCreditCard(creditCardGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // pbLoadingGet stays false when the view model or its observable is missing.
                AppUtils.setVisible(this.progressBar, pbLoadingGet);
        }
        // This runs after this binding's own updates, so the included layout applies the card set
        // just above in the same pass.
        executeBindingsOn(this.paymentMethodBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (this.mDirtyFlags != 0) {
                        return true;
                }
        }
        if (this.paymentMethodBinding.hasPendingBindings()) {
                return true;
        }
            return false;
    }

    @Override
    public final void invalidateAll() {
        // The assignment drops any other pending bits rather than adding to them. The included
        // binding is invalidated as well before the rebind is requested, so both refresh fully.
        synchronized(this) {
                this.mDirtyFlags = 0x8L;
        }

        this.paymentMethodBinding.invalidateAll();
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration(). The object is cast to the
        // type registered in that slot, so pairing a slot with another type would throw
        // ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreditCard((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPbLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreditCard(ObservableField ViewModelCreditCard, int fieldId) {
        // Only fieldId 0, which the library sends for a change of the whole value, sets the bit;
        // any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPbLoading(ObservableBoolean ViewModelPbLoading, int fieldId) {
        // Same rule as the card handler; bit 0x2 feeds the 0xe mask.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner qA) {
        // The owner is forwarded so the included binding observes with the same lifecycle as this
        // one.
        super.setLifecycleOwner(qA);
        this.paymentMethodBinding.setLifecycleOwner(qA);
    }

    /**
     * Any id other than 4 is rejected with false. Setting the view model raises 0x4, which both
     * masks in executeBindings() include, so both observed values are read again from the new model.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            // A value of another type throws ClassCastException here. Null is accepted, and the
            // next executeBindings() then unregisters both slots.
            this.mViewModel = (NoInternetOpenGateViewModel) variable;
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            // Tells observers of this binding that variable 4 changed, then schedules
            // executeBindings().
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
