/*
 * Binds one opening-hours row to an OperationHoursItemViewModel. The first TextView gets the
 * English weekday name from itemLive's dayOfWeek, bold when that day is today, and the second gets
 * the openCloseHour string. Both sources are LiveData registered under local ids 0 and 1, so their
 * changes arrive through onFieldChange as dirty bits 1 and 2. setVariable adds bit 4 and
 * invalidateAll sets bit 8. executeBindings takes and clears the bits under the lock and updates
 * only the views whose masks match.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.discovery.summary.detail.OperationHourPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.OperationHoursItemViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Slot 0 of bindings is the root ConstraintLayout. Slots 1 and 2 become firstView and secondView,
 * in that order.
 */
class OperationHoursBinding private constructor(
        root: View,
        bindings: Array<Any?>
) : TwoViewBindingBase(null, root, 2,
        bindings[1] as TextView,
        bindings[2] as TextView
) {

    // Dirty bits: 1 = openCloseHour, 2 = itemLive, 4 = viewModel, 8 = full rebind
    var dirtyFlags: Long = -1L

    init {
        (bindings[0] as ConstraintLayout).tag = null
        firstView.tag = null
        secondView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings fills a 3-slot array; no views are found by id, so the id map is null.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 3, null, null))

    /**
     * Mask 13 is openCloseHour bit 1 plus viewModel bit 4 and full bit 8; mask 14 is itemLive bit
     * 2 plus the same two. Example: if only itemLive emits, flags is 2, so the day label is
     * rebuilt and secondView keeps its text.
     */
    override fun executeBindings() {
        var liveDataValue: OperationHourPresentation? = null
        var opValueOpenCloseHour: String? = null
        var dayOfWeek: Int = 0
        val flags: Long
        var localizedDayName: String? = null
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = viewModel as OperationHoursItemViewModel?
        when (flags and 15L != 0L) {
            true -> {
                when {
                    (flags and 13L) == 0L -> {
                        dayOfWeek = 0
                    }
                    else -> {
                        val viewModelOpenCloseHour = viewModel?.openCloseHour
                        updateLiveDataRegistration(0, viewModelOpenCloseHour)
                        opValueOpenCloseHour = viewModelOpenCloseHour?.value
                        // This 0 is overwritten by the itemLive block whenever that block also
                        // runs. When it does not run, the day label is left alone, so the 0 has no
                        // effect.
                        dayOfWeek = 0
                    }
                }
                when {
                    (flags and 14L) == 0L -> {
                    }
                    else -> {
                        val viewModelItemLive = viewModel?.itemLive
                        updateLiveDataRegistration(1, viewModelItemLive)

                        liveDataValue = viewModelItemLive?.value
                        // A null value, or no view model, gives 0. That turns into a null day name
                        // and empties firstView.
                        dayOfWeek = if (liveDataValue != null) liveDataValue.dayOfWeek else 0
                    }
                }
            }
            else -> {
                dayOfWeek = 0
            }
        }
        when {
            (flags and 14L) != 0L -> {
                // dayOfWeek uses java.time numbering, 1 for Monday through 7 for Sunday. Any other
                // nonzero value makes DayOfWeek.of throw DateTimeException. Names are always in
                // English, whatever the device locale.
                localizedDayName = if (dayOfWeek != 0) DayOfWeek.of(dayOfWeek).getDisplayName(TextStyle.FULL, Locale.ENGLISH) else null

                when {
                    // Today is read from the system clock in the default zone at bind time, so the
                    // bold highlight moves only when the row rebinds. Today is always 1 to 7, so a
                    // 0 never enters this branch and the name here is non-null. Example: dayOfWeek
                    // 3 on a Wednesday bolds characters 0 to 9.
                    dayOfWeek == LocalDate.now().dayOfWeek.value -> {
                        val ss = SpannableString(localizedDayName)
                        val size = localizedDayName?.length ?: 0
                        ss.setSpan(StyleSpan(Typeface.BOLD), 0, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        (firstView as TextView).setText(ss, TextView.BufferType.SPANNABLE)
                    }
                    else -> {
                        (firstView as TextView).text = localizedDayName
                    }
                }
            }
        }
        when {
            (flags and 13L) != 0L -> {
                // When the view model or the value is missing, null is passed through to the
                // second view.
                TextViewBindingAdapter.setText(this.secondView as TextView, opValueOpenCloseHour)
            }
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 8 alone still satisfies masks 13 and 14, so both views
            // are refreshed.
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Local ids 0 and 1 come from the updateLiveDataRegistration calls and map to dirty bits 1 and
     * 2. Unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeViewModelOpenCloseHour(`object` as MutableLiveData<String>?, fieldId)
        1 -> onChangeViewModelItemLive(`object` as LiveData<OperationHourPresentation>?, fieldId)
        else -> false
    }

    private fun onChangeViewModelOpenCloseHour(viewModelOpenCloseHour: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            // 0 means any property of the observed object changed
            0 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            else -> return false
        }
        return true
    }

    private fun onChangeViewModelItemLive(viewModelItemLive: LiveData<OperationHourPresentation>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            else -> return false
        }
        return true
    }

    /**
     * Only variable 4 is accepted. Marking bit 4 makes both masks match, so both LiveData fields
     * are re-read from the new model and registered on it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // 4 is the viewModel variable
            4 -> {
                viewModel = variable as OperationHoursItemViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                notifyPropertyChanged(4)
                requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }
}
