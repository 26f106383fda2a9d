/*
 * Binds an active-parking-session bottom sheet to an ActiveSessionViewModel. It pushes lot,
 * vehicle, rate, remaining-time, tag, opening-hours and payment-card values into views, and it
 * routes the views' clicks back to the view model. Observable fields and LiveData report changes
 * through onFieldChange, which sets one bit per source in mDirtyFlags; setVariable sets a
 * view-model bit and invalidateAll sets a full-rebind bit. executeBindings takes and clears those
 * bits under the object's lock, re-reads and re-registers only the flagged sources, then updates
 * the matching views. The included payment-method binding is invalidated, given the lifecycle
 * owner and executed alongside this one.
 */
package app.databinding

import app.util2.buildStyledLabel
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import callback.ClickHandler
import com.google.android.material.datepicker.w_2
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.myparking.activesession.ActiveSessionViewModel
import com.velrano.reefmobile.utils.customviews.LoadingButton
import androidx.databinding.ViewDataBinding.IncludedLayouts
import app.parking.LinkClickSpan
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import app.util2.AppUtils

/**
 * Serves as the ClickHandler passed to the seven w_2 objects built in the constructor, so their
 * taps arrive in onClick with a numeric click id.
 */
class ActiveSessionBottomSheetBinding : ActiveSessionBinding3, ClickHandler {
    // Bit flags of the bindings that must be re-evaluated; 0x400 requests a full rebind
    var mDirtyFlags: Long = -1L
    /**
     * Binding of the included view_payment_method layout, taken from slot 15 of the bindings
     * array. The !! uses below rely on that include being present in the layout.
     */
    val mIncludedPaymentMethod: CreditCardItemBinding2?
    val mboundView03: w_2
    val mboundView13: w_2
    val mboundView63: w_2
    val mboundView43: w_2
    val mboundView71: w_2
    val mboundView52: w_2
    val mboundView21: w_2

    /**
     * The inflated views are collected into a 28-slot array using sIncludes and sViewsWithIds, and
     * the slot numbers used in the private constructor index into that array.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 28, sIncludes, sViewsWithIds)) {
    }

    private constructor(root: View, bindings: Array<Any?>) : super(
        null,
        root,
        bindings[14] as LoadingButton?,
        bindings[16] as ConstraintLayout?,
        bindings[12] as ImageView?,
        bindings[13] as LinearLayout?,
        bindings[9] as RelativeLayout?,
        bindings[19] as View?,
        bindings[6] as TextView?,
        bindings[1] as TextView?,
        bindings[2] as AppCompatTextView?,
        bindings[3] as AppCompatTextView?,
        bindings[8] as AppCompatTextView?,
        bindings[4] as AppCompatTextView?,
        bindings[7] as TextView?,
        bindings[5] as TextView?,
        bindings[11] as TextView?,
        bindings[10] as TextView?
    ) {
        // Clears the tags left on each bound view by inflation; the root tag is then pointed at
        // this binding.
        this.loadingButton.setTag(null)
        this.icon.setTag(null)
        this.container.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        // Registering the include as a contained binding ties its rebinds to this binding's.
        this.mIncludedPaymentMethod = bindings[15] as CreditCardItemBinding2?
        setContainedBinding(this.mIncludedPaymentMethod)
        this.relativeContainer.setTag(null)
        this.statusText.setTag(null)
        this.sessionText.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.footerText.setTag(null)
        this.detailText.setTag(null)
        this.valueText.setTag(null)
        this.secondaryValueText.setTag(null)
        this.actionText.setTag(null)
        this.hintText.setTag(null)
        this.setRootTag(root)
        // The first argument of each w_2 is one of the click ids 1 to 7 handled in onClick. For
        // example, mboundView71 carries 7, which ends in extendSessionClicked.
        mboundView03 = w_2(3, 1, this)
        mboundView13 = w_2(1, 1, this)
        mboundView63 = w_2(6, 1, this)
        mboundView43 = w_2(4, 1, this)
        mboundView71 = w_2(7, 1, this)
        mboundView52 = w_2(5, 1, this)
        mboundView21 = w_2(2, 1, this)
        // Starts with a full rebind, so the first executeBindings fills every view and also
        // attaches the listeners and the link span.
        invalidateAll()
    }

    /**
     * Assigns only the 0x400 bit, replacing whatever was pending. Every block in executeBindings
     * tests a mask that contains 0x400, so this one bit forces all of them to run.
     */
    override fun invalidateAll() {
        synchronized(this)
        {
            mDirtyFlags = 0x400L
        }
        mIncludedPaymentMethod!!.invalidateAll()
        requestRebind()
    }

