/*
 * Binds the checkout screen's views to a CheckoutViewModel. Observed values and the model set bits
 * in dirtyFlags, and executeBindings() later turns those bits into view updates. Observable and
 * LiveData callbacks arrive through onFieldChange(), a new model through setVariable() and a full
 * refresh through invalidateAll(). Each of these sets bits under the lock, and the last two also
 * ask for a rebind. The pass then rereads only the values whose masks match, writes the matching
 * views and runs the two included bindings, which share this binding's lifecycle owner and its
 * pending and invalidate checks. onClick() forwards clicks with source ids 1 to 4 to the model.
 */
package app.databinding

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import callback.ClickHandler
import com.google.android.material.datepicker.w_2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.checkout.CheckoutViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.utils.customviews.LoadingButton
import androidx.databinding.ViewDataBinding.IncludedLayouts
import app.util2.formatDecimal2
import app.util2.getStringRes
import app.util2.AppUtils

/**
 * The private constructor receives the slot array from mapBindings() and hands slots 0 through 9
 * to the superclass as typed views and included bindings. Slots 8 and 9 hold the bindings of the
 * layouts included inside slots 3 and 4.
 */
class ActivityCheckoutBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : CheckoutBinding2(
    null,
    root,
    bindings[7] as LoadingButton,
    bindings[0] as ConstraintLayout,
    bindings[4] as FrameLayout,
    bindings[3] as FrameLayout,
    bindings[9] as CheckoutBinding,
    bindings[8] as MerchandiseSummaryBaseBinding,
    bindings[1] as TextView,
    bindings[2] as ImageView,
    bindings[5] as ProgressBar,
    bindings[6] as TextView
), ClickHandler {

    /**
     * There are 13 slots. Slots 0 to 9 are the bound views and included bindings, and slots 10 to
     * 12 are the views listed in sViewsWithIds, which are located but not passed to the
     * superclass.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 13, sIncludes, sViewsWithIds))

    /**
     * Bits 0x2, 0x4, 0x8, 0x10 and 0x40 mark the observed live values, 0x80 a new view model, and
     * 0x100 a full pass. The -1 start value is replaced by 0x100 when the init block calls invalidateAll().
     */
    var dirtyFlags: Long = -1L
    /**
     * Each listener is built with a distinct first argument from 1 to 4, the same values that
     * onClick() accepts as sourceId.
     */
    val headerClickListener: w_2
    val totalTextClickListener: w_2
    val checkoutButtonClickListener: w_2
    val logoImageClickListener: w_2

    init {
        // mapBindings() has already found these views by their tags, so the tags are cleared. The
        // included bindings are registered as contained in this binding.
        checkoutButton.setTag(null)
        rootLayout.setTag(null)
        paymentContainer.setTag(null)
        summaryContainer.setTag(null)
        setContainedBinding(summarySection)
        setContainedBinding(detailSection)
        totalText.setTag(null)
        logoImage.setTag(null)
        progressBar.setTag(null)
        messageText.setTag(null)
        // Tagging the root with this binding lets the binding be looked up later from the view.
        root.setTag(R.id.dataBinding, this)
        headerClickListener = w_2(3, 1, this)
        totalTextClickListener = w_2(1, 1, this)
        checkoutButtonClickListener = w_2(4, 1, this)
        logoImageClickListener = w_2(2, 1, this)
        invalidateAll()
    }

    /**
     * Any of the four source ids sends the clicked view's id to the model, so the model tells the
     * views apart by view id, not by source id. With no model or no view the click is dropped, and
     * other source ids do nothing.
     */
    override fun onClick(view: View?, sourceId: Int) {
        when (sourceId) {
            1, 2, 3, 4 -> {
                val model = mViewModel
                if (model != null && view != null) {
                    model.onClickEvent(view.id)
                }
            }
        }
    }

    /**
     * Passing the owner down lets the LiveData observed inside the included bindings follow the
     * same lifecycle as this binding's own.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        detailSection.setLifecycleOwner(lifecycleOwner)
        summarySection.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Setting the model raises 0x80, which every mask in executeBindings() contains, so the next pass rereads
     * every live value. Any other variable id is refused with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            mViewModel = variable as CheckoutViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            // notifyPropertyChanged(4) tells this binding's listeners that viewModel changed.
            // requestRebind() then schedules executeBindings() instead of running it at once.
            notifyPropertyChanged(4)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Pending work in either included binding also counts, so a caller that checks this before
     * executing sees changes that exist only inside them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (detailSection.hasPendingBindings()) {
            return true
        }
        if (summarySection.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only 0x100 is set. Every update block in executeBindings() tests that bit, so the next pass fills every
     * view and also attaches the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256L
        }
        // Both included bindings are invalidated as well, so a full refresh reaches every view
        // they hold.
        detailSection.invalidateAll()
        summarySection.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration() or updateLiveDataRegistration() in
     * executeBindings(). For example, a change to totalQuote at slot 3 sets 0x8, which is part of
     * the 0x198 mask, so only the total message is rewritten. Unknown slots and changes to a
     * single named property return false and mark nothing.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        val flag = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            3 -> 0x8L
            4 -> 0x10L
            5 -> 0x20L
            6 -> 0x40L
            else -> return false
        }
        // field id 0 stands for a change of every property
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or flag
        }
        return true
    }

    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being wiped at the end of
        // this one.
        val dirtyFlagsLocal = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        // Each local below keeps its default unless its own mask matches, and it reaches a view
        // only under that same mask, so the defaults never overwrite a view that did not change.
        val model = mViewModel
        var isFromExtendSession = false
        var presentation: MerchandiseSummaryPresentation? = null
        var totalQuote = 0.0
        var isExtensionQuote = false
        var isLoading = false
        var isNotLoading = false

        if ((dirtyFlagsLocal and 0x1deL) != 0L) {
            if ((dirtyFlagsLocal and 0x182L) != 0L) {
                val fromExtendSession = model?.isFromExtendSession
                // With a null model, slot 1 is left observing nothing and the value falls back to
                // false.
                updateRegistration(1, fromExtendSession)
                isFromExtendSession = fromExtendSession?.get() ?: false
            }
            if ((dirtyFlagsLocal and 0x184L) != 0L) {
                val merchandiseSummaryDetailLive = model?.merchandiseSummaryDetailLive
                updateLiveDataRegistration(2, merchandiseSummaryDetailLive)
                // A null model or an unset value leaves presentation null, and that null is still
                // passed to detailSection below.
                presentation = merchandiseSummaryDetailLive?.getValue() as MerchandiseSummaryPresentation?
            }
            if ((dirtyFlagsLocal and 0x198L) != 0L) {
                val totalQuoteLive = model?.totalQuote
                val extensionQuoteLive = model?.isExtensionQuote
                updateLiveDataRegistration(3, totalQuoteLive)
                updateLiveDataRegistration(4, extensionQuoteLive)
                // safeUnbox() turns a null Double into 0.0 and a null Boolean into false. So with
                // a model whose quote values are unset, the message below shows the dollar form of
                // 0.0.
                val total = totalQuoteLive?.getValue() as Double?
                val extension = extensionQuoteLive?.getValue() as Boolean?
                totalQuote = ViewDataBinding.safeUnbox(total)
                isExtensionQuote = ViewDataBinding.safeUnbox(extension)
            }
            if ((dirtyFlagsLocal and 0x1c0L) != 0L) {
                val pbLoading = model?.pbLoading
                updateLiveDataRegistration(6, pbLoading)
                isLoading = ViewDataBinding.safeUnbox(pbLoading?.getValue() as Boolean?)
                // isNotLoading is the negation of isLoading and is used below to disable the
                // checkout button while the progress bar is shown.
                isNotLoading = ViewDataBinding.safeUnbox(!isLoading)
            }
        }
        if ((dirtyFlagsLocal and 0x182L) != 0L) {
            if (isFromExtendSession) {
                // With no model, isFromExtendSession stays false and the button shows the
                // confirm-and-pay text.
                checkoutButton.setText(getStringRes(R.string.active_session_extend_session))
            } else {
                checkoutButton.setText(getStringRes(R.string.checkout_confirm_and_pay))
            }
        }
        if ((dirtyFlagsLocal and 0x1c0L) != 0L) {
            checkoutButton.isEnabled = isNotLoading
            AppUtils.setVisible(progressBar, isLoading)
        }
        // Listeners are attached only on a pass following invalidateAll(). A model change alone does not
        // reattach them.
        if ((dirtyFlagsLocal and 0x100L) != 0L) {
            checkoutButton.setOnClickListener(checkoutButtonClickListener)
            detailSection.getRoot().setOnClickListener(headerClickListener)
            totalText.setOnClickListener(totalTextClickListener)
            logoImage.setOnClickListener(logoImageClickListener)
        }
        if ((dirtyFlagsLocal and 0x180L) != 0L) {
            // summarySection receives the model through its own variable id 4 whenever the model
            // changes or a full pass runs, so it is rebound after every model swap.
            summarySection.setVariable(4, model)
        }
        if ((dirtyFlagsLocal and 0x184L) != 0L) {
            detailSection.setPresentation(presentation)
        }
        if ((dirtyFlagsLocal and 0x198L) != 0L) {
            // For example, an extension quote of 0.0 shows the free label, while 12.5 shows "$"
            // followed by 12.50. A non-extension quote always shows the dollar
            // amount, even at 0.0.
            if (isExtensionQuote) {
                if (totalQuote == 0.0) {
                    messageText.setText(
                        messageText.context.resources.getString(R.string.checkout_extension_free_label)
                    )
                } else {
                    val builder = SpannableStringBuilder()
                    builder.append("$" + totalQuote.formatDecimal2())
                    messageText.setText(SpannedString(builder))
                }
            } else {
                val builder = SpannableStringBuilder()
                builder.append("$" + totalQuote.formatDecimal2())
                messageText.setText(SpannedString(builder))
            }
        }
        // The included bindings run after this binding's views are written, so they pick up the
        // variable and the presentation just set on them.
        executeBindingsOn(detailSection)
        executeBindingsOn(summarySection)
    }

    companion object {
        /**
         * Each entry names the layout included inside slot 3 or 4 and the slot, 8 or 9, where that
         * layout's binding is stored.
         */
        private val sIncludes = IncludedLayouts(13)
        val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(3, arrayOf("view_checkout_header"), intArrayOf(8), intArrayOf(R.layout.view_checkout_header))
            sIncludes.setIncludes(4, arrayOf("view_checkout_detail"), intArrayOf(9), intArrayOf(R.layout.view_checkout_detail))
            // These views get slots 10 to 12 so they are found by id, but no binding step uses
            // them.
            sViewsWithIds.put(R.id.prepay_checkout_toolbar, 10)
            sViewsWithIds.put(R.id.cl_checkout_bottom_container, 11)
            sViewsWithIds.put(R.id.tv_total_cost_label, 12)
        }
    }
}
