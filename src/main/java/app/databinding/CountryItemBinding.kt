/*
 * Binds one country picker list item to a CountryPickerViewModel, showing the flag, the phone code
 * as the title and the country name as the subtitle. All three come from the CountryPresentation
 * held in itemLive. A new view model, an itemLive emission or invalidateAll sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits, re-registers
 * on itemLive and writes the three values into the inherited icon, title and subtitle views. Bit 1
 * marks an itemLive change, bit 2 a new view model and bit 4 a full refresh.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.entercredentials.CountryPresentation
import com.velrano.reefmobile.presentation.account.entercredentials.adapter.CountryPickerViewModel

/**
 * mapBindings fills four slots: the root ConstraintLayout at 0, the icon at 1, the subtitle at 2
 * and the title at 3. Note the argument order: slot 3 is passed before slot 2.
 */
class CountryItemBinding private constructor(view: View, os: Array<Any?>) : ActionItemBinding(
        null, view, os[1] as ImageView, os[3] as TextView, os[2] as TextView
) {
    /**
     * Replaced by 4 from invalidateAll in init before any binding pass reads it.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, null))

    init {
        this.iconView.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.titleView.tag = null
        this.subtitleView.tag = null
        // Tagging the root with this binding lets data binding look it up from the view later.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        var itemLivePhoneCode: String? = null
        var q: Long = 0L
        var itemLiveName: String? = null
        var viewModelItemLiveFlagResourceId = 0
        // Taking and zeroing the flags in one locked step means bits set during this pass survive
        // for the next one.
        synchronized(this) {
            q = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val viewModel = this.viewModel as CountryPickerViewModel?
        val q3 = q and 7
        if (q3 != 0L) {
            val itemLive = viewModel?.itemLive
            // Re-registering on each pass keeps local id 0 tied to the current view model's
            // LiveData, even after setVariable swaps the model.
            updateLiveDataRegistration(0, itemLive)

            val countryPresentation = if (itemLive != null) itemLive.getValue() as CountryPresentation? else null
            // If there is no view model, LiveData or value, the icon gets resource id 0 and both
            // texts are set to null.
            if (countryPresentation != null) {
                viewModelItemLiveFlagResourceId =
                    countryPresentation.flagResourceId
                itemLivePhoneCode = countryPresentation.phoneCode
                itemLiveName = countryPresentation.name
            }
        }

        if (q3 != 0L) {
            this.iconView.setImageResource(viewModelItemLiveFlagResourceId)
            // The phone code, not the name, goes into the title view; the name fills the subtitle.
            TextViewBindingAdapter.setText(this.titleView, itemLivePhoneCode)
            TextViewBindingAdapter.setText(this.subtitleView, itemLiveName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local id 0 is the only registration, so every other id falls through to false.
            0 -> return onFieldChangeViewModelItemLive(observable as androidx.lifecycle.LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onFieldChangeViewModelItemLive(
        item: androidx.lifecycle.LiveData<*>?,
        i: Int): Boolean {
        // field id 0 means "all properties changed"
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val variableSet: Boolean
        // variable id 4 is the view model
        if (4 == variableId) {
            // Bit 2 lies inside mask 7, so the next pass reads itemLive from this view model and
            // moves the registration to it.
            this.viewModel = value as CountryPickerViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(4)
            requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }
}