    /**
     * Work is pending if any own dirty bit is set or if the included binding still has its own
     * pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this)
        {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mIncludedPaymentMethod!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * The included binding gets the same owner so that its own LiveData observations follow this
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mIncludedPaymentMethod!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings, from 0 for the lot LiveData up to 8 for the selected card. Each handler
     * turns a change into that source's dirty bit, and an unlisted id returns false, which
     * requests no rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            LOT_INFO_0 -> {
                return onChangeLotInfo(`object` as MutableLiveData<MyParkingPresentation>?, fieldId)
            }
            VEHICLE_1 -> {
                return onChangeVehicle(`object` as MutableLiveData<VehiclePresentation>?, fieldId)
            }
            RATE_SUMMARY_AMOUNT_2 -> {
                return onChangeRateSummaryAmount(`object` as ObservableField<*>?, fieldId)
            }
            REMAINING_TIME_3 -> {
                return onChangeRemainingTime(`object` as ObservableField<*>?, fieldId)
            }
            SHOW_TAGS_4 -> {
                return onChangeShowTags(`object` as ObservableBoolean?, fieldId)
            }
            OPS_HOURS_TITLE_5 -> {
                return onChangeOpsHoursTitle(`object` as MutableLiveData<String>?, fieldId)
            }
            SHOULD_USER_UPDATE_VEHICLE_6 -> {
                return onChangeShouldUserUpdateVehicle(`object` as ObservableBoolean?, fieldId)
            }
            IS_OPEN_LOT_7 -> {
                return onChangeIsOpenLot(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            PUBLIC_SELECTED_CREDIT_CARD_8 -> {
                return onChangeSelectedCreditCard(`object` as ObservableField<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, a change reported for the whole observed object, sets the bit and returns
     * true; any other field id returns false. The eight handlers below follow the same pattern
     * with bits 0x2 through 0x100.
     */
    private fun onChangeLotInfo(LotInfo: MutableLiveData<MyParkingPresentation>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this)
                {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVehicle(Vehicle: MutableLiveData<VehiclePresentation>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this)
                {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeRateSummaryAmount(RateSummaryAmount: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this)
                {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeRemainingTime(RemainingTime: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this)
                {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeShowTags(ShowTags: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this)
                {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeOpsHoursTitle(OpsHoursTitle: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this)
                {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeShouldUserUpdateVehicle(ShouldUserUpdateVehicle: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this)
                {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeIsOpenLot(IsOpenLot: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this)
                {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * 0x100 is the highest per-source bit; 0x200 belongs to the view model and 0x400 to full
     * rebinds.
     */
    private fun onChangeSelectedCreditCard(SelectedCreditCard: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this)
                {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock means a change that arrives during this pass
     * sets fresh bits for a later pass instead of being lost. For example, if only remainingTime
     * changed, dirtyFlags is 0x8, so only the 0x608 blocks run: they read remainingTime and set
     * sessionText, and every other view keeps its value.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Reading mViewModel once keeps every block in this pass working against the same
        // instance.
        val viewModel = mViewModel
        // These locals default to null or false, so a null view model or a null source binds the
        // views with those defaults.
        var lotInfoGetValueaddress: String? = null
        var lotInfoGetValuetitle: String? = null
        var vehicleGetValueis_default: Boolean = false
        var vehicleGetValueplateNumber: String? = null
        var vehicleGetValuename: String? = null
        var showTagsGet = false
        var opsHoursTitle: String? = null
        var rateSummaryAmountGet: Double? = null
        var shouldUserUpdateVehicleGet: Boolean = false
        var actionTextVisible = false
        var selectedCreditCard: CreditCardPresentation? = null
        var remainingTime: String? = null
        var isOpenLot: Boolean? = null
        var hasOpsHoursTitle = false
        // 0x7ff covers all eleven bits. Each inner mask combines one source bit with 0x600, so a
        // new view model or a full rebind re-reads every source.
        if (dirtyFlags and 0x7ffL != 0L) {
            if (dirtyFlags and 0x601L != 0L) {
                val activeSessionLive = viewModel?.activeSessionLive
                // Registering on every read moves the observer onto the current view model's
                // LiveData. Slot 0 is what onFieldChange later reports as LOT_INFO_0.
                updateLiveDataRegistration(0, activeSessionLive)
                val lotInfo = activeSessionLive?.value as MyParkingPresentation?
                if (lotInfo != null) {
                    lotInfoGetValueaddress = lotInfo.lotAddress
                    lotInfoGetValuetitle = lotInfo.lotName
                }
            }
            if (dirtyFlags and 0x602L != 0L) {
                val selectedVehicleLive = viewModel?.selectedVehicleLive
                updateLiveDataRegistration(1, selectedVehicleLive)
                val vehicleGetValue = selectedVehicleLive?.value as VehiclePresentation?
                if (vehicleGetValue != null) {
                    vehicleGetValuename = vehicleGetValue.name
                    vehicleGetValueis_default = vehicleGetValue.isDefault
                    vehicleGetValueplateNumber = vehicleGetValue.licensePlate
                }
            }
            if (dirtyFlags and 0x604L != 0L) {
                val rateSummaryAmount = viewModel?.rateSummaryAmount
                updateRegistration(2, rateSummaryAmount)
                rateSummaryAmountGet = rateSummaryAmount?.get() as Double?
            }
            if (dirtyFlags and 0x608L != 0L) {
                val remainingTimeField = viewModel?.remainingTime
                updateRegistration(3, remainingTimeField)
                remainingTime = remainingTimeField?.get() as String?
            }
            if (dirtyFlags and 0x610L != 0L) {
                val showTags = viewModel?.showTags
                updateRegistration(4, showTags)
                showTagsGet = if (showTags != null) showTags.get() else false
            }
            // 0x6a0 joins the opening-hours title bit 0x20 and the open-lot bit 0x80, so a change
            // to either one re-reads both, since setOperationHoursText takes them together.
            if (dirtyFlags and 0x6a0L != 0L) {
                val opsHoursTitleLive = viewModel?.opsHoursTitle
                val openLotLive = viewModel?.isOpenLot
                updateLiveDataRegistration(5, opsHoursTitleLive)
                updateLiveDataRegistration(7, openLotLive)
                opsHoursTitle = opsHoursTitleLive?.value as String?
                isOpenLot = openLotLive?.value as Boolean?
                hasOpsHoursTitle = opsHoursTitle != null
            }
            if (dirtyFlags and 0x640L != 0L) {
                val shouldUserUpdateVehicle = viewModel?.shouldUserUpdateVehicle
                updateRegistration(6, shouldUserUpdateVehicle)
                shouldUserUpdateVehicleGet = if (shouldUserUpdateVehicle != null) shouldUserUpdateVehicle.get() else false
                // actionText is shown exactly when the update-vehicle flag is false, while the
                // icon is shown when it is true.
                actionTextVisible = !shouldUserUpdateVehicleGet
            }
            if (dirtyFlags and 0x700L != 0L) {
                val selectedCreditCardField = viewModel?.selectedCreditCard
                updateRegistration(8, selectedCreditCardField)
                selectedCreditCard = selectedCreditCardField?.get() as CreditCardPresentation?
            }
        }
        // Click listeners and the support link are set only on a full rebind (0x400), not on a
        // view-model change alone. They depend only on the w_2 objects and resources, not on
        // view-model data.
        if (dirtyFlags and 0x400L != 0L) {
            this.loadingButton.setOnClickListener(this.mboundView71)
            this.statusText.setOnClickListener(this.mboundView21)
            this.footerText.setOnClickListener(this.mboundView43)
            this.valueText.setOnClickListener(this.mboundView03)
            this.secondaryValueText.setOnClickListener(this.mboundView13)
            // Turns the contact-support phrase inside the action text into a colored, clickable link
            val actionText = this.actionText
            val contactSupport: String? = actionText.resources.getString(R.string.active_session_contact_support)
            val linkListener = mboundView63
            val linkColor: Int? = ViewDataBinding.getColorFromResource(this.actionText, R.color.textLinkColor)
            // The spans cover the first occurrence of the contact-support string in the action
            // text's current content. Tapping that span calls mboundView63, built with click id 6,
            // which leads to contactSupportLink. For example, a 15-character phrase starting at
            // index 10 gets both spans over 10 to 25. LinkMovementMethod lets the click span
            // receive touches.
            val scheme = SpannableString(actionText.text)
            if (contactSupport != null) {
                val linkSpan = LinkClickSpan { linkListener.onClick(actionText) }
                val start = actionText.text.toString().indexOf(contactSupport)
                scheme.setSpan(linkSpan, start, contactSupport.length + start, 33)
                val end = contactSupport.length + start
                if (linkColor != null) {
                    scheme.setSpan(ForegroundColorSpan(linkColor), start, end, 33)
                }
                actionText.movementMethod = LinkMovementMethod.getInstance()
                actionText.setText(scheme, TextView.BufferType.SPANNABLE)
            }
        }
        // These use the same bits as the read at 342, so the icon, the relativeContainer click and
        // the actionText visibility always change together. The container's click, which goes to
        // showUpdateVehicleClicked through id 5, is enabled only while the flag is true.
        if (dirtyFlags and 0x640L != 0L) {
            AppUtils.setVisible(this.icon, shouldUserUpdateVehicleGet)
            ViewBindingAdapter.setOnClick(this.relativeContainer, this.mboundView52, shouldUserUpdateVehicleGet)
            AppUtils.setVisible(this.actionText, actionTextVisible)
        }
        if (dirtyFlags and 0x700L != 0L) {
            // Passes null when no card is selected or no view model is set.
            mIncludedPaymentMethod!!.setCreditCard(selectedCreditCard)
        }
        if (dirtyFlags and 0x601L != 0L) {
            // The lot address goes to statusText with the truncation argument true, and the lot
            // name goes to secondaryValueText.
            AppUtils.setTruncatedText(this.statusText, lotInfoGetValueaddress, true)
            TextViewBindingAdapter.setText(this.secondaryValueText, lotInfoGetValuetitle)
        }
        if (dirtyFlags and 0x608L != 0L) {
            TextViewBindingAdapter.setText(this.sessionText, remainingTime)
        }
        if (dirtyFlags and 0x610L != 0L) {
            AppUtils.setVisible(this.titleText, showTagsGet)
            AppUtils.setVisible(this.subtitleText, showTagsGet)
            AppUtils.setVisible(this.detailText, showTagsGet)
        }
        if (dirtyFlags and 0x604L != 0L) {
            // The rate stays null and is passed through as null when there is no view model or no
            // value.
            AppUtils.setHourlyRateText(this.footerText, rateSummaryAmountGet)
        }
        // valueText is written by two blocks. When 0x20 is set, both run: visibility is decided
        // from the title first, then the opening-hours text is set from the title, its presence
        // flag and the open-lot value.
        if (dirtyFlags and 0x620L != 0L) {
            AppUtils.setVisibleIfNotEmpty(this.valueText, opsHoursTitle)
        }
        if (dirtyFlags and 0x6a0L != 0L) {
            AppUtils.setOperationHoursText(this.valueText, opsHoursTitle, hasOpsHoursTitle, false, isOpenLot)
        }
        // For example, a default vehicle named "Car" with plate "AB12" becomes "Car AB12",
        // formatted into the default_vehicle string and styled by buildStyledLabel. A non-default
        // vehicle becomes "Car (AB12)", and an empty name leaves just the plate.
        if (dirtyFlags and 0x602L != 0L) {
            val hintText = this.hintText
            // The default vehicle is shown through the default_vehicle label, others as "name (plate)"
            if (vehicleGetValueis_default) {
                val vehicleLabel = if (vehicleGetValuename != null && vehicleGetValuename.length > 0) vehicleGetValuename + " " + vehicleGetValueplateNumber else vehicleGetValueplateNumber.toString()
                val map = hintText.context.resources.getString(R.string.default_vehicle)
                val result = String.format(map, vehicleLabel)
                hintText.text = buildStyledLabel(hintText.context, result, true)
            } else {
                hintText.text = if (vehicleGetValuename != null && vehicleGetValuename.length > 0) vehicleGetValuename + " (" + vehicleGetValueplateNumber + ")" else vehicleGetValueplateNumber.toString()
            }
        }
        // Runs the included binding's pending work last, so the card passed to setCreditCard is
        // applied within this same pass.
        ViewDataBinding.executeBindingsOn(mIncludedPaymentMethod)
    }

    /**
     * Ids 1 to 4 come from secondaryValueText, statusText, valueText and footerText, and all four
     * open lot info. A click is dropped when there is no view model.
     */
    override fun onClick(view: View, clickId: Int) {
        val viewModel = this.mViewModel
        when (clickId) {
            1 -> {
                if (viewModel != null) {
                    viewModel.lotInfoClicked()
                }
            }
            2 -> {
                if (viewModel != null) {
                    viewModel.lotInfoClicked()
                }
            }
            3 -> {
                if (viewModel != null) {
                    viewModel.lotInfoClicked()
                }
            }
            4 -> {
                if (viewModel != null) {
                    viewModel.lotInfoClicked()
                }
            }
            // Id 5 comes from relativeContainer, id 6 from the support link span and id 7 from
            // loadingButton.
            5 -> {
                if (viewModel != null) {
                    viewModel.showUpdateVehicleClicked()
                }
            }
            6 -> {
                if (viewModel != null) {
                    viewModel.contactSupportLink()
                }
            }
            7 -> {
                if (viewModel != null) {
                    viewModel.extendSessionClicked()
                }
            }
        }
    }

    /**
     * Only variable id 4 is accepted as the view model, and any other id returns false. Id 4 sets
     * 0x200, so the next pass re-reads and re-registers every source against the new model;
     * observers of property 4 are also notified.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            this.mViewModel = variable as ActiveSessionViewModel?
            synchronized(this)
            {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            this.notifyPropertyChanged(4)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Each slot id matches the first argument of a registration call in executeBindings and
         * the bit 1 shl id set by its handler; for example, OPS_HOURS_TITLE_5 maps to 0x20.
         */
        private const val LOT_INFO_0 = 0
        private const val VEHICLE_1 = 1
        private const val RATE_SUMMARY_AMOUNT_2 = 2
        private const val REMAINING_TIME_3 = 3
        private const val SHOW_TAGS_4 = 4
        private const val OPS_HOURS_TITLE_5 = 5
        private const val SHOULD_USER_UPDATE_VEHICLE_6 = 6
        private const val IS_OPEN_LOT_7 = 7
        private const val PUBLIC_SELECTED_CREDIT_CARD_8 = 8
        /**
         * Slot 13, the LinearLayout, hosts the include, whose root is placed at slot 15 of the
         * bindings array.
         */
        private val sIncludes: IncludedLayouts = IncludedLayouts(28)
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sIncludes.setIncludes(13, arrayOf("view_payment_method"), intArrayOf(15), intArrayOf(R.layout.view_payment_method))
            // Views that have ids but no bound expressions take slots 16 to 27; of these, only 16
            // and 19 are passed to the superclass.
            sViewsWithIds.put(R.id.cl_active_session_bottom_sheet, 16)
            sViewsWithIds.put(R.id.iv_bottom_circle, 17)
            sViewsWithIds.put(R.id.tv_bottom_remaining_time, 18)
            sViewsWithIds.put(R.id.static_time_width_view, 19)
            sViewsWithIds.put(R.id.view_parking_session, 20)
            sViewsWithIds.put(R.id.iv_directions, 21)
            sViewsWithIds.put(R.id.iv_biz_hours, 22)
            sViewsWithIds.put(R.id.iv_bottom_money, 23)
            sViewsWithIds.put(R.id.view_details_bottom_divider, 24)
            sViewsWithIds.put(R.id.tv_vehicle_label, 25)
            sViewsWithIds.put(R.id.ll_add_vehicle, 26)
            sViewsWithIds.put(R.id.exit_view, 27)
        }
    }
}
