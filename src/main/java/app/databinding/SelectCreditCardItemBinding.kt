/*
 * Binds one selectable credit-card row to a SelectCreditCardItemViewModel. The row shows a
 * checkbox icon, a brand icon, the masked number and a description, all taken from the
 * CreditCardPresentation in the view model's itemLive. setVariable and onFieldChange only set
 * dirty bits: 1 for an itemLive change, 2 for a new view model and 4 for a full invalidate.
 * executeBindings takes and clears those bits and redraws the row. A click on the row calls the
 * view model's onItemClick.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import callback.ClickHandler
import com.google.android.material.datepicker.w_2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardItemViewModel
import androidx.core.content.ContextCompat
import app.util2.AppUtils

class SelectCreditCardItemBinding private constructor(view: View, bindings: Array<Any?>) :
    NotificationBinding(
        null,
        view,
        bindings[1] as ImageView,
        bindings[2] as ImageView,
        bindings[4] as TextView,
        bindings[3] as TextView,
        bindings[5] as View
    ), ClickHandler {
    /**
     * Pending-change bits, read and written under the lock on this binding; the -1 is overwritten
     * with 4 when init calls invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val itemClickListener: w_2

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 6, null, VIEW_IDS))

    init {
        (this.imageView17 as ImageView).setTag(null)
        (this.btnOkay as ImageView).setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.titleText.setTag(null)
        this.descriptionText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // listeners
        this.itemClickListener = w_2(1, 1, this)
        // Runs after the listener field is assigned, because the pass it schedules (bit 4)
        // attaches that listener to the root.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                this.viewModel = variable as SelectCreditCardItemViewModel?
                synchronized(this) {
                    // Example: flags 0 become 2. Because 2 and 7 is non-zero, itemLive is re-read
                    // from the new model and the views redraw. Because 2 and 4 is zero, the click
                    // listener is not attached again.
                    dirtyFlags = dirtyFlags or 2
                }
                notifyPropertyChanged(4)
                super.requestRebind()
                return true
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelItemLive(variable as LiveData<CreditCardPresentation>?, fieldId);
            }
        }
        return false
    }

    private fun onChangeViewModelItemLive(
        viewModelLiveData: LiveData<CreditCardPresentation>?,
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

    override fun executeBindings() {
        var MASKED_CARD_NUMBER: String? = null
        var CARD_TYPE: String? = null
        var SELECTED: Boolean? = null
        var CHECKED = false
        var dirtyFlags = 0L
        // Snapshot and clear under the lock, so a change arriving while the views update sets its
        // bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val dirtyFlags2 = this.viewModel as SelectCreditCardItemViewModel?
        if ((dirtyFlags and 7) != 0L) {
            val SELECT_CREDIT_CARD_ITEM_ITEM_VIEW_MODEL =
                dirtyFlags2?.itemLive
            // Watches itemLive as local field 0, so its changes come back through onFieldChange(0,
            // ...); with no view model, null is passed and the old registration is dropped.
            updateLiveDataRegistration(0, SELECT_CREDIT_CARD_ITEM_ITEM_VIEW_MODEL)
            val presentation: CreditCardPresentation? = SELECT_CREDIT_CARD_ITEM_ITEM_VIEW_MODEL?.value
            if (presentation != null) {
                SELECTED = presentation.isSelected
                CARD_TYPE = presentation.cardType
                MASKED_CARD_NUMBER = presentation.maskedCardNumber
            } else {
                MASKED_CARD_NUMBER = null
                CARD_TYPE = null
            }
            // SELECTED stays null when there is no presentation, and safeUnbox turns that into
            // false, giving the inactive checkbox, the white background and a hidden description.
            CHECKED = ViewDataBinding.safeUnbox(SELECTED)
        }
        if ((dirtyFlags and 7) != 0L) {
            (this.imageView17 as ImageView).setImageResource(if (CHECKED)  R.drawable.ic_selected_checkbox  else  R.drawable.ic_inactive_checkbox)
            AppUtils.setCardBrandIcon(this.btnOkay as ImageView, CARD_TYPE)
            if (CHECKED) {
                this.rootLayout.setBackgroundColor(ContextCompat.getColor(this.rootLayout.getContext(), R.color.colorGatedChipBg))
            } else {
                this.rootLayout.setBackgroundColor(ContextCompat.getColor(this.rootLayout.getContext(), R.color.colorWhite))
            }
            AppUtils.setCardNumberText(this.titleText, MASKED_CARD_NUMBER)
            AppUtils.setVisible(this.descriptionText, CHECKED)
        }
        // Attached only on a full invalidate; onClick reads the view model at click time, so a new
        // view model needs no re-attach.
        if ((dirtyFlags and 4) != 0L) {
            this.rootLayout.setOnClickListener(this.itemClickListener)
        }
    }

    /**
     * The index is not used, and with no view model set the click is ignored.
     */
    override fun onClick(view: View?, index: Int) {
        val dirtyFlags1 = this.viewModel as SelectCreditCardItemViewModel?
        if (dirtyFlags1 != null) {
            dirtyFlags1!!.onItemClick()
        }
    }

    companion object {
        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.view_bottom, 5)
        }
    }
}
