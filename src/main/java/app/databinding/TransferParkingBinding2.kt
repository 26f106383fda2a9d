/*
 * Binds the transfer-parking screen to a TransferParkingViewModel. Seven LiveData fields of the
 * view model are watched under local field ids 0 to 6, and a change in field n sets dirty bit 2^n;
 * bit 128 marks a new view model and bit 512 a full invalidate. executeBindings takes and clears
 * the bits, re-reads only the LiveData whose bit (or 128 or 512) is set, and updates only the
 * views tied to those bits. Two included payment-method layouts are swapped by whether a default
 * card exists and are run in the same pass. Every click goes to the view model's onClickEvent with
 * the clicked view's id.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import callback.ClickHandler
import com.google.android.material.datepicker.w_2
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.checkout.transfer.TransferParkingState
import com.velrano.reefmobile.presentation.checkout.transfer.TransferParkingViewModel
import com.velrano.reefmobile.utils.customviews.LoadingButton
import androidx.databinding.ViewDataBinding.IncludedLayouts
import parking.LotAddress
import androidx.databinding.adapters.TextViewBindingAdapter
import app.util2.AppUtils

class TransferParkingBinding2 private constructor(view: View, bindings: Array<Any?>) :
    TransferParkingBinding(
        null,
        view,
        bindings[14] as LoadingButton,
        bindings[10] as LinearLayout,
        bindings[12] as LinearLayout,
        bindings[16] as ProgressBar,
        bindings[23] as View,
        bindings[15] as TextView,
        bindings[4] as AppCompatTextView,
        bindings[5] as AppCompatTextView,
        bindings[9] as AppCompatTextView,
        bindings[8] as AppCompatTextView,
        bindings[6] as AppCompatTextView,
        bindings[3] as AppCompatTextView,
        bindings[7] as AppCompatTextView,
        bindings[2] as AppCompatTextView,
        bindings[1] as AppCompatTextView
    ), ClickHandler {
    /**
     * Only bits 1 through 128 and 512 are used. Each field mask in executeBindings is 512 plus 128
     * plus that field's bit; for example, 642 = 512 + 128 + 2 covers the time LiveData.
     */
    @JvmField
    var dirtyFlags: Long = -1
    @JvmField
    val cardLayout: LinearLayout
    @JvmField
    val paymentMethodEditable: CreditCardBaseBinding2
    @JvmField
    val noDefaultPaymentMethod: CreditCardBaseBinding
    @JvmField
    val confirmationMessage: TextView
    @JvmField
    val yesClickListener: w_2
    @JvmField
    val noClickListener: w_2
    @JvmField
    val secondaryClickListener: w_2
    @JvmField
    val confirmClickListener: w_2

    /**
     * Slots 17 and 18 receive the included bindings set up in INCLUDES, and slots 19 to 30 the
     * views listed in VIEW_IDS.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 31, INCLUDES, VIEW_IDS))

    init {
        this.mConfirmButton.setTag(null)
        this.mDetailsContainer.setTag(null)
        this.mSummaryContainer.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.cardLayout = bindings[11] as LinearLayout
        this.cardLayout.setTag(null)
        this.paymentMethodEditable =
            bindings[17] as CreditCardBaseBinding2
        // Marks the include as owned by this binding; its pending changes are applied by the
        // executeBindingsOn calls at the end of executeBindings.
        setContainedBinding(this.paymentMethodEditable)
        this.noDefaultPaymentMethod =
            bindings[18] as CreditCardBaseBinding
        setContainedBinding(this.noDefaultPaymentMethod)
        this.confirmationMessage = bindings[13] as TextView
        this.confirmationMessage.setTag(null)
        this.mProgressBar.setTag(null)
        this.mTitleText.setTag(null)
        this.mFareText.setTag(null)
        this.mTaxText.setTag(null)
        this.mTotalText.setTag(null)
        this.mDateText.setTag(null)
        this.mTimeText.setTag(null)
        this.mLocationText.setTag(null)
        this.mVehicleText.setTag(null)
        this.mPlateText.setTag(null)
        this.mNoteText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // listeners
        this.yesClickListener = w_2(3, 1, this)
        this.noClickListener = w_2(4, 1, this)
        this.secondaryClickListener = w_2(1, 1, this)
        this.confirmClickListener = w_2(2, 1, this)
        invalidateAll()
    }

    /**
     * All four listeners take one path: the index does not tell them apart, the clicked view's id
     * does. onClickEvent must therefore distinguish the confirm button, details container, summary
     * container and title by id. Nothing happens before a view model is set.
     */
    override fun onClick(view: View?, index: Int) {
        when (index) {
            1, 2, 3, 4 -> {
                val viewModel = this.mViewModel
                if (viewModel != null && view != null) {
                    viewModel.onClickEvent(view.getId())
                }
            }
        }
    }

    /**
     * Overwrites with 512 alone: every mask in executeBindings includes 512, so one full pass
     * re-reads all seven LiveData fields and re-attaches the listeners. The includes are
     * invalidated too, since they keep their own flags.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 512
        }
        paymentMethodEditable?.invalidateAll()
        noDefaultPaymentMethod?.invalidateAll()
        requestRebind()
    }

    /**
     * Checks this binding's own bits first, under the lock, then each include; any pending include
     * is enough to return true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (paymentMethodEditable?.hasPendingBindings()!!) {
            return true
        }
        if (noDefaultPaymentMethod?.hasPendingBindings()!!) {
            return true
        }
        return false
    }

    /**
     * Id 4 stores the view model and sets bit 128, which is in every field mask. The next pass
     * therefore re-reads and re-registers all seven LiveData fields from the new model, but does
     * not re-attach listeners, which need 512.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                mViewModel = variable as TransferParkingViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 128
                }
                notifyPropertyChanged(4)
                super.requestRebind()
                return true
            }
            3 -> {
                variable as CreditCardPresentation?
                return true
            }
        }
        return false
    }

    /**
     * Passes the owner on so the includes' LiveData observers are tied to the same lifecycle as
     * this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        paymentMethodEditable?.setLifecycleOwner(lifecycleOwner)
        noDefaultPaymentMethod?.setLifecycleOwner(lifecycleOwner)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelShouldShowConfirmationMessage(variable as MutableLiveData<Boolean>?, fieldId);
            }
            1 -> {
                return onChangeViewModelTime(variable as MutableLiveData<String>?, fieldId);
            }
            2 -> {
                return onChangeViewModelPbLoading(variable as MutableLiveData<Boolean>?, fieldId);
            }
            3 -> {
                return onChangeViewModelCurrentTransferParkingState(variable as MutableLiveData<TransferParkingState>?, fieldId);
            }
            4 -> {
                return onChangeViewModelShowTags(variable as MutableLiveData<Boolean>?, fieldId);
            }
            5 -> {
                return onChangeViewModelDefaultCard(variable as MutableLiveData<CreditCardPresentation>?, fieldId);
            }
            6 -> {
                return onChangeViewModelPostpayActiveSession(variable as MutableLiveData<MyParkingGatedPresentation>?, fieldId);
            }
        }
        return false
    }

    private fun onChangeViewModelDefaultCard(
        viewModelLiveData: MutableLiveData<CreditCardPresentation>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 32L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTime(
        viewModelLiveData: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelPbLoading(
        viewModelLiveData: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelCurrentTransferParkingState(
        viewModelLiveData: MutableLiveData<TransferParkingState>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelShowTags(
        viewModelLiveData: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelShouldShowConfirmationMessage(
        viewModelLiveData: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelPostpayActiveSession(
        viewModelLiveData: MutableLiveData<MyParkingGatedPresentation>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 64L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var ADDRESS: LotAddress? = null
        var LOCATION: String? = null
        var DATE: String? = null
        var STRUCTURE_NAME: String? = null
        var FARE: String?
        var SHOW_TAGS: Boolean
        var CHECKED: Boolean
        var CURRENT_TRANSFER_PARKING_STATE: TransferParkingState?
        var VIEWS: Boolean
        var defaultCard: CreditCardPresentation?
        var SHOW_ADD_CARD_IMAGE: Boolean
        var SHOW_REAL_CARD: Boolean
        var presentation: MyParkingGatedPresentation?
        var dirtyFlags = 0L
        // Snapshot and clear under the lock; a LiveData change during the view updates sets its
        // bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val dirtyFlags2 = this.mViewModel
        // Example: only the time LiveData changed, so the flags are 2. Then 2 and 767 is non-zero,
        // only the 642 check passes, FARE is read, and every other local gets its false or null
        // default. Those defaults never reach the views, because each view update below uses the
        // same mask as the read that set its value.
        if ((dirtyFlags and 767) != 0L) {
            if ((dirtyFlags and 641) != 0L) {
                val SHOULD_SHOW_CONFIRMATION_MESSAGE =
                    dirtyFlags2?.shouldShowConfirmationMessage
                // Registering under id 0 makes later changes to this LiveData arrive as
                // onFieldChange(0, ...); with no view model, null is passed and the registration
                // is dropped.
                updateLiveDataRegistration(0, SHOULD_SHOW_CONFIRMATION_MESSAGE)
                // A null LiveData or a null value counts as false, which hides
                // confirmationMessage.
                VIEWS = SHOULD_SHOW_CONFIRMATION_MESSAGE?.value ?: false
            } else {
                VIEWS = false
            }
            if ((dirtyFlags and 642) != 0L) {
                val TIME = dirtyFlags2?.time
                updateLiveDataRegistration(1, TIME)
                FARE = TIME?.value
            } else {
                FARE = null
            }
            if ((dirtyFlags and 644) != 0L) {
                val PB_LOADING: MutableLiveData<Boolean>? = dirtyFlags2?.pbLoading
                updateLiveDataRegistration(2, PB_LOADING)
                CHECKED = PB_LOADING?.value ?: false
            } else {
                CHECKED = false
            }
            if ((dirtyFlags and 648) != 0L) {
                val CURRENT_PARKING_STATE: MutableLiveData<TransferParkingState?>? =
                    dirtyFlags2?.currentTransferParkingState
                updateLiveDataRegistration(3, CURRENT_PARKING_STATE)
                CURRENT_TRANSFER_PARKING_STATE = CURRENT_PARKING_STATE?.value
            } else {
                CURRENT_TRANSFER_PARKING_STATE = null
            }
            if ((dirtyFlags and 656) != 0L) {
                val SHOW_TAGS2: MutableLiveData<Boolean>? = dirtyFlags2?.showTags
                updateLiveDataRegistration(4, SHOW_TAGS2)
                SHOW_TAGS = SHOW_TAGS2?.value ?: false
            } else {
                SHOW_TAGS = false
            }
            if ((dirtyFlags and 672) != 0L) {
                val DEFAULT_CARD: MutableLiveData<CreditCardPresentation?>? =
                    dirtyFlags2?.defaultCard
                updateLiveDataRegistration(5, DEFAULT_CARD)
                defaultCard = DEFAULT_CARD?.value
                // Exactly one of the two flags is true after this read: no card shows the add-card
                // container, and a card shows the card layout.
                SHOW_ADD_CARD_IMAGE = defaultCard == null
                SHOW_REAL_CARD = defaultCard != null
            } else {
                defaultCard = null
                SHOW_ADD_CARD_IMAGE = false
                SHOW_REAL_CARD = false
            }
            if ((dirtyFlags and 704) != 0L) {
                val POSTPAY_ACTIVE_SESSION: MutableLiveData<MyParkingGatedPresentation?>? =
                    dirtyFlags2?.postpayActiveSession
                updateLiveDataRegistration(6, POSTPAY_ACTIVE_SESSION)
                presentation = POSTPAY_ACTIVE_SESSION?.value
                if (presentation != null) {
                    STRUCTURE_NAME = presentation.structureName
                    LOCATION = presentation.entry
                    ADDRESS = presentation.gatedLocation
                } else {
                    ADDRESS = null
                    STRUCTURE_NAME = null
                    LOCATION = null
                }
                // DATE is the lot's first address line, null when there is no session or no
                // address; it is written into mTotalText below.
                DATE = ADDRESS?.addressLine1
            } else {
                presentation = null
            }
        } else {
            VIEWS = false
            presentation = null
            FARE = null
            CURRENT_TRANSFER_PARKING_STATE = null
            defaultCard = null
            SHOW_ADD_CARD_IMAGE = false
            SHOW_REAL_CARD = false
            CHECKED = false
            SHOW_TAGS = false
        }
        // States other than the three handled leave the button, title, plate and note views as
        // they were. PAYMENT_METHOD_FOUND hides the plate and note views instead of setting their text.
        if ((dirtyFlags and 648) != 0L && CURRENT_TRANSFER_PARKING_STATE != null) {
            // A null state skips this whole block, so the button, title, plate and note views keep
            // their last values.
            when (CURRENT_TRANSFER_PARKING_STATE!!) {
                TransferParkingState.FIRST_PAYMENT_METHOD_ADDED ->
                    mConfirmButton.setText(this.mConfirmButton.getContext().getString(R.string.transfer_parking_yes_alt))
                TransferParkingState.PAYMENT_METHOD_FOUND ->
                    mConfirmButton.setText(this.mConfirmButton.getContext().getString(R.string.transfer_parking_yes))
                TransferParkingState.PAYMENT_METHOD_NOT_FOUND ->
                    mConfirmButton.setText(this.mConfirmButton.getContext().getString(R.string.add_payment))
                else -> {}
            }
            when (CURRENT_TRANSFER_PARKING_STATE!!) {
                TransferParkingState.FIRST_PAYMENT_METHOD_ADDED ->
                    mTitleText.setText(this.mTitleText.getContext().getString(R.string.transfer_parking_no_alt))
                TransferParkingState.PAYMENT_METHOD_FOUND ->
                    mTitleText.setText(this.mTitleText.getContext().getString(R.string.transfer_parking_no))
                TransferParkingState.PAYMENT_METHOD_NOT_FOUND ->
                    mTitleText.setText(this.mTitleText.getContext().getString(R.string.transfer_parking_no))
                else -> {}
            }
            // A previous PAYMENT_METHOD_FOUND pass may have set these views to GONE, so the two
            // states that set text make them visible again; without this, moving from FOUND to
            // another state would leave them hidden.
            if (CURRENT_TRANSFER_PARKING_STATE == TransferParkingState.FIRST_PAYMENT_METHOD_ADDED ||
                CURRENT_TRANSFER_PARKING_STATE == TransferParkingState.PAYMENT_METHOD_NOT_FOUND) {
                mPlateText.setVisibility(View.VISIBLE)
                mNoteText.setVisibility(View.VISIBLE)
            }
            when (CURRENT_TRANSFER_PARKING_STATE!!) {
                TransferParkingState.FIRST_PAYMENT_METHOD_ADDED ->
                    mPlateText.setText(this.mPlateText.getContext().getString(R.string.transfer_confirm_details))
                TransferParkingState.PAYMENT_METHOD_FOUND ->
                    mPlateText.setVisibility(View.GONE)
                TransferParkingState.PAYMENT_METHOD_NOT_FOUND ->
                    mPlateText.setText(this.mPlateText.getContext().getString(R.string.transfer_add_payment))
                else -> {}
            }
            when (CURRENT_TRANSFER_PARKING_STATE!!) {
                TransferParkingState.FIRST_PAYMENT_METHOD_ADDED ->
                    mNoteText.setText(this.mNoteText.getContext().getString(R.string.transfer_all_set))
                TransferParkingState.PAYMENT_METHOD_FOUND ->
                    mNoteText.setVisibility(View.GONE)
                TransferParkingState.PAYMENT_METHOD_NOT_FOUND ->
                    mNoteText.setText(this.mNoteText.getContext().getString(R.string.transfer_almost_done))
                else -> {}
            }
        }
        // Attached only on a full invalidate, which init triggers; onClick reads the view model at
        // click time, so a new view model needs no re-attach.
        if ((dirtyFlags and 512) != 0L) {
            this.mConfirmButton.setOnClickListener(this.yesClickListener)
            this.mDetailsContainer.setOnClickListener(this.secondaryClickListener)
            this.mSummaryContainer.setOnClickListener(this.confirmClickListener)
            this.mTitleText.setOnClickListener(this.noClickListener)
        }
        if ((dirtyFlags and 672) != 0L) {
            // mSummaryContainer holds the no-default-payment include and cardLayout the editable
            // one (INCLUDES containers 12 and 11). For example, a null default card shows the
            // former and hides the latter.
            AppUtils.setVisible(this.mSummaryContainer, SHOW_ADD_CARD_IMAGE)
            AppUtils.setVisible(this.cardLayout, SHOW_REAL_CARD)
            // Both includes receive the card, but their views change only when executeBindingsOn
            // runs them at the end of this method.
            paymentMethodEditable?.setCreditCard(defaultCard)
            noDefaultPaymentMethod.setVariable(3, defaultCard)
        }
        if ((dirtyFlags and 641) != 0L) {
            AppUtils.setVisible(this.confirmationMessage, VIEWS)
        }
        if ((dirtyFlags and 644) != 0L) {
            AppUtils.setVisible(this.mProgressBar, CHECKED)
        }
        if ((dirtyFlags and 642) != 0L) {
            TextViewBindingAdapter.setText(this.mFareText, FARE)
        }
        if ((dirtyFlags and 656) != 0L) {
            AppUtils.setVisible(this.mTaxText, SHOW_TAGS)
            AppUtils.setVisible(this.mTimeText, SHOW_TAGS)
            AppUtils.setVisible(this.mVehicleText, SHOW_TAGS)
        }
        if ((dirtyFlags and 704) != 0L) {
            TextViewBindingAdapter.setText(this.mTotalText, DATE)
            TextViewBindingAdapter.setText(this.mDateText, STRUCTURE_NAME)
            // A session entry is formatted by setParkingStartTime; without one, the text is
            // cleared.
            if (LOCATION != null) AppUtils.setParkingStartTime(this.mLocationText, LOCATION) else TextViewBindingAdapter.setText(this.mLocationText, null)
        }
        // Runs after the card has been handed to the includes, so they show it in this same pass;
        // these calls run on every pass, whatever bits were set.
        paymentMethodEditable?.let { executeBindingsOn(it) }
        noDefaultPaymentMethod?.let { executeBindingsOn(it) }
    }

    companion object {
        /**
         * Sized 31 to match the mapBindings count; it tells mapBindings which containers hold
         * included layouts.
         */
        private val INCLUDES = IncludedLayouts(31)
        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            // Container 11 (cardLayout) holds view_payment_method_editable, whose binding lands in
            // slot 17; container 12 holds view_no_default_payment_method, whose binding lands in
            // slot 18.
            INCLUDES.setIncludes(11, arrayOf("view_payment_method_editable"), intArrayOf(17), intArrayOf(R.layout.view_payment_method_editable))
            INCLUDES.setIncludes(12, arrayOf("view_no_default_payment_method"), intArrayOf(18), intArrayOf(R.layout.view_no_default_payment_method))
            // Views found by id in slots 19 to 30; of these, only slot 23 is used here, passed to
            // the superclass.
            VIEW_IDS.put(R.id.sv_info_container, 19)
            VIEW_IDS.put(R.id.v_upper_div, 20)
            VIEW_IDS.put(R.id.iv_circle, 21)
            VIEW_IDS.put(R.id.tv_active_time, 22)
            VIEW_IDS.put(R.id.static_time_width_view, 23)
            VIEW_IDS.put(R.id.view_time_divider, 24)
            VIEW_IDS.put(R.id.iv_directions, 25)
            VIEW_IDS.put(R.id.view_info_divider, 26)
            VIEW_IDS.put(R.id.view_card_divider, 27)
            VIEW_IDS.put(R.id.iv_alert, 28)
            VIEW_IDS.put(R.id.tv_pre_authorization, 29)
            VIEW_IDS.put(R.id.cv_buttons_container, 30)
        }
    }
}
