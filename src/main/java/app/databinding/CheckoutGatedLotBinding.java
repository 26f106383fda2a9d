/*
 * Binds a checkout layout to its view model. A single mapBindings pass finds the views, and the
 * binding then watches ten LiveData and observable fields on the view model. It pushes their
 * values into text, amounts, visibility, a header include and a payment-method include. Each
 * watched source owns one bit in dirtyFlags: onFieldChange and setVariable only set bits and
 * request a rebind. executeBindings later takes the bits, re-reads only the sources whose bits are
 * set and writes only the views that depend on them. Clicks on the header root, priceText and
 * quantityText come back through onClick, which forwards the clicked view's id to the view model,
 * and both includes follow this binding for invalidation, lifecycle and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.util2.AppUtils;

import com.velrano.model.MyParkingGatedPresentation;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;
import com.velrano.reefmobile.presentation.checkout.gated.CheckoutGatedLotViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation;

public final class CheckoutGatedLotBinding extends CheckoutGatedLotBindingBase implements ClickHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 (the root) hosts the header include at binding index 13, and index 6 (the
        // container) hosts the payment-method include at 14. The size 23 matches the binding count
        // passed to mapBindings.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"view_checkout_header"}, new int[] {13}, new int[] {R.layout.view_checkout_header});
        sIncludes.setIncludes(6, new String[] {"view_payment_method"}, new int[] {14}, new int[] {R.layout.view_payment_method});
        // Views that have ids but no binding expressions get slots 15 to 22 so mapBindings can
        // place them; of these, only slot 18 is handed on, to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_divider, 15);
        sViewsWithIds.put(R.id.iv_circle, 16);
        sViewsWithIds.put(R.id.tv_active_time, 17);
        sViewsWithIds.put(R.id.static_time_width_view, 18);
        sViewsWithIds.put(R.id.view_time_divider, 19);
        sViewsWithIds.put(R.id.view_card_divider, 20);
        sViewsWithIds.put(R.id.tv_exit_sub_total, 21);
        sViewsWithIds.put(R.id.view_bill_divider, 22);
    }
    /**
     * Pending-change bits: 0x1 to 0x400 follow observer slots 0 to 10, so slot n sets bit 1 << n.
     * 0x800 marks a new view model and 0x2000 a full invalidation. The starting value of -1 is
     * replaced in the constructor by invalidateAll, which writes exactly 0x2000.
     */
    public long dirtyFlags = -1;
    /**
     * Text view from slot 12 whose visibility follows the view model's failure flag.
     */
    public final TextView mboundView12;
    public final CreditCardItemBinding2 paymentMethodInclude;
    /**
     * The three click callbacks are each built with this binding and the numbers 2, 3 and 1, the
     * same numbers onClick switches on; they are attached to views only on a full-invalidation
     * pass.
     */
    public final com.google.android.material.datepicker.w_2 firstClickCallback;
    public final com.google.android.material.datepicker.w_2 secondClickCallback;
    public final com.google.android.material.datepicker.w_2 thirdClickCallback;

    /**
     * One mapBindings pass over root fills 23 slots using the include and id tables from the
     * static block.
     */
    public CheckoutGatedLotBinding(View root) {
        this(root, mapBindings(null, root, 23, sIncludes, sViewsWithIds));
    }

    // The bound views are mapped once and shared by the super call and the field setup.
    private CheckoutGatedLotBinding(View root, Object[] bindings) {
        // Slots 13 (header include), 6 (container), 18 (an id-only view) and the ten text slots go
        // to the base class; slot 12 and the payment include at slot 14 are kept as fields here,
        // and slot 0 is only used to clear its tag.
        super(null, root, (MerchandiseSummaryBaseBinding) bindings[13]
                , (LinearLayout) bindings[6]
                , (View) bindings[18]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[11]
                );
        // setContainedBinding links the include to this binding so that its rebinds run as part of
        // this one; the null check covers an include that was not found.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        // Tags on bound views served only to let mapBindings locate them, so each is cleared once
        // mapping is done, the root layout at slot 0 included.
        this.actionText.setTag(null);
        this.container.setTag(null);
        this.detailText.setTag(null);
        this.discountText.setTag(null);
        this.footerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.noteText.setTag(null);
        this.paymentMethodInclude = (CreditCardItemBinding2) bindings[14];
        if (this.paymentMethodInclude != null) {
            setContainedBinding(this.paymentMethodInclude);
        }
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be looked up again from
        // its view.
        root.setTag(R.id.dataBinding, this);
        // firstClickCallback carries 2 and goes on priceText, secondClickCallback carries 3 for
        // quantityText, and thirdClickCallback carries 1 for the header root, as wired in
        // executeBindings.
        firstClickCallback = new com.google.android.material.datepicker.w_2(2, 1, this);
        secondClickCallback = new com.google.android.material.datepicker.w_2(3, 1, this);
        thirdClickCallback = new com.google.android.material.datepicker.w_2(1, 1, this);
        // Runs last because it invalidates both includes and schedules the first full pass, which
        // attaches the callbacks created just above.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            this.viewModel = (CheckoutGatedLotViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else
        if (3 == variableId) {
            CreditCardPresentation payment = (CreditCardPresentation) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2000L;
        }
        toolbarInclude.invalidateAll();
        paymentMethodInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        paymentMethodInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData viewModelTotalFee = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableLiveData viewModelTotalTaxes = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                ObservableField viewModelTime = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                MutableLiveData viewModelShouldShowFailure = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                ObservableBoolean viewModelShowTags = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                MutableLiveData viewModelSubTotal = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6 : {
                MutableLiveData viewModelMerchandiseSummaryDetail = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7 : {
                MutableLiveData viewModelShouldShowPriceTags = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8 : {
                MerchandiseSummaryBaseBinding toolbarInclude = (MerchandiseSummaryBaseBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9 : {
                MutableLiveData viewModelSelectedCreditCard = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10 : {
                ObservableField viewModelPresentation = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View callbackArg_0, int callbackArg_1) {
        CheckoutGatedLotViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        switch(callbackArg_1) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelJavaLangObjectNull = (callbackArg_0) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTime = null;
        boolean viewModelShouldShowFailure = false;
        LiveData viewModelSelectedCreditCard = null;
        CheckoutGatedLotViewModel viewModel = this.viewModel;
        double viewModelTotalFee = 0.0;
        double viewModelSubTotal = 0.0;
        String viewModelPresentationEntry = null;
        CreditCardPresentation payment = null;
        MerchandiseSummaryPresentation viewModelMerchandiseSummaryDetail = null;
        boolean viewModelShouldShowPriceTags = false;
        LiveData viewModelSubTotal_0 = null;
        double viewModelTotalTaxes = 0.0;
        LiveData viewModelShouldShowPriceTags_0 = null;
        ObservableField viewModelPresentation = null;
        MyParkingGatedPresentation viewModelPresentationGetValue = null;
        ObservableBoolean viewModelShowTags = null;
        LiveData viewModelTotalTaxes_0 = null;
        LiveData viewModelTotalFee_0 = null;
        LiveData viewModelMerchandiseSummaryDetail_0 = null;
        LiveData viewModelShouldShowFailure_0 = null;
        ObservableField viewModelTime_0 = null;
        boolean viewModelShowTags_get = false;

        // 0x2eff joins the full-invalidation bit, the view-model bit and source bits 0x1 to 0x80
        // and 0x200 to 0x400; when none of them is set, no source is read at all.
        if ((dirtyFlags & 0x2effL) != 0) {
            // Each block tests 0x2800 plus one source bit: a new view model or a full invalidation
            // re-reads everything, while a single source change re-reads only that source. Without
            // a view model the getter is skipped and null is registered.
            if ((dirtyFlags & 0x2801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTotalFee()
                    viewModelTotalFee_0 = viewModel.getTotalFee();
                }
                // Re-points observer slot 0 at the current LiveData so its later changes reach
                // onFieldChange with localFieldId 0; safeUnbox then turns a missing LiveData or
                // value into 0.0.
                updateLiveDataRegistration(0, viewModelTotalFee_0);


                // read viewModel.getTotalFee().getValue()
                viewModelTotalFee = safeUnbox(viewModelTotalFee_0 != null ? (Double) viewModelTotalFee_0.getValue() : null);
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTotalTaxes()
                    viewModelTotalTaxes_0 = viewModel.getTotalTaxes();
                }
                updateLiveDataRegistration(1, viewModelTotalTaxes_0);


                // read viewModel.getTotalTaxes().getValue()
                viewModelTotalTaxes = safeUnbox(viewModelTotalTaxes_0 != null ? (Double) viewModelTotalTaxes_0.getValue() : null);
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTime()
                    viewModelTime_0 = viewModel.getTime();
                }
                // ObservableField sources use updateRegistration instead of the LiveData variant;
                // if the field is null, viewModelTime stays null and titleText is given null.
                updateRegistration(2, viewModelTime_0);


                if (viewModelTime_0 != null) {
                    viewModelTime = (String) viewModelTime_0.get();
                }
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShouldShowFailure()
                    viewModelShouldShowFailure_0 = viewModel.getShouldShowFailure();
                }
                updateLiveDataRegistration(3, viewModelShouldShowFailure_0);


                // read viewModel.getShouldShowFailure().getValue()
                viewModelShouldShowFailure = safeUnbox(viewModelShouldShowFailure_0 != null ? (Boolean) viewModelShouldShowFailure_0.getValue() : null);
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowTags()
                    viewModelShowTags = viewModel.getShowTags();
                }
                updateRegistration(4, viewModelShowTags);


                if (viewModelShowTags != null) {
                    viewModelShowTags_get = viewModelShowTags.get();
                }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubTotal()
                    viewModelSubTotal_0 = viewModel.getSubTotal();
                }
                updateLiveDataRegistration(5, viewModelSubTotal_0);


                // read viewModel.getSubTotal().getValue()
                viewModelSubTotal = safeUnbox(viewModelSubTotal_0 != null ? (Double) viewModelSubTotal_0.getValue() : null);
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMerchandiseSummaryDetail()
                    viewModelMerchandiseSummaryDetail_0 = viewModel.getMerchandiseSummaryDetail();
                }
                updateLiveDataRegistration(6, viewModelMerchandiseSummaryDetail_0);


                // A missing summary leaves the header include with a null presentation.
                if (viewModelMerchandiseSummaryDetail_0 != null) {
                    // read viewModel.getMerchandiseSummaryDetail().getValue()
                    viewModelMerchandiseSummaryDetail = (MerchandiseSummaryPresentation) viewModelMerchandiseSummaryDetail_0.getValue();
                }
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShouldShowPriceTags()
                    viewModelShouldShowPriceTags_0 = viewModel.getShouldShowPriceTags();
                }
                updateLiveDataRegistration(7, viewModelShouldShowPriceTags_0);


                // read viewModel.getShouldShowPriceTags().getValue()
                viewModelShouldShowPriceTags = safeUnbox(viewModelShouldShowPriceTags_0 != null ? (Boolean) viewModelShouldShowPriceTags_0.getValue() : null);
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSelectedCreditCard()
                    viewModelSelectedCreditCard = viewModel.getSelectedCreditCard();
                }
                updateLiveDataRegistration(9, viewModelSelectedCreditCard);


                if (viewModelSelectedCreditCard != null) {
                    // read viewModel.getSelectedCreditCard().getValue()
                    payment = (CreditCardPresentation) viewModelSelectedCreditCard.getValue();
                }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPresentation()
                    viewModelPresentation = viewModel.getPresentation();
                }
                updateRegistration(10, viewModelPresentation);


                // The entry is read only when both the field and its value are non-null; otherwise
                // subtitleText is given null.
                if (viewModelPresentation != null) {
                    viewModelPresentationGetValue = (MyParkingGatedPresentation) viewModelPresentation.get();
                }


                if (viewModelPresentationGetValue != null) {
                    // read the entry of viewModel.getPresentation()
                    viewModelPresentationEntry = viewModelPresentationGetValue.getEntry();
                }
            }
        }
        // Listeners are attached only on full invalidation because the callback objects never
        // change; a new view model needs no rewiring, since onClick reads this.viewModel at click
        // time.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.toolbarInclude.getRoot().setOnClickListener(thirdClickCallback);
            this.priceText.setOnClickListener(firstClickCallback);
            this.quantityText.setOnClickListener(secondClickCallback);
        }
        // The write blocks reuse the read masks, so each view is written only when the source it
        // shows was re-read in this same pass.
        if ((dirtyFlags & 0x2840L) != 0) {
            this.toolbarInclude.setPresentation(viewModelMerchandiseSummaryDetail);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            AppUtils.setVisible(this.mboundView12, viewModelShouldShowFailure);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            this.paymentMethodInclude.setCreditCard(payment);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTime);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            AppUtils.setParkingStartTime(this.subtitleText, viewModelPresentationEntry);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            AppUtils.setAmountText(this.discountText, viewModelTotalFee);
        }
        // discountText, detailText and noteText take their amounts from totalFee, subTotal and
        // totalTaxes but their visibility from shouldShowPriceTags. Because amount and visibility
        // depend on different bits, either one can change without the other.
        if ((dirtyFlags & 0x2880L) != 0) {
            AppUtils.setVisible(this.discountText, viewModelShouldShowPriceTags);
            AppUtils.setVisible(this.detailText, viewModelShouldShowPriceTags);
            AppUtils.setVisible(this.noteText, viewModelShouldShowPriceTags);
        }
        // One showTags value sets the visibility of three other text views together.
        if ((dirtyFlags & 0x2810L) != 0) {
            AppUtils.setVisible(this.footerText, viewModelShowTags_get);
            AppUtils.setVisible(this.totalText, viewModelShowTags_get);
            AppUtils.setVisible(this.actionText, viewModelShowTags_get);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            AppUtils.setAmountText(this.detailText, viewModelSubTotal);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            AppUtils.setAmountText(this.noteText, viewModelTotalTaxes);
        }
        // The includes run their own pending bindings after this pass has given them new values,
        // so the header and the card show this pass's data.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(paymentMethodInclude);
    }
}
