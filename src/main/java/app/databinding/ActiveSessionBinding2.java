/*
 * Binds an active parking session screen to MyActiveSessionViewModel. Six observable fields of the
 * view model each drive one group of views, and the action button's click calls endParking() on
 * the view model. A field change, or a new view model set through setVariable(), sets bits in
 * dirtyFlags and requests a rebind. executeBindings() then takes and clears those bits under the
 * lock and updates only the views whose masks match. The included payment-method binding receives
 * the selected card, and it is executed, invalidated and given the lifecycle owner along with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.util2.AppUtils;
import parking.LotAddress;

import com.velrano.model.MyParkingGatedPresentation;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;
import com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionViewModel;

public final class ActiveSessionBinding2 extends MyActiveSessionBindingBase implements ClickHandler {
    /**
     * Sized for the 23 view slots that the constructor passes to mapBindings(). The static block
     * registers one include: the layout in slot 9 holds view_payment_method, and that layout's
     * binding lands in slot 11.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(23);
    /**
     * Maps view ids to slots 12 to 22 for views found by id rather than by binding tag. Of these,
     * only slots 12, 15 and 19 are handed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    // Bits 0-5: observable fields of the view model, 0x40: view model, 0x80: full rebind
    public long dirtyFlags = -1L;

    /**
     * Child binding for the included view_payment_method layout in slot 11. It gets the selected
     * card, and its pending state, invalidation and lifecycle owner follow this binding.
     */
    public final CreditCardItemBinding2 viewPaymentMethodBinding;

    /**
     * Built with source id 1 and this binding as its ClickHandler. It is set on actionButton only
     * on a full rebind (bit 0x80), and onClick() ignores the source id.
     */
    public final com.google.android.material.datepicker.w_2 exitClickListener;

    static {
        String[] layouts = {"view_payment_method"};
        includedLayouts.setIncludes(9, layouts, new int[] {11}, new int[] {R.layout.view_payment_method});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_exit_gated_bottom, 12);
        sViewsWithIds.put(R.id.iv_bottom_circle, 13);
        sViewsWithIds.put(R.id.tv_bottom_active_time, 14);
        sViewsWithIds.put(R.id.static_time_width_view, 15);
        sViewsWithIds.put(R.id.view_time_divider, 16);
        sViewsWithIds.put(R.id.iv_directions, 17);
        sViewsWithIds.put(R.id.iv_bottom_car, 18);
        sViewsWithIds.put(R.id.iv_bottom_money, 19);
        sViewsWithIds.put(R.id.iv_exit_details, 20);
        sViewsWithIds.put(R.id.view_info_divider, 21);
        sViewsWithIds.put(R.id.exit_view, 22);
    }

    public ActiveSessionBinding2(View view) {
        // No DataBindingComponent is passed. The 23 slots are filled from binding tags (0 to 10),
        // the include (11) and sViewsWithIds (12 to 22).
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 23, includedLayouts, sViewsWithIds));
    }

    private ActiveSessionBinding2(View view, Object[] bindings) {
        super(null, view,
                (AppCompatButton) bindings[10],
                (ConstraintLayout) bindings[12],
                (ImageView) bindings[19],
                (LinearLayout) bindings[9],
                (View) bindings[15],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7]);
        // Clears the layout tags that mapBindings() used to find the bound views.
        actionButton.setTag(null);
        infoLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        viewPaymentMethodBinding = (CreditCardItemBinding2) bindings[11];
        // setContainedBinding() makes the child part of this binding, so its rebinds are driven
        // from here.
        if (viewPaymentMethodBinding != null) {
            setContainedBinding(viewPaymentMethodBinding);
        }
        titleText.setTag(null);
        subtitleText.setTag(null);
        timeText.setTag(null);
        rateText.setTag(null);
        durationText.setTag(null);
        costText.setTag(null);
        statusText.setTag(null);
        helpText.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view.
        view.setTag(R.id.dataBinding, this);
        exitClickListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        // Sets the full-rebind bit and schedules the first pass, so the views get values before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        // Copies and clears the flags under the lock. Changes reported during the pass set fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        MyActiveSessionViewModel viewModel = this.viewModel;
        boolean z = false;
        String distance;
        String structureName;
        String addressLine;
        String time;
        CreditCardPresentation creditCard;
        Double rateSummaryAmount;
        // 0xFF covers every flag. The else branch runs only when no bit is set: all values stay
        // null, and with l at 0 every write below is skipped.
        if((l & 0xFFL) != 0L) {
            // Each mask joins one field bit with 0x40 (new view model) and 0x80 (full rebind).
            // Example: setVariable() sets 0x40, and 0x40 & 0xC1 is nonzero, so all six fields are
            // read and re-registered against the new model. A change to the distance field alone
            // sets 2, which passes only the 0xC2 mask.
            if((l & 0xC1L) != 0L) {
                androidx.databinding.ObservableBoolean observableBoolean = viewModel == null ? null : viewModel.getShowTags();
                // The local id given here (0 to 5) is the case onFieldChange() dispatches on. It is also the
                // bit index of that field's dirty flag, e.g. id 2 gives 1 << 2 = 4 for the rate.
                updateRegistration(0, observableBoolean);
                if(observableBoolean != null) {
                    // z stays false when the view model or the flag is null.
                    z = observableBoolean.get();
                }
            }
            if((l & 0xC2L) != 0L) {
                androidx.databinding.ObservableField observableField = viewModel == null ? null : viewModel.getDistance();
                updateRegistration(1, observableField);
                distance = observableField == null ? null : (String) observableField.get();
            }
            else {
                distance = null;
            }
            if((l & 0xC4L) != 0L) {
                androidx.databinding.ObservableField observableField1 = viewModel == null ? null : viewModel.getRateSummaryAmount();
                updateRegistration(2, observableField1);
                rateSummaryAmount = observableField1 == null ? null : (Double) observableField1.get();
            }
            else {
                rateSummaryAmount = null;
            }
            if((l & 0xC8L) != 0L) {
                androidx.databinding.ObservableField observableField2 = viewModel == null ? null : viewModel.getPostpayActiveSession();
                updateRegistration(3, observableField2);
                // One presentation feeds two views: its structure name and the first line of its
                // gated location.
                MyParkingGatedPresentation gatedPresentation = observableField2 == null ? null : (MyParkingGatedPresentation) observableField2.get();
                LotAddress address;
                if(gatedPresentation == null) {
                    structureName = null;
                    address = null;
                }
                else {
                    address = gatedPresentation.getGatedLocation();
                    structureName = gatedPresentation.getStructureName();
                }
                // Null when either the presentation or its location is null.
                addressLine = address == null ? null : address.getAddressLine1();
            }
            else {
                structureName = null;
                addressLine = null;
            }
            if((l & 0xD0L) != 0L) {
                androidx.databinding.ObservableField observableField3 = viewModel == null ? null : viewModel.getTime();
                updateRegistration(4, observableField3);
                time = observableField3 == null ? null : (String) observableField3.get();
            }
            else {
                time = null;
            }
            if((l & 0xE0L) != 0L) {
                androidx.databinding.ObservableField observableField4 = viewModel == null ? null : viewModel.getSelectedCreditCard();
                updateRegistration(5, observableField4);
                creditCard = observableField4 == null ? null : (CreditCardPresentation) observableField4.get();
            }
            else {
                creditCard = null;
            }
        }
        else {
            rateSummaryAmount = null;
            distance = null;
            creditCard = null;
            structureName = null;
            addressLine = null;
            time = null;
        }
        // Only a full rebind attaches the listener. A new view model needs no new listener because
        // onClick() reads the view model at click time.
        if((l & 0x80L) != 0L) {
            actionButton.setOnClickListener(exitClickListener);
        }

        // Same mask as the read above, so creditCard holds a fresh value, possibly null, whenever
        // this runs.
        if((l & 0xE0L) != 0L) {
            viewPaymentMethodBinding.setCreditCard(creditCard);
        }

        if((l & 0xD0L) != 0L) {
            // titleText shows the time field.
            TextViewBindingAdapter.setText(titleText, time);
        }

        if((l & 0xC1L) != 0L) {
            // One flag drives all three views.
            AppUtils.setVisible(subtitleText, z);
            AppUtils.setVisible(timeText, z);
            AppUtils.setVisible(durationText, z);
        }

        if((l & 0xC4L) != 0L) {
            // The amount is null when there is no view model or no value.
            AppUtils.setHourlyRateText(rateText, rateSummaryAmount);
        }

        if((l & 0xC8L) != 0L) {
            // costText gets the address line and statusText gets the structure name.
            TextViewBindingAdapter.setText(costText, addressLine);
            TextViewBindingAdapter.setText(statusText, structureName);
        }

        if((l & 0xC2L) != 0L) {
            // helpText shows the distance.
            TextViewBindingAdapter.setText(helpText, distance);
        }

        // Runs the child's pending bindings in this same pass, after setCreditCard() above, so the
        // new card reaches its views now.
        executeBindingsOn(viewPaymentMethodBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has flags or the included card binding has work.
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }

        if(viewPaymentMethodBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is assigned, not ORed. 0x80 is in every mask in executeBindings(), so this bit alone
            // refreshes all six fields and the listener.
            dirtyFlags = 0x80L;
        }

        // Invalidates the child as well, so both refresh together.
        viewPaymentMethodBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reached through onFieldChange() for local id 0. v is the changed property id, and only 0
     * (the whole object changed) sets bit 1 and returns true. Any other id returns false.
     */
    private boolean onChangeActiveSessionViewModelShowTags(androidx.databinding.ObservableBoolean observableBoolean, int v) {
        if(v != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Local id 1. Sets bit 2, the distance bit in mask 0xC2.
     */
    private boolean onChangeActiveSessionViewModelDistance(androidx.databinding.ObservableField observableField, int v) {
        if(v != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Local id 2. Sets bit 4, read under mask 0xC4.
     */
    private boolean onChangeActiveSessionViewModelRateSummaryAmount(androidx.databinding.ObservableField observableField, int v) {
        if(v != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Local id 3. Bit 8 refreshes both costText and statusText.
     */
    private boolean onChangeActiveSessionViewModelPostpayActiveSession(androidx.databinding.ObservableField observableField, int v) {
        if(v != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 8L;
            return true;
        }
    }

    /**
     * Local id 4. Bit 16 (0x10) is read under mask 0xD0.
     */
    private boolean onChangeActiveSessionViewModelTime(androidx.databinding.ObservableField observableField, int v) {
        if(v != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 16L;
            return true;
        }
    }

    /**
     * Local id 5. Bit 0x20 is read under mask 0xE0, which also pushes the card to the child
     * binding.
     */
    private boolean onChangeActiveSessionViewModelSelectedCreditCard(androidx.databinding.ObservableField observableField, int v) {
        if(v != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 0x20L;
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int v) {
        // Case numbers must match the local ids used in executeBindings().
        switch(localFieldId) {
            case 0: {
                return this.onChangeActiveSessionViewModelShowTags(((androidx.databinding.ObservableBoolean)object), v);
            }
            case 1: {
                return this.onChangeActiveSessionViewModelDistance(((androidx.databinding.ObservableField)object), v);
            }
            case 2: {
                return this.onChangeActiveSessionViewModelRateSummaryAmount(((androidx.databinding.ObservableField)object), v);
            }
            case 3: {
                return this.onChangeActiveSessionViewModelPostpayActiveSession(((androidx.databinding.ObservableField)object), v);
            }
            case 4: {
                return this.onChangeActiveSessionViewModelTime(((androidx.databinding.ObservableField)object), v);
            }
            case 5: {
                return this.onChangeActiveSessionViewModelSelectedCreditCard(((androidx.databinding.ObservableField)object), v);
            }
            // Unknown ids are ignored.
            default: {
                return false;
            }
        }
    }

    /**
     * The source id is ignored because only one listener exists. With no view model the click does
     * nothing.
     */
    @Override
    public final void onClick(View view, int i) {
        MyActiveSessionViewModel viewModel = this.viewModel;
        boolean z = viewModel != null;
        if(z) {
            viewModel.endParking();
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle.
        viewPaymentMethodBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // 4 is the view model's variable id here. Any other id returns false and changes nothing.
        if(4 == variableId) {
            viewModel = (MyActiveSessionViewModel)variable;
            synchronized(this) {
                // 0x40 is in all six field masks but not in the 0x80 listener check, so the next
                // pass re-reads every field from the new model without reattaching the listener.
                dirtyFlags |= 0x40L;
            }

            // Notifies observers of this binding under the same id 4.
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            result = false;
        }
        return result;

    }
}
