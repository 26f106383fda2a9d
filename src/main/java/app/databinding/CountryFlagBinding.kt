/*
 * Binds one country row to a CountryPickerViewModel, showing the flag from itemLive's
 * CountryPresentation in the image view and its code in the text view. setVariable and itemLive
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and re-attaches the observer to itemLive. It then writes the flag resource and code
 * into the two views. Bit 1 marks an itemLive change, bit 2 a new view model and bit 4 a full
 * refresh from invalidateAll.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.entercredentials.CountryPresentation
import com.velrano.reefmobile.presentation.account.entercredentials.adapter.CountryPickerViewModel

/**
 * mapBindings returns three slots: the root LinearLayout at 0, the flag image at 1 and the code
 * text at 2. Only slots 1 and 2 go to the superclass, and slot 0 is used just to clear its tag.
 */
class CountryFlagBinding private constructor(view: View, os: Array<Any?>) : TwoViewBindingBase(null, view, 1
        , os[1] as ImageView, os[2] as AppCompatTextView
) {
    /**
     * Starts at -1, but init calls invalidateAll, which replaces it with 4 before any binding
     * runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, null))

    init {
        (this.firstView as ImageView).tag = null
        (os[0] as LinearLayout).tag = null
        (this.secondView as AppCompatTextView).tag = null
        // Storing the binding under R.id.dataBinding lets data binding find it again from the root
        // view.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        var itemLiveCode: String? = null
        var itemLiveFlagResourceId = 0
        var dirtyFlags: Long = 0L
        // The flags are read and cleared under the same lock the setters use. A change flagged
        // while the views update below therefore sets fresh bits for the next pass and is not
        // lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = this.viewModel as CountryPickerViewModel?
        val dirtyFlagsForViewModel = dirtyFlags and 7
        if (dirtyFlagsForViewModel != 0L) {
            val itemLive = viewModel?.itemLive
            // Registering under local id 0 moves the observer to the current view model's
            // LiveData, so later emissions reach onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, itemLive)
            val presentation = if (itemLive != null) itemLive.getValue() as CountryPresentation? else null
            // With no view model, no LiveData or a null value, the defaults stay: resource id 0
            // and null text.
            if (presentation != null) {
                itemLiveFlagResourceId = presentation.flagResourceId
                itemLiveCode = presentation.code
            }
        }

        if (dirtyFlagsForViewModel != 0L) {
            (this.firstView as ImageView).setImageResource(itemLiveFlagResourceId)
            TextViewBindingAdapter.setText(this.secondView as AppCompatTextView, itemLiveCode)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Only local id 0, the itemLive registration, exists; any other id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelItemLive(observable as androidx.lifecycle.LiveData<*>?, fieldId)
            else -> return false
        }
    }

    private fun onChangeViewModelItemLive(itemLive: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // variable id 4 is the view model
        if (4 == variableId) {
            // Bit 2 is inside mask 7, so the next executeBindings re-reads itemLive from the new
            // view model.
            this.viewModel = value as CountryPickerViewModel?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }
}
