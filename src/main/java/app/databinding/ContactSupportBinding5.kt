/*
 * Binds the contact support screen's views to a ContactSupportViewModel. Variable updates and
 * LiveData changes set bits in mDirtyFlags under a lock and request a rebind; executeBindings
 * later takes and clears those bits, reads only the LiveData whose bits are set, and updates the
 * submit button text and the message text color. The two included layouts are child bindings:
 * invalidation, lifecycle owner and pending checks are passed on to them, and their bindings run
 * at the end of every executeBindings pass. Clicks on the icon and the submit button come back
 * through onClick and go to the view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickHandler
import androidx.databinding.ViewDataBinding.IncludedLayouts
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportViewModel
import com.velrano.reefmobile.utils.customviews.LoadingButton
import androidx.core.content.ContextCompat

/**
 * Each constructor argument is a slot filled by mapBindings: slot 13 comes from sViewsWithIds, and
 * slots 5 and 6 are the included toggle button and additional details layouts.
 */
class ContactSupportBinding5 private constructor(view: View, bindings: Array<Any?>) :
    ContactSupportBinding4(
        null,
        view,
        bindings[13] as AutoCompleteTextView,
        bindings[4] as LoadingButton,
        bindings[0] as ConstraintLayout,
        bindings[5] as ContactSupportBinding,
        bindings[6] as BindingBase,
        bindings[1] as ImageView,
        bindings[2] as LinearLayout,
        bindings[3] as TextView
    ),
    ClickHandler {

    // Dirty bits: 1 = toolbar include, 2 = support text, 4 = error flag,
    // 8 = form include, 0x10 = view model, 0x20 = full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Set as the icon's click listener in executeBindings; it is created with index 1, which
     * onClick sends to the view model.
     */
    @JvmField
    val mboundView7: com.google.android.material.datepicker.w_2

    /**
     * Set as the submit button's click listener; it is created with index 2.
     */
    @JvmField
    val mboundView8: com.google.android.material.datepicker.w_2

    /**
     * Fills 15 view slots from the inflated layout, using sIncludes for the included layouts and
     * sViewsWithIds for id-only views, before the primary constructor casts them.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 15, sIncludes, sViewsWithIds))

    init {
        mSubmitButton.setTag(null)
        mRootContainer.setTag(null)
        // Registers the includes as children of this binding.
        setContainedBinding(mIncludedToolbar)
        setContainedBinding(mIncludedForm)
        mIconView.setTag(null)
        mFormContainer.setTag(null)
        mMessageText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        mboundView7 = com.google.android.material.datepicker.w_2(1, 1, this)
        mboundView8 = com.google.android.material.datepicker.w_2(2, 1, this)
        // Sets the full-rebind bit, so the first pass attaches listeners and reads both LiveData
        // values.
        invalidateAll()
    }

    /**
     * Both indices call the same method with the clicked view's id, so the view model tells the
     * icon and the button apart by id; a null view model or view drops the click.
     */
    override fun onClick(v: View?, index: Int) {
        val viewModel = mViewModel
        if (index == 1) {
            if (viewModel != null && v != null) {
                viewModel.onClickEvent(v.id)
            }
        } else if (index == 2) {
            if (viewModel != null && v != null) {
                viewModel.onClickEvent(v.id)
            }
        }
    }

    public override fun executeBindings() {
        // Bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        val dirtyCopy = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: ContactSupportViewModel? = mViewModel
        var value: String? = null
        var message = false
        // After invalidateAll the flags are 0x20, which matches both 0x32 and 0x34, so both
        // LiveData values are read; a change to the support text alone sets 0x2, which matches
        // only 0x32.
        if ((0x36L and dirtyCopy) != 0L) {
            if ((dirtyCopy and 0x32L) != 0L) {
                val contactSupportTextLive = viewModel?.contactSupportTextLive
                updateLiveDataRegistration(1, contactSupportTextLive)
                value = contactSupportTextLive?.value as String?
            }
            if ((dirtyCopy and 0x34L) != 0L) {
                val showContactSupportError = viewModel?.showContactSupportError
                updateLiveDataRegistration(2, showContactSupportError)
                // A null view model or null LiveData value unboxes to false.
                message = ViewDataBinding.safeUnbox(showContactSupportError?.value as Boolean?)
            }
        }
        // Only a full rebind reattaches the listeners; a new view model (0x10) does not.
        if ((0x20L and dirtyCopy) != 0L) {
            mSubmitButton.setOnClickListener(mboundView8)
            mIconView.setOnClickListener(mboundView7)
        }
        if ((0x32L and dirtyCopy) != 0L) {
            TextViewBindingAdapter.setText(mSubmitButton, value)
        }
        // The view model is passed on under the same variable id, 4, that setVariable accepts.
        if ((0x30L and dirtyCopy) != 0L) {
            // Pass the view model on to the included toolbar binding
            mIncludedToolbar.setVariable(4, viewModel)
        }
        if ((dirtyCopy and 0x34L) != 0L) {
            // For example, an error value of true turns the message red; false or null uses the
            // normal text color.
            val mColorOfTexts = if (message) R.color.colorRed else R.color.textColor
            mMessageText.setTextColor(ContextCompat.getColor(mMessageText.context, mColorOfTexts))
        }
        executeBindingsOn(mIncludedToolbar)
        executeBindingsOn(mIncludedForm)
    }

    /**
     * Own flags are checked first, then each include in turn.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mIncludedToolbar.hasPendingBindings()) {
            return true
        }
        if (mIncludedForm.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x20, which covers every branch in executeBindings.
            mDirtyFlags = 32L
        }
        mIncludedToolbar.invalidateAll()
        mIncludedForm.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, index: Int): Boolean {
        // An unknown field id returns false before the index is checked.
        val flag = when (localFieldId) {
            0 -> 1L
            1 -> 2L
            2 -> 4L
            3 -> 8L
            else -> return false
        }
        // Only index 0 marks the binding dirty.
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or flag
        }
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mIncludedToolbar.setLifecycleOwner(lifecycleOwner)
        mIncludedForm.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        if (4 != variableId) {
            return false
        }
        mViewModel = obj as ContactSupportViewModel?
        synchronized(this) {
            // 0x10 matches the 0x32, 0x34 and 0x30 checks, so the text, the color and the
            // toolbar's view model are all refreshed.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(4)
        requestRebind()
        return true
    }

    companion object {
        private val sIncludes = IncludedLayouts(15)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The root layout (slot 0) holds the additional details include in slot 6, and the
            // LinearLayout (slot 2) holds the toggle button include in slot 5.
            sIncludes.setIncludes(0, arrayOf("view_contact_support_additional_details"), intArrayOf(6), intArrayOf(R.layout.view_contact_support_additional_details))
            sIncludes.setIncludes(2, arrayOf("view_toggle_button"), intArrayOf(5), intArrayOf(R.layout.view_toggle_button))
            sViewsWithIds = SparseIntArray()
            // Views that are found only by id fill slots 7 to 14 of the 15.
            sViewsWithIds.put(R.id.tv_contact_support_title, 7)
            sViewsWithIds.put(R.id.view_bottom_contact_support, 8)
            sViewsWithIds.put(R.id.tv_sub_title, 9)
            sViewsWithIds.put(R.id.view_support_type_top_divider, 10)
            sViewsWithIds.put(R.id.cl_type_of_issues, 11)
            sViewsWithIds.put(R.id.til_type_of_issue, 12)
            sViewsWithIds.put(R.id.act_type_of_issue, 13)
            sViewsWithIds.put(R.id.view_support_type_bottom_divider, 14)
        }
    }
}
