/*
 * Binds the Bluetooth card confirmation screen to its view model. It shows the selected credit
 * card through an included payment-method binding, shows a progress bar while loading, and sends
 * four clicks to view-model actions. Setting the view model, or a change in either observed
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose mask matches. The included binding shares this
 * binding's invalidation, pending check, lifecycle owner and execution pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickHandler;
import app.util2.AppUtils;

import com.google.android.material.datepicker.w_2;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;
import com.velrano.reefmobile.presentation.discovery.summary.detail.BluetoothCardConfirmationViewModel;

public final class BluetoothCardConfirmationBinding2 extends BluetoothCardConfirmationBinding implements ClickHandler{

    /**
     * Progress bar taken from slot 3; executeBindings sets its visibility from the view model's
     * pbLoading value.
     */
    public final ProgressBar mboundView3;
    public final w_2 mCallback12;
    public final w_2 mCallback13;
    public final w_2 mCallback14;
    public final w_2 mCallback15;
    /**
     * Binding of the included payment-method layout; it is given the selected card and executed at
     * the end of every executeBindings pass.
     */
    public final CreditCardBaseBinding2 mboundView21;

    /**
     * Reached through onFieldChange with local id 1. Only fieldId 0 sets the loading bit 0x2; any
     * other id returns false and schedules nothing.
     */
    private boolean setUpdateProgress(androidx.lifecycle.MutableLiveData isUpdatingProgress, int fieldId) {
        boolean variableSet = false;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                variableSet = true;
            }
        }
        return variableSet;
    }

    /**
     * Reached with local id 0 under the same fieldId rule as setUpdateProgress, but sets the
     * selected-card bit 0x1.
     */
    private boolean setUpdatePaymentMethod(androidx.lifecycle.MutableLiveData selectedPaymentMethod, int fieldId) {
        boolean variableSet = false;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                variableSet = true;
            }
        }
        return variableSet;
    }

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Thirteen slots: 0 to 5 are bound views, 6 is the include's binding, and 7 to 12 come
        // from the id table below.
        includedLayouts = new IncludedLayouts(13);
        // The include sits in slot 2 (the paymentMethodLayout LinearLayout), and its binding fills
        // slot 6, which the constructor casts to CreditCardBaseBinding2.
        includedLayouts.setIncludes(2, new String[]{"view_payment_method_editable"}, new int[]{6}, new int[]{R.layout.view_payment_method_editable});
        sViewsWithIds = new SparseIntArray();
        // These views are found by resource id. Of them, only slot 7 is passed on to the
        // superclass constructor.
        sViewsWithIds.put(R.id.cl_bt_confirm_cc, 7);
        sViewsWithIds.put(R.id.view_bt_confirm_cc, 8);
        sViewsWithIds.put(R.id.tv_bt_confirm_cc_tittle, 9);
        sViewsWithIds.put(R.id.view_bt_divider_top, 10);
        sViewsWithIds.put(R.id.iv_alert, 11);
        sViewsWithIds.put(R.id.tv_pre_authorization, 12);
    }

    public BluetoothCardConfirmationBinding2(View root)
    {
        // The view tree is mapped into the slot array once, and the private constructor then casts
        // each slot by its position.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, includedLayouts, sViewsWithIds));

    }

    private BluetoothCardConfirmationBinding2(View root, Object[] bindings) {
        super(null
            , root
            , (AppCompatImageView) bindings[1]
            , (AppCompatButton) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]

        );
        this.closeImage.setTag(null);
        this.confirmButton.setTag(null);
        this.buttonsLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView21 = (CreditCardBaseBinding2) bindings[6];
        // the included layout's binding refers back to this one
        if (this.mboundView21 != null) {
            setContainedBinding(this.mboundView21);
        }
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // The first arguments equal onClick's case numbers: mCallback13 has 1 (goBack),
        // mCallback15 has 2 (editDefault), mCallback12 has 3 (buttonGoBack) and mCallback14 has 4
        // (openGate).
        this.mCallback12 =  new w_2(3, 1, this);
        this.mCallback13 =  new w_2(1, 1, this);
        this.mCallback14 =  new w_2(4, 1, this);
        this.mCallback15 =  new w_2(2, 1, this);
        // 0x8 lies in both the 0xd and 0xe masks. The first pass therefore attaches the listeners
        // and also reads the card and the loading state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already pending are replaced by
                // 0x8, which every mask treats as refresh-all.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, so its views are refreshed on the same pass.
        this.mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because it runs inside this binding's
        // pass.
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // variable id 4 is the view model
            if (4 == variableId) {
                this.viewModel = (BluetoothCardConfirmationViewModel) variable;
                synchronized(this) {
                    // 0x4 is in both masks, so a new view model makes the next pass re-read and
                    // re-register both LiveData sources.
                    mDirtyFlags |= 0x4L;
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
        // Local ids pair with executeBindings(): the selected card is handed to updateLiveDataRegistration with 0, and pbLoading with 1.
        switch (localFieldId) {
            case 0 :
            {
                return setUpdatePaymentMethod((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1 :
            {
                return setUpdateProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        // Unknown local ids are declined.
        return false;
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included binding observes its LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A change that arrives during the pass
            // sets fresh bits and leads to another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData selectedPaymentMethod = null;
        BluetoothCardConfirmationViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData isUpdatingProgress = null;
        boolean booleanShowProgress = false;
        boolean booleanEnable = false;
        CreditCardPresentation paymentMethodViewModel = null;
        Boolean ProgressViewModelgetPbLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the card bit (0x1), the view model bit (0x4) and the listener bit (0x8), so a
            // loading change (0x2) alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.selectedCreditCard
                    selectedPaymentMethod = (viewModel != null) ? viewModel.getSelectedCreditCard() : null;
                    // Registration moves observation to the current LiveData. With a null view
                    // model, null is registered and no card is read.
                    updateLiveDataRegistration(0, selectedPaymentMethod);


                    if (selectedPaymentMethod != null) {
                        // read viewModel.selectedCreditCard.getValue()
                        paymentMethodViewModel = (CreditCardPresentation) selectedPaymentMethod.getValue();
                    }
            }
            // 0xe is loading (0x2), view model (0x4) and listeners (0x8). Example: only pbLoading
            // flips, dirtyFlags is 0x2, 0x2 & 0xd is 0, so only this block runs.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.pbLoading
                    isUpdatingProgress = (viewModel != null) ? viewModel.getPbLoading() : null;
                    updateLiveDataRegistration(1, isUpdatingProgress);


                    // A null LiveData or null value unboxes to false, which hides the progress bar
                    // and makes the confirm button clickable; true gives the reverse.
                    if (isUpdatingProgress != null) {
                        // read viewModel.pbLoading.getValue()
                        ProgressViewModelgetPbLoading = (Boolean) isUpdatingProgress.getValue();
                    }


                    // read safeUnbox(viewModel.pbLoading.getValue())
                    booleanShowProgress = androidx.databinding.ViewDataBinding.safeUnbox(ProgressViewModelgetPbLoading);
                    // read !(safeUnbox(viewModel.pbLoading.getValue()))
                    booleanEnable = androidx.databinding.ViewDataBinding.safeUnbox(!(booleanShowProgress));
            }
        }
        // Listeners are attached only on an invalidateAll pass. They read viewModel when clicked,
        // so a new view model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeImage.setOnClickListener(mCallback13);
            this.buttonsLayout.setOnClickListener(mCallback15);
            this.messageText.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The confirm button gets mCallback14 with clickable set to the inverse of the loading
            // flag.
            ViewBindingAdapter.setOnClick(this.confirmButton, mCallback14, booleanEnable);
            AppUtils.setVisible(this.mboundView3, booleanShowProgress);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // paymentMethodViewModel stays null when the view model or its LiveData is null, so
            // the included layout is then given null.
            this.mboundView21.setCreditCard(paymentMethodViewModel);
        }
        // Runs the included binding's pending work now, after its card has been set.
        executeBindingsOn(this.mboundView21);
    }

    @Override
    public final void onClick(View view, int viewId) {
        switch(viewId) {

            case 1: {
                BluetoothCardConfirmationViewModel VM = viewModel;
                boolean isViewModelNotNull = (VM != null);
                if (isViewModelNotNull) {
                    // viewmodel method
                    VM.goBack();
                }
                break;
            }
            case 2: {
                BluetoothCardConfirmationViewModel VM = viewModel;
                boolean isViewModelNotNull = (VM != null);
                if (isViewModelNotNull) {
                    // viewmodel method
                    VM.editDefault();
                }
                break;
            }
            case 3: {
                BluetoothCardConfirmationViewModel VM = viewModel;
                boolean isViewModelNotNull = (VM != null);
                if (isViewModelNotNull) {
                    // viewmodel method
                    VM.buttonGoBack();
                }
                break;
            }
            case 4: {
                BluetoothCardConfirmationViewModel VM = viewModel;
                boolean isViewModelNotNull = (VM != null);
                if (isViewModelNotNull) {
                    // viewmodel method
                    VM.openGate();
                }
                break;
            }
        }
    }
// dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): viewModel.selectedCreditCard
    flag 1 (0x2L): viewModel.pbLoading
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): listeners
flag mapping end*/
}
