/*
 * Binds a duration picker's hour and minute labels to a DurationSelectorViewModel. Changes to the
 * selected hour or minute, or a new view model, set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings takes and clears those bits, then rebuilds only the labels whose inputs
 * changed, as pluralized and styled text. Taps on either label come back through onClick as index
 * 1 or 2 and call the matching view model method.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import callback.ClickHandler
import app.util2.buildStyledLabel
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel

/**
 * The start and end labels are view slots 1 and 2, as filled by mapBindings.
 */
class DurationSelectorBinding5 private constructor(view: View, bindings: Array<Any?>) :
    DurationSelectorBinding4(null, view, bindings[1] as TextView, bindings[2] as TextView),
    ClickHandler {

    // Dirty bits: 1 = selected minute, 2 = selected hour, 4 = view model, 8 = full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The start label's click listener; its index 1 maps to pickHourClicked.
     */
    @JvmField
    val mboundView1: com.google.android.material.datepicker.w_2

    /**
     * The end label's click listener; its index 2 maps to pickMinutesClicked.
     */
    @JvmField
    val mboundView2: com.google.android.material.datepicker.w_2

    /**
     * Fills 5 view slots with no included layouts; slots 3 and 4 come from sViewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds))

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        startText.setTag(null)
        endText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        mboundView1 = com.google.android.material.datepicker.w_2(1, 1, this)
        mboundView2 = com.google.android.material.datepicker.w_2(2, 1, this)
        // Sets the full-rebind bit, so the first pass attaches both listeners and builds both
        // labels.
        invalidateAll()
    }

    override fun onClick(view: View?, index: Int) {
        val viewModel = mViewModel
        if (index == 1) {
            viewModel?.pickHourClicked()
        } else if (index == 2) {
            viewModel?.pickMinutesClicked()
        }
    }

    public override fun executeBindings() {
        // Copying and clearing under the lock keeps changes made during the pass for the next one.
        val dirtyCopy = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: DurationSelectorViewModel? = mViewModel
        var pluralCount = 0
        var pluralCount2 = 0
        // 0xd is the minute, view model and full-rebind bits, and 0xe is the hour, view model and
        // full-rebind bits, so a minute change (1) rebuilds only the minute label.
        if ((0xfL and dirtyCopy) != 0L) {
            if ((dirtyCopy and 0xdL) != 0L) {
                val selectedMinute = viewModel?.selectedMinute
                updateLiveDataRegistration(0, selectedMinute)
                // A null view model or value unboxes to 0.
                pluralCount2 = ViewDataBinding.safeUnbox(selectedMinute?.value as Int?)
            }
            if ((dirtyCopy and 0xeL) != 0L) {
                val selectedHour = viewModel?.selectedHour
                updateLiveDataRegistration(1, selectedHour)
                pluralCount = ViewDataBinding.safeUnbox(selectedHour?.value as Int?)
            }
        }
        if ((0xeL and dirtyCopy) != 0L) {
            // The count is used to choose the plural form and as its format argument, so an hour
            // of 1 uses the plural_hours form for 1 and formats 1 into it.
            val quantityString = startText.context.resources
                .getQuantityString(R.plurals.plural_hours, pluralCount, pluralCount)
            val label = String.format(quantityString)
            startText.text = buildStyledLabel(startText.context, label, false)
        }
        // Listeners are attached only on a full rebind.
        if ((8L and dirtyCopy) != 0L) {
            startText.setOnClickListener(mboundView1)
            endText.setOnClickListener(mboundView2)
        }
        if ((dirtyCopy and 0xdL) != 0L) {
            val quantityString = endText.context.resources
                .getQuantityString(R.plurals.plural_minutes, pluralCount2, pluralCount2)
            val label2 = String.format(quantityString)
            endText.text = buildStyledLabel(endText.context, label2, false)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 8, which matches every branch in executeBindings.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Field 0 is the minute LiveData and field 1 the hour LiveData, as registered in
     * executeBindings; only property id 0 is accepted.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val flag = when (localFieldId) {
            0 -> 1L
            1 -> 2L
            else -> return false
        }
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or flag
        }
        return true
    }

    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        // Only variable id 4 is accepted; bit 4 then rebuilds both labels but does not reattach
        // the listeners.
        if (4 != variableId) {
            return false
        }
        mViewModel = obj as DurationSelectorViewModel?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(4)
        requestRebind()
        return true
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Slots 3 and 4 are views found by id that this binding never uses.
            sViewsWithIds.put(R.id.guideline_picker_selector, 3)
            sViewsWithIds.put(R.id.view_duration_content_bottom_divider, 4)
        }
    }
}
