/*
 * Binds the views of a checkout screen to a CheckoutViewModel's LiveData values and observable
 * booleans, and sends taps back to the model. Each observed value owns one bit of mDirtyFlags. The
 * onChange handlers set that bit when the value fires, setVariable sets a view-model bit and
 * invalidateAll sets a full-refresh bit. executeBindings takes and clears the flags under a lock,
 * re-reads and re-registers only the values whose mask matches, then updates the views that depend
 * on them. Taps enter through onClick, which forwards the tapped view's id to the model, and the
 * selection check box writes back through an inverse listener.
 */
package app.databinding

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.databinding.InverseBindingListener
import callback.ClickHandler
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.google.android.material.datepicker.w_2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.checkout.CheckoutViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import app.util2.AppUtils

/**
 * Takes the 33-entry array filled by mapBindings and hands typed views to the base class. Each
 * index must match the layout's binding tags and sViewsWithIds, or a cast here fails while the
 * binding is being constructed.
 */
class CheckoutBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>,
) : CheckoutBinding(null, view, (bindings[25] as CheckBox), (bindings[17] as ImageView), (bindings[9] as ImageView), (bindings[11] as ImageView), (bindings[14] as LinearLayout), (bindings[6] as LinearLayout), (bindings[4] as RelativeLayout), (bindings[1] as RelativeLayout), (bindings[10] as RelativeLayout),
    (bindings[18] as ConstraintLayout), (bindings[15] as TextView), (bindings[7] as TextView), (bindings[13] as TextView), (bindings[16] as TextView),
    (bindings[8] as TextView), (bindings[21] as TextView), (bindings[20] as TextView), (bindings[3] as TextView), (bindings[2] as TextView),
    (bindings[12] as TextView), (bindings[32] as TextView), (bindings[19] as TextView), (bindings[23] as TextView), (bindings[22] as TextView), (bindings[5] as TextView)), ClickHandler {
    /** The default-methods check box writes its state back to the view model. */
    val mOnCheckedChange = InverseBindingListener {
        // With no view model bound, the ?. chain skips the write, so the box can still toggle
        // without a model.
        viewModel?.defaultMethodsCheckedLive?.setValue(selectionCheckBox.isChecked)
    }

    /**
     * Dirty bitmask. Slot n of onFieldChange sets 1 shl n for slots 0 to 18, bit 19 (0x80000)
     * marks a newly set view model and bit 20 (0x100000) a full refresh. The -1 start value is
     * replaced in init by invalidateAll, and every read or write happens inside
     * synchronized(this).
     */
    var mDirtyFlags: Long = -1

    /**
     * Layout from slot 24, kept so its visibility can follow hasDefaultMethodsLive. It is shown
     * when that value is false or null.
     */
    val mRootLayout: ConstraintLayout

    /**
     * Source id 4. It reaches thirdPanel only through setOnClick, together with the
     * isClickableCreditCard flag.
     */
    val mClickCallback4: w_2

    /**
     * Source id 5, set on titleText in the full-refresh block.
     */
    val mClickCallback5: w_2

    /**
     * Source id 3, set on subtitleText in the full-refresh block.
     */
    val mClickCallback3: w_2

    /**
     * Source id 6, set on discountText in the full-refresh block.
     */
    val mClickCallback6: w_2

    /**
     * Source id 7, set on detailText6 in the full-refresh block.
     */
    val mClickCallback7: w_2

    /**
     * Source id 2. It is attached to firstPanel together with the isClickableVehicle flag.
     */
    val mClickCallback2: w_2

    /**
     * Source id 1, set on secondPanel in the full-refresh block.
     */
    val mClickCallback1: w_2

    /**
     * Public entry point. mapBindings walks the view tree into a 33-entry array and uses
     * sViewsWithIds for views found by id rather than by binding tag.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 33, null, sViewsWithIds))

    init {
        // Views found through binding tags get their tags reset to null once mapping is done. The
        // root at slot 0 and the slot-24 layout are cleared the same way.
        this.selectionCheckBox.tag = null
        this.firstIcon.tag = null
        this.secondIcon.tag = null
        this.thirdIcon.tag = null
        this.firstRow.tag = null
        this.secondRow.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.mRootLayout = (bindings[24] as ConstraintLayout).also {
            it.tag = null
        }
        this.firstPanel.tag = null
        this.secondPanel.tag = null
        this.thirdPanel.tag = null
        this.rootLayout.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.priceText.tag = null
        this.totalText.tag = null
        this.taxText.tag = null
        this.feeText.tag = null
        this.discountText.tag = null
        this.noteText.tag = null
        this.detailText1.tag = null
        this.detailText2.tag = null
        this.detailText4.tag = null
        this.detailText5.tag = null
        this.detailText6.tag = null
        this.detailText7.tag = null
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up again from the view.
        view.setTag(R.id.dataBinding, this)
        // Callbacks are created before invalidateAll, so the first binding pass has listeners to
        // attach. Each one gets this as its handler, and its first argument is the source id that
        // onClick switches on.
        this.mClickCallback4 = w_2(4, 1, this)
        this.mClickCallback5 = w_2(5, 1, this)
        this.mClickCallback3 = w_2(3, 1, this)
        this.mClickCallback6 = w_2(6, 1, this)
        this.mClickCallback7 = w_2(7, 1, this)
        this.mClickCallback2 = w_2(2, 1, this)
        this.mClickCallback1 = w_2(1, 1, this)
        // Sets only the full-refresh bit and requests a rebind, so the first pass fills every view
        // and attaches the listeners.
        invalidateAll()
    }

    /**
     * All seven source ids act alike: they forward view.id to onClickEvent, so the model tells
     * taps apart by view id, not by source id. A missing view model or view drops the tap without
     * effect.
     */
    override fun onClick(view: View?, sourceId: Int) {
        when (sourceId) {
            1 -> {
                val callbackViewModel = viewModel
                if (callbackViewModel != null && view != null) {
                    callbackViewModel.onClickEvent(view.id)
                }
            }
            2 -> {
                val callbackViewModel = viewModel
                if (callbackViewModel != null && view != null) {
                    callbackViewModel.onClickEvent(view.id)
                }
            }
            3 -> {
                val callbackViewModel = viewModel
                if (callbackViewModel != null && view != null) {
                    callbackViewModel.onClickEvent(view.id)
                }
            }
            4 -> {
                val callbackViewModel = viewModel
                if (callbackViewModel != null && view != null) {
                    callbackViewModel.onClickEvent(view.id)
                }
            }
            5 -> {
                val callbackViewModel = viewModel
                if (callbackViewModel != null && view != null) {
                    callbackViewModel.onClickEvent(view.id)
                }
            }
            6 -> {
                val callbackViewModel = viewModel
                if (callbackViewModel != null && view != null) {
                    callbackViewModel.onClickEvent(view.id)
                }
            }
            7 -> {
                val callbackViewModel = viewModel
                if (callbackViewModel != null && view != null) {
                    callbackViewModel.onClickEvent(view.id)
                }
            }
        }
    }

    /**
     * Recomputes only what the dirty bits call for. Each value is read inside a block guarded by
     * its mask, and each view is written inside a block guarded by the same or a narrower mask.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear happen under the lock. A change that arrives while this pass runs
        // sets a fresh bit and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // The model is read once for the whole pass. When it is null every ?. chain yields null,
        // the registrations receive null, and each value falls back to false, 0.0 or null.
        val callbackViewModel = viewModel
        var flag1: Boolean = false
        var string2Value: String? = null
        var doubleValue: Double = 0.0
        var flag0: Boolean = false
        var string1Value: String? = null
        var cardTypeValue: String? = null
        var flag12: Boolean = false
        var stringLengthOfStay: String? = null
        var totalTaxes: Double = 0.0
        var string0Value: String? = null
        var orbisBooleanFalse: Boolean = false
        var selectedDetailValue: String? = null
        var subTotal: Double = 0.0
        var fromExtendSessionFlag: Boolean = false
        var boolean16: Boolean = false
        var boolean17: Boolean = false
        var firstPanelClickable: Boolean = false
        var selectionChecked: Boolean = false
        var flag9: Boolean = false
        var boolean05: Boolean = false
        var boolean06: Boolean = false
        var flag10: Boolean = false
        var hasTotalQuote: Boolean = false
        var vehicleName: String? = null
        // 0x1FFFFF spans bits 0 to 20. Each mask below is one or more slot bits plus 0x180000, so
        // a new model or a full refresh re-reads everything. For example, 0x180001 is the totalFee
        // bit 0 plus bits 19 and 20.
        if ((dirtyFlags and 0x1FFFFFL) != 0L) {
            doubleValue = if ((dirtyFlags and 0x180001L) != 0L) {
                val liveData = callbackViewModel?.totalFee
                // Registration slot 0 matches case 0 in onFieldChange, which sets bit 0. The slot
                // number is what links an observer to its dirty bit.
                updateLiveDataRegistration(0, liveData)
                liveData?.value ?: 0.0
            } else {
                0.0
            }
            selectionChecked = if ((dirtyFlags and 0x180002L) != 0L) {
                val liveData = callbackViewModel?.defaultMethodsCheckedLive
                updateLiveDataRegistration(1, liveData)
                liveData?.value ?: false
            } else {
                false
            }
            // Four sources feed the vehicle label: slots 2, 3, 11 and 18, which are bits 0x4, 0x8,
            // 0x800 and 0x40000, giving 0x1C080C once bits 19 and 20 are added. A change in any
            // one re-reads all four, so the text is always built from one consistent set.
            if ((dirtyFlags and 0x1C080CL) != 0L) {
                val vehicleIdLive = callbackViewModel?.vehicleIdLive
                val vehiclePlateLive = callbackViewModel?.vehiclePlateLive
                val selectVehicleLabel = callbackViewModel?.showSelectVehicleLabel
                val vehicleNameLive = callbackViewModel?.vehicleNameLive
                updateLiveDataRegistration(2, vehicleIdLive)
                updateLiveDataRegistration(3, vehiclePlateLive)
                updateRegistration(11, selectVehicleLabel)
                updateLiveDataRegistration(18, vehicleNameLive)
                string0Value = vehicleIdLive?.value
                string1Value = vehiclePlateLive?.value
                boolean06 = selectVehicleLabel?.get() ?: false
                vehicleName = vehicleNameLive?.value
            }
            flag0 = if ((dirtyFlags and 0x180010L) != 0L) {
                val hasAddedCard = callbackViewModel?.hasAddedCreditCard
                updateRegistration(4, hasAddedCard)
                hasAddedCard?.get() ?: false
            } else {
                false
            }
            // Opposite of hasAddedCreditCard, but only when the same mask matched. With a card
            // added, flag0 is true and flag1 false, so firstIcon and totalText are shown and
            // titleText is hidden.
            flag1 = (dirtyFlags and 0x180010L) != 0L && flag0.not()
            if ((dirtyFlags and 0x180020L) != 0L) {
                val fromSession = callbackViewModel?.isFromExtendSession
                updateRegistration(5, fromSession)
                // A null observable counts as not from an extended session. The inverse,
                // orbisBooleanFalse, decides whether firstRow and secondRow are shown.
                fromExtendSessionFlag = fromSession?.get() ?: false
                orbisBooleanFalse = fromExtendSessionFlag.not()
                if ((dirtyFlags and 0x180020L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (fromExtendSessionFlag) 0x400000L else 0x200000L)
                }
                // Chooses the extension label for an extended session and the length-of-stay label
                // otherwise, using detailText1's resources.
                stringLengthOfStay = (if (fromExtendSessionFlag) this.detailText1.resources else this.detailText1.resources).getString(
                    if (fromExtendSessionFlag) R.string.checkout_length_of_extension_label else R.string.checkout_length_of_stay_label
                )
            }
            totalTaxes = if ((dirtyFlags and 0x180040L) != 0L) {
                val liveData = callbackViewModel?.totalTaxes
                updateLiveDataRegistration(6, liveData)
                liveData?.value ?: 0.0
            } else {
                0.0
            }
            if ((dirtyFlags and 0x180080L) != 0L) {
                val selectedDate = callbackViewModel?.selectedDateLive
                updateLiveDataRegistration(7, selectedDate)
                selectedDetailValue = selectedDate?.value
            }
            boolean16 = if ((dirtyFlags and 0x180100L) != 0L) {
                val clickable = callbackViewModel?.isClickableCreditCard
                updateRegistration(8, clickable)
                clickable?.get() ?: false
            } else {
                false
            }
            // Mask 0x181600 joins bits 9, 10 and 12 (payment label, card number and card type).
            // The view blocks that use these values, 0x180400, 0x181000 and 0x181600, are all
            // subsets of this mask, so the values are filled before they are used.
            if ((dirtyFlags and 0x181600L) != 0L) {
                val selectPaymentLabel = callbackViewModel?.showSelectPaymentLabel
                val creditCardNumberLive = callbackViewModel?.creditCardNumberLive
                val creditCardTypeLive = callbackViewModel?.creditCardTypeLive
                updateRegistration(9, selectPaymentLabel)
                updateLiveDataRegistration(10, creditCardNumberLive)
                updateLiveDataRegistration(12, creditCardTypeLive)
                flag9 = selectPaymentLabel?.get() ?: false
                string2Value = creditCardNumberLive?.value
                cardTypeValue = creditCardTypeLive?.value
                // True only when a card number is present. A null number, or no model, hides
                // priceText.
                flag10 = (dirtyFlags and 0x180400L) != 0L && string2Value != null
            }
            if ((dirtyFlags and 0x182000L) != 0L) {
                val liveData = callbackViewModel?.subTotal
                updateLiveDataRegistration(13, liveData)
                subTotal = liveData?.value ?: 0.0
            }
            boolean17 = if ((dirtyFlags and 0x184000L) != 0L) {
                val methodsLive = callbackViewModel?.hasDefaultMethodsLive
                updateLiveDataRegistration(14, methodsLive)
                val hasDefaultMethods = methodsLive?.value ?: false
                // Inverted. The slot-24 layout shows when the model has no default methods, and a
                // null value also counts as none, so it shows.
                val rootVisible = !hasDefaultMethods

                rootVisible
            } else {
                false
            }
            flag12 = if ((dirtyFlags and 0x188000L) != 0L) {
                val selectedVehicle = callbackViewModel?.hasAddedVehicle
                updateRegistration(15, selectedVehicle)
                selectedVehicle?.get() ?: false
            } else {
                false
            }
            // Mirrors flag1 for vehicles. With hasAddedVehicle true, secondIcon and taxText show
            // and subtitleText hides, and a false value swaps them.
            boolean05 = (dirtyFlags and 0x188000L) != 0L && flag12.not()
            firstPanelClickable = if ((dirtyFlags and 0x190000L) != 0L) {
                val clickable = callbackViewModel?.isClickableVehicle
                updateRegistration(16, clickable)
                clickable?.get() ?: false
            } else {
                false
            }
            // Non-zero quote means shown. A null value becomes 0.0, so 0.0 or null hides
            // rootLayout while 12.5 shows it.
            hasTotalQuote = if ((dirtyFlags and 0x1A0000L) != 0L) {
                val totalQuote = callbackViewModel?.totalQuote
                updateLiveDataRegistration(17, totalQuote)
                (totalQuote?.value ?: 0.0) != 0.0
            } else {
                false
            }
        }
        // The box is set only when it differs from the model, which happens after a change made on
        // the model side. After a user tap the listener has already stored the same value, so the
        // round trip stops here.
        if ((dirtyFlags and 0x180002L) != 0L) {
            if (this.selectionCheckBox.isChecked != selectionChecked) {
                this.selectionCheckBox.isChecked = selectionChecked
            }
        }
        // Runs only on a full refresh, so listeners are attached once. A later setVariable sets
        // only bit 19 and leaves them in place.
        if ((dirtyFlags and 0x100000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.selectionCheckBox, null, mOnCheckedChange)
            this.secondPanel.setOnClickListener(mClickCallback1)
            this.titleText.setOnClickListener(mClickCallback5)
            this.subtitleText.setOnClickListener(mClickCallback3)
            this.discountText.setOnClickListener(mClickCallback6)
            this.detailText6.setOnClickListener(mClickCallback7)
        }
        // Card-related visibility uses flag0 and its inverse, so exactly one of titleText and the
        // firstIcon/totalText pair is visible.
        if ((dirtyFlags and 0x180010L) != 0L) {
            AppUtils.setVisible(this.firstIcon, flag0)
            AppUtils.setVisible(this.titleText, flag1)
            AppUtils.setVisible(this.totalText, flag0)
        }
        if ((dirtyFlags and 0x188000L) != 0L) {
            AppUtils.setVisible(this.secondIcon, flag12)
            AppUtils.setVisible(this.subtitleText, boolean05)
            AppUtils.setVisible(this.taxText, flag12)
        }
        // The brand icon is chosen from the card type string, which may be null when no model or
        // value is present.
        if ((dirtyFlags and 0x181000L) != 0L) {
            AppUtils.setCardBrandIcon(this.thirdIcon, cardTypeValue)
        }
        // In an extended session both rows hide and detailText1 shows the extension label.
        if ((dirtyFlags and 0x180020L) != 0L) {
            AppUtils.setVisible(this.firstRow, orbisBooleanFalse)
            AppUtils.setVisible(this.secondRow, orbisBooleanFalse)
            TextViewBindingAdapter.setText(this.detailText1, stringLengthOfStay)
        }
        if ((dirtyFlags and 0x184000L) != 0L) {
            AppUtils.setVisible(this.mRootLayout, boolean17)
        }
        // Focusability and clickability follow isClickableVehicle. setOnClick attaches
        // mClickCallback2 and sets clickable from the same flag, so a false flag leaves the panel
        // untappable.
        if ((dirtyFlags and 0x190000L) != 0L) {
            this.firstPanel.isFocusable = firstPanelClickable
            ViewBindingAdapter.setOnClick(this.firstPanel, mClickCallback2, firstPanelClickable)
        }
        // Same pattern for thirdPanel, driven by isClickableCreditCard and using mClickCallback4.
        if ((dirtyFlags and 0x180100L) != 0L) {
            this.thirdPanel.isFocusable = boolean16
            ViewBindingAdapter.setOnClick(this.thirdPanel, mClickCallback4, boolean16)
        }
        if ((dirtyFlags and 0x1a0000L) != 0L) {
            AppUtils.setVisible(this.rootLayout, hasTotalQuote)
        }
        if ((dirtyFlags and 0x180400L) != 0L) {
            AppUtils.setVisible(this.priceText, flag10)
        }
        // Amount fields receive 0.0 when the model or the value is null.
        if ((dirtyFlags and 0x180001L) != 0L) {
            AppUtils.setAmountText(this.feeText, doubleValue)
        }
        if ((dirtyFlags and 0x180080L) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, selectedDetailValue)
        }
        // Payment text is built from the card number and the select-payment flag. Both come from
        // the same 0x181600 block.
        if ((dirtyFlags and 0x181600L) != 0L) {
            AppUtils.setPaymentMethodText(this.detailText2, string2Value, flag9, null)
        }
        if ((dirtyFlags and 0x182000L) != 0L) {
            AppUtils.setAmountText(this.detailText4, subTotal)
        }
        if ((dirtyFlags and 0x180040L) != 0L) {
            AppUtils.setAmountText(this.detailText5, totalTaxes)
        }
        // Checked in order of precedence: the select-vehicle prompt first, then no vehicle when
        // the id is null or empty, otherwise the name and plate. A true prompt wins even when an
        // id is present.
        if ((dirtyFlags and 0x1c080cL) != 0L) {
            if ((boolean06 as? Boolean) == true) {
                this.detailText7.text = this.detailText7.context.resources.getString(R.string.checkout_select_vehicle_label)
            } else if (string0Value == null || string0Value.length == 0) {
                this.detailText7.text = this.detailText7.context.resources.getString(R.string.checkout_no_vehicle_label)
            } else {
                val detailText7 = this.detailText7
                // For example, name Sedan with plate AB123 gives "Sedan (AB123)". An empty or null
                // name shows the plate alone.
                detailText7.text = if (vehicleName != null && vehicleName.length > 0) {
                    "$vehicleName ($string1Value)"
                } else {
                    string1Value.toString()
                }
            }
        }
    }

    /**
     * True while any bit is set, that is, after an onChange, setVariable or invalidateAll that no
     * pass has consumed yet.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * Assigns rather than ORs. Bit 20 alone is part of every mask in executeBindings, so any other
     * pending bits add nothing.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1048576
        }
        requestRebind()
    }

    // Marks the observed field dirty when the whole observable changed (fieldId 0).
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        // The local field id is the registration slot passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings. Ids outside 0 to 18 are ignored.
        return when (localFieldId) {
            0 -> {
                return onChangeViewModelTotalFee(value, fieldId)
            }
            1 -> {
                return onChangeViewModelDefaultMethodsCheckedLive(value, fieldId)
            }
            2 -> {
                return onChangeViewModelVehicleIdLive(value, fieldId)
            }
            3 -> {
                return onChangeViewModelVehiclePlateLive(value, fieldId)
            }
            4 -> {
                return onChangeViewModelHasAddedCreditCard(value, fieldId)
            }
            5 -> {
                return onChangeViewModelIsFromExtendSession(value, fieldId)
            }
            6 -> {
                return onChangeViewModelTotalTaxes(value, fieldId)
            }
            7 -> {
                return onChangeViewModelSelectedDateLive(value, fieldId)
            }
            8 -> {
                return onChangeViewModelIsClickableCreditCard(value, fieldId)
            }
            9 -> {
                return onChangeViewModelShowSelectPaymentLabel(value, fieldId)
            }
            10 -> {
                return onChangeViewModelCreditCardNumberLive(value, fieldId)
            }
            11 -> {
                return onChangeViewModelShowSelectVehicleLabel(value, fieldId)
            }
            12 -> {
                return onChangeViewModelCreditCardTypeLive(value, fieldId)
            }
            13 -> {
                return onChangeViewModelSubTotal(value, fieldId)
            }
            14 -> {
                return onChangeViewModelHasDefaultMethodsLive(value, fieldId)
            }
            15 -> {
                return onChangeViewModelHasAddedVehicle(value, fieldId)
            }
            16 -> {
                return onChangeViewModelIsClickableVehicle(value, fieldId)
            }
            17 -> {
                return onChangeViewModelTotalQuote(value, fieldId)
            }
            18 -> {
                return onChangeViewModelVehicleNameLive(value, fieldId)
            }
            else -> false
        }
    }

    /**
     * Slot 13 maps to bit 1 shl 13, which is 0x2000. Returning true reports that a rebind is
     * needed. Any other fieldId sets nothing and returns false, and every handler below follows
     * this shape.
     */
    private fun onChangeViewModelSubTotal(ref: Any?, fieldId: Int): Boolean {
        val liveData = ref as androidx.lifecycle.MutableLiveData<*>?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2000
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 14 maps to 0x4000. It drives only the slot-24 layout's visibility.
     */
    private fun onChangeViewModelHasDefaultMethodsLive(ref: Any?, fieldId: Int): Boolean {
        val liveData = ref as androidx.lifecycle.MutableLiveData<*>?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x4000
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 12 maps to 0x1000. It feeds both the brand icon and the payment text.
     */
    private fun onChangeViewModelCreditCardTypeLive(ref: Any?, fieldId: Int): Boolean {
        val liveData = ref as androidx.lifecycle.MutableLiveData<*>?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1000
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 17 maps to 0x20000. It drives rootLayout's visibility.
     */
    private fun onChangeViewModelTotalQuote(ref: Any?, fieldId: Int): Boolean {
        val liveData = ref as androidx.lifecycle.MutableLiveData<*>?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x20000
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 4 maps to 0x10. It flips the three card-related visibilities together.
     */
    private fun onChangeViewModelHasAddedCreditCard(ref: Any?, fieldId: Int): Boolean {
        val observable = ref as ObservableBoolean?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 0 maps to 0x1. It drives feeText.
     */
    private fun onChangeViewModelTotalFee(ref: Any?, fieldId: Int): Boolean {
        val liveData = ref as androidx.lifecycle.MutableLiveData<*>?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 1 maps to 0x2. It also fires after the inverse listener writes a tap back, and the
     * guarded write then ends the round trip.
     */
    private fun onChangeViewModelDefaultMethodsCheckedLive(ref: Any?, fieldId: Int): Boolean {
        val liveData = ref as androidx.lifecycle.MutableLiveData<*>?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 8 maps to 0x100. It toggles thirdPanel's clickability.
     */
    private fun onChangeViewModelIsClickableCreditCard(ref: Any?, fieldId: Int): Boolean {
        val observable = ref as ObservableBoolean?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x100
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 6 maps to 64 (0x40). It drives detailText5.
     */
    private fun onChangeViewModelTotalTaxes(ref: Any?, fieldId: Int): Boolean {
        val liveData = ref as androidx.lifecycle.MutableLiveData<*>?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 64
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 15 maps to 0x8000. It flips the three vehicle-related visibilities together.
     */
    private fun onChangeViewModelHasAddedVehicle(ref: Any?, fieldId: Int): Boolean {
        val observable = ref as ObservableBoolean?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x8000
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 7 maps to 128 (0x80). It drives noteText.
     */
    private fun onChangeViewModelSelectedDateLive(ref: Any?, fieldId: Int): Boolean {
        val liveData = ref as androidx.lifecycle.MutableLiveData<*>?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 128
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 18 maps to 0x40000. It is part of the vehicle label mask.
     */
    private fun onChangeViewModelVehicleNameLive(ref: Any?, fieldId: Int): Boolean {
        val liveData = ref as androidx.lifecycle.MutableLiveData<*>?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x40000
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 16 maps to 0x10000. It toggles firstPanel's clickability.
     */
    private fun onChangeViewModelIsClickableVehicle(ref: Any?, fieldId: Int): Boolean {
        val observable = ref as ObservableBoolean?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10000
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 5 maps to 32 (0x20). It drives the two rows and the length label.
     */
    private fun onChangeViewModelIsFromExtendSession(ref: Any?, fieldId: Int): Boolean {
        val observable = ref as ObservableBoolean?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 32
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 3 maps to 8. It is part of the vehicle label mask.
     */
    private fun onChangeViewModelVehiclePlateLive(ref: Any?, fieldId: Int): Boolean {
        val liveData = ref as androidx.lifecycle.MutableLiveData<*>?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 2 maps to 4. An empty id switches the label to the no-vehicle text.
     */
    private fun onChangeViewModelVehicleIdLive(ref: Any?, fieldId: Int): Boolean {
        val liveData = ref as androidx.lifecycle.MutableLiveData<*>?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 9 maps to 0x200. It feeds the payment method text.
     */
    private fun onChangeViewModelShowSelectPaymentLabel(ref: Any?, fieldId: Int): Boolean {
        val observable = ref as ObservableBoolean?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x200
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 10 maps to 0x400. It drives both priceText's visibility and the payment text.
     */
    private fun onChangeViewModelCreditCardNumberLive(ref: Any?, fieldId: Int): Boolean {
        val liveData = ref as androidx.lifecycle.MutableLiveData<*>?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x400
            }
            true
        } else {
            false
        }
    }

    /**
     * Slot 11 maps to 0x800. When true, it takes precedence in the vehicle label.
     */
    private fun onChangeViewModelShowSelectVehicleLabel(ref: Any?, fieldId: Int): Boolean {
        val observable = ref as ObservableBoolean?
        return if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x800
            }
            true
        } else {
            false
        }
    }

    /**
     * Only variable id 4 is accepted, and it stores the view model. Bit 19 is part of every value
     * mask, so the next pass re-reads and re-registers every source against the new model. Any
     * other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var flag1 = true
        return if (4 == variableId) {
            viewModel = (value as CheckoutViewModel?)
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x80000
            }
            // Notifies this binding's own property listeners of id 4 before the rebind is
            // scheduled.
            notifyPropertyChanged(4)
            requestRebind()
            flag1
        } else {
            false
        }
    }

    /**
     * Shared by every instance. It maps layout view ids to their slots in the bindings array.
     */
    companion object {
        @kotlin.jvm.JvmField
        val sViewsWithIds: android.util.SparseIntArray

        init {
            val sparseIntArr = android.util.SparseIntArray()
            sViewsWithIds = sparseIntArr
            // Slots 26 to 32 follow the tagged views at 0 to 25. Slot 32 is the only one among
            // them that the constructor passes to the base class.
            sparseIntArr.put(R.id.tv_edit_parking_time_label, 26)
            sViewsWithIds.put(R.id.iv_length_of_stay_arrow, 27)
            sViewsWithIds.put(R.id.tv_vehicle_label, 28)
            sViewsWithIds.put(R.id.tv_payment_method_label, 29)
            sViewsWithIds.put(R.id.tv_sub_total_label, 30)
            sViewsWithIds.put(R.id.view_bottom_taxes, 31)
            sViewsWithIds.put(R.id.tv_set_default_methods, 32)
        }
    }
}
