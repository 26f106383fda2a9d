/*
 * Drives the QR code screen from a MyQRCodeViewModel. Six observables, two ObservableBoolean, one
 * ObservableField and three MutableLiveData, each own a dirty bit. executeBindings recomputes only
 * the values whose own bit, the view model bit or the full-rebind bit is set. Those values toggle
 * the blur view, title, QR image, progress bar and the two included payment method layouts, and
 * pass the selected card into both includes. Six click listeners route back through onClick to the
 * view model. The two included bindings are invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding.
 */
package app.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import callback.ClickHandler
import androidx.databinding.ViewDataBinding.IncludedLayouts
import app.util2.AppUtils
import com.google.android.material.datepicker.w_2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyQRCodeViewModel
import eightbitlab.com.blurview.BlurView

/**
 * mapBindings fills 16 slots. These are the root ConstraintLayout at 0, the superclass views at 1
 * to 7 and 9, the progress bar at 8, the included bindings at 10 and 11, and id-only views at 12
 * to 15; of those, only the toolbar at 12 reaches the superclass.
 */
class MyQrCodeBinding private constructor(view: View, os: Array<Any?>) : MyQRCodeBinding(
        null, view, os[9] as BlurView, os[7] as TextView, os[1] as ImageView, os[2] as ImageView,
        os[3] as LinearLayout, os[12] as Toolbar, os[6] as TextView, os[4] as TextView, os[5] as TextView
), ClickHandler {

    // Bits 0-5 track the observed view model fields, bit 6 the view model itself, bit 7 a full rebind.
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Binding of the included view_payment_method_editable layout, created by mapBindings at slot
     * 10 through sIncludes.
     */
    @JvmField
    val paymentMethodEditable: CreditCardBaseBinding2

    @JvmField
    val paymentMethod: CreditCardItemBinding2

    @JvmField
    val progressBar: ProgressBar

    /**
     * Each of these six listeners is built in init with this binding and a number from 1 to 6, the
     * same numbers onClick switches on.
     */
    @JvmField
    val paymentMethodClickListener: w_2

    @JvmField
    val unblurTextClickListener: w_2

    @JvmField
    val actionTextClickListener: w_2

    @JvmField
    val hintTextClickListener: w_2

    @JvmField
    val headerImageClickListener: w_2

    @JvmField
    val footerTextClickListener: w_2

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 16, sIncludes, sViewsWithIds))

    init {
        blurView.tag = null
        titleText.tag = null
        iconImage.tag = null
        codeImage.tag = null
        mContainer.tag = null
        (os[0] as ConstraintLayout).tag = null
        paymentMethodEditable = os[10] as CreditCardBaseBinding2
        // Registering the include as a contained binding makes it a child of this binding rather
        // than a separate root.
        setContainedBinding(paymentMethodEditable)
        paymentMethod = os[11] as CreditCardItemBinding2
        setContainedBinding(paymentMethod)
        progressBar = os[8] as ProgressBar
        progressBar.tag = null
        messageText.tag = null
        detailText.tag = null
        footerText.tag = null
        view.setTag(R.id.dataBinding, this)
        paymentMethodClickListener = w_2(2, 1, this)
        unblurTextClickListener = w_2(6, 1, this)
        actionTextClickListener = w_2(4, 1, this)
        hintTextClickListener = w_2(3, 1, this)
        headerImageClickListener = w_2(1, 1, this)
        footerTextClickListener = w_2(5, 1, this)
        // Called after all listeners are assigned, because the full rebind it schedules is the
        // pass that attaches them to the views.
        invalidateAll()
    }

    /**
     * Every case does the same thing: with both a view model and a view present, it passes view.id
     * to onClickEvent. The view model therefore tells sources apart by view id; unknown sourceId
     * values and null arguments are ignored.
     */
    override fun onClick(view: View?, sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = this.mViewModel
                if (viewModel != null && view != null) {
                    viewModel.onClickEvent(view.id)
                }
            }
            2 -> {
                val viewModel = this.mViewModel
                if (viewModel != null && view != null) {
                    viewModel.onClickEvent(view.id)
                }
            }
            3 -> {
                val viewModel = this.mViewModel
                if (viewModel != null && view != null) {
                    viewModel.onClickEvent(view.id)
                }
            }
            4 -> {
                val viewModel = this.mViewModel
                if (viewModel != null && view != null) {
                    viewModel.onClickEvent(view.id)
                }
            }
            5 -> {
                val viewModel = this.mViewModel
                if (viewModel != null && view != null) {
                    viewModel.onClickEvent(view.id)
                }
            }
            6 -> {
                val viewModel = this.mViewModel
                if (viewModel != null && view != null) {
                    viewModel.onClickEvent(view.id)
                }
            }
            else -> {
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val viewModel = this.mViewModel
        var qrCodeBitmap: Bitmap? = null
        var showGeneratedQrCode = false
        var showEditableView = false
        var hideEditableView = false
        var selectedCreditCard: CreditCardPresentation? = null
        var hideBlurView = false
        var showBlurView = false
        var showLoading = false
        // 0xff is the union of all eight bits, and each inner mask adds 0xc0 so that a new view
        // model or a full rebind recomputes every value. For example, a pbLoading change alone
        // gives 0x20, which matches only 0xe0.
        if ((dirtyFlags and 0xffL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                val shouldShowBlurView = viewModel?.shouldShowBlurView
                updateRegistration(0, shouldShowBlurView)
                // With no view model or field, the value is false, so the blur view is hidden and
                // the title shown.
                showBlurView = if (shouldShowBlurView != null) shouldShowBlurView.get() else false
                hideBlurView = !showBlurView
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val onQRCodeGeneratedLive = viewModel?.onQRCodeGeneratedLive
                // Local ids 0 to 5 used in these registrations are the same ids onFieldChange
                // dispatches on.
                updateLiveDataRegistration(1, onQRCodeGeneratedLive)
                qrCodeBitmap = if (onQRCodeGeneratedLive != null) onQRCodeGeneratedLive.getValue() as Bitmap? else null
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val showGeneratedQrCodeLive = viewModel?.showGeneratedQrCodeLive
                updateLiveDataRegistration(2, showGeneratedQrCodeLive)
                // safeUnbox turns a null Boolean, from a missing view model or an unset LiveData,
                // into false.
                showGeneratedQrCode = ViewDataBinding.safeUnbox(
                        if (showGeneratedQrCodeLive != null) showGeneratedQrCodeLive.getValue() as Boolean? else null)
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val shouldShowEditableView = viewModel?.shouldShowEditableView
                updateRegistration(3, shouldShowEditableView)
                showEditableView = if (shouldShowEditableView != null) shouldShowEditableView.get() else false
                hideEditableView = !showEditableView
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val selectedCreditCardField = viewModel?.selectedCreditCard
                updateRegistration(4, selectedCreditCardField)
                selectedCreditCard = if (selectedCreditCardField != null)
                    selectedCreditCardField.get() as CreditCardPresentation? else null
            }
            if ((dirtyFlags and 0xe0L) != 0L) {
                val pbLoading = viewModel?.pbLoading
                updateLiveDataRegistration(5, pbLoading)
                showLoading = ViewDataBinding.safeUnbox(if (pbLoading != null) pbLoading.getValue() as Boolean? else null)
            }
        }

        // Each apply block uses the same mask as its compute block. A view is touched only when
        // its value was just computed, so an unread local default never overwrites it.
        if ((dirtyFlags and 0xc1L) != 0L) {
            AppUtils.setVisible(blurView, showBlurView)
            AppUtils.setVisible(titleText, hideBlurView)
        }

        // Listeners are attached only on a full rebind. A new view model leaves them in place, and
        // onClick reads mViewModel at click time.
        if ((dirtyFlags and 0x80L) != 0L) {
            titleText.setOnClickListener(unblurTextClickListener)
            iconImage.setOnClickListener(headerImageClickListener)
            messageText.setOnClickListener(footerTextClickListener)
            detailText.setOnClickListener(hintTextClickListener)
            footerText.setOnClickListener(actionTextClickListener)
        }

        if ((dirtyFlags and 0xc4L) != 0L) {
            AppUtils.setVisible(this.codeImage, showGeneratedQrCode)
        }

        if ((dirtyFlags and 0xc2L) != 0L) {
            val codeImage = this.codeImage
            // A null bitmap leaves whatever image the view already shows, while visibility is
            // still driven by showGeneratedQrCode.
            if (qrCodeBitmap != null) {
                codeImage.setImageBitmap(qrCodeBitmap)
            }
        }

        if ((dirtyFlags and 0xc8L) != 0L) {
            // setOnClick attaches the container listener and makes the container clickable only
            // while the editable view is shown. The editable and read-only payment layouts are
            // always shown one at a time.
            ViewBindingAdapter.setOnClick(mContainer, paymentMethodClickListener, showEditableView)
            AppUtils.setVisible(paymentMethodEditable.root, showEditableView)
            AppUtils.setVisible(paymentMethod.root, hideEditableView)
        }

        if ((dirtyFlags and 0xd0L) != 0L) {
            // Both includes receive the same card, null included, so either layout shows the
            // current selection when it becomes visible.
            paymentMethodEditable.setCreditCard(selectedCreditCard)
            paymentMethod.setCreditCard(selectedCreditCard)
        }

        if ((dirtyFlags and 0xe0L) != 0L) {
            AppUtils.setVisible(progressBar, showLoading)
        }
        // Children run after this binding has pushed the card into them, so their own pass sees
        // the new value.
        executeBindingsOn(paymentMethodEditable)
        executeBindingsOn(paymentMethod)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }

        // Pending work in either include counts as pending for this binding too.
        if (paymentMethodEditable.hasPendingBindings()) {
            return true
        }
        if (paymentMethod.hasPendingBindings()) {
            return true
        }

        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x80 alone matches every mask in executeBindings, so a full rebind recomputes all
            // values and attaches the listeners. The includes are reset too.
            mDirtyFlags = 0x80L
        }
        paymentMethodEditable.invalidateAll()
        paymentMethod.invalidateAll()
        requestRebind()
    }

    /**
     * Each handler sets bit 1 shl localFieldId, from 0x1 for id 0 to 0x20 for id 5, which lines up
     * with the masks in executeBindings.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onFieldChangeViewModelShouldShowBlurView(observable as androidx.databinding.ObservableBoolean?, fieldId)
            1 -> return onFieldChangeViewModelOnQRCodeGeneratedLive(observable as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            2 -> return onFieldChangeViewModelShowGeneratedQrCodeLive(observable as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            3 -> return onFieldChangeViewModelShouldShowEditableView(observable as androidx.databinding.ObservableBoolean?, fieldId)
            4 -> return onFieldChangeViewModelSelectedCreditCard(observable as androidx.databinding.ObservableField<*>?, fieldId)
            5 -> return onFieldChangeViewModelPbLoading(observable as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            else -> return false
        }
    }

    private fun onFieldChangeViewModelShouldShowBlurView(
        observable: androidx.databinding.ObservableBoolean?,
        fieldId: Int): Boolean {
        // Only fieldId 0 marks the field dirty; any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onFieldChangeViewModelOnQRCodeGeneratedLive(
        observable: androidx.lifecycle.MutableLiveData<*>?,
        fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onFieldChangeViewModelShowGeneratedQrCodeLive(
        observable: androidx.lifecycle.MutableLiveData<*>?,
        fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onFieldChangeViewModelShouldShowEditableView(
        observable: androidx.databinding.ObservableBoolean?,
        fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onFieldChangeViewModelSelectedCreditCard(observable: androidx.databinding.ObservableField<*>?,
                                                         fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onFieldChangeViewModelPbLoading(observable: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passing the owner to the includes lets their LiveData registrations observe under the
        // same lifecycle as this binding.
        paymentMethodEditable.setLifecycleOwner(lifecycleOwner)
        paymentMethod.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // variable id 4 is the view model
        if (4 == variableId) {
            this.mViewModel = variable as MyQRCodeViewModel?
            synchronized(this) {
                // 0x40 is part of every compute mask, so all six observables are re-read and
                // re-registered against the new view model.
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Slot 3, the container LinearLayout, holds the two included layouts, whose bindings are
         * stored in slots 10 and 11.
         */
        private val sIncludes: IncludedLayouts = IncludedLayouts(16)

        init {
            val layouts = arrayOf("view_payment_method_editable", "view_payment_method")
            sIncludes.setIncludes(3, layouts, intArrayOf(10, 11), intArrayOf(R.layout.view_payment_method_editable, R.layout.view_payment_method))
        }

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps layout ids to slots 12 to 15 of the array mapBindings returns, so these views
            // are found by id.
            sViewsWithIds.put(R.id.my_qr_toolbar, 12)
            sViewsWithIds.put(R.id.tv_my_code_description, 13)
            sViewsWithIds.put(R.id.ll_my_qr_code, 14)
            sViewsWithIds.put(R.id.tv_confirm_payment_method, 15)
        }
    }
}
