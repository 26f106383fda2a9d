package app.datepicker

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.DatePicker
import com.velrano.reef.mobile.R
import android.app.DatePickerDialog.OnDateSetListener as DatePickerListener
import java.util.Calendar

/**
 * An extension of [AlertDialog] that displays a
 * [android.widget.DatePicker]. The date picker state is saved with the
 * dialog's instance state and restored when the dialog is re-created. If a
 * [DatePickerListener] is supplied, it will be called
 * when the user selects a date and taps the positive button of the dialog.
 *
 * @param context the parent context
 * @param dateSetListener the [DatePickerListener] to call when the user selects a
 * date; may be `null`
 * @param calendar the initial [Calendar] object to be displayed by the
 * dialog date picker
 */
class DateSelectionDialog(
    context: Context, val dateSetListener: DatePickerListener?, calendar: Calendar
) : AlertDialog(context, R.style.DatePickerDialogTheme), DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {

    val datePicker: DatePicker

    init {
        // The dialog's own context carries DatePickerDialogTheme, so the inflated picker is
        // themed.
        val themeContext = this.context
        val view = LayoutInflater.from(themeContext).inflate(
                R.layout.view_date_picker, null)
        datePicker = view as DatePicker
        // Calendar.MONTH is zero-based, as DatePicker expects.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this)

        setView(datePicker)
        setButton(BUTTON_POSITIVE, themeContext.getString(android.R.string.ok), this)
        setButton(BUTTON_NEGATIVE, themeContext.getString(android.R.string.cancel), this)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when(which) {
            // With no listener, the positive button only closes the dialog.
            BUTTON_POSITIVE -> if (null != dateSetListener) {
                // Clear focus before reading the picker's values.
                datePicker.clearFocus()
                // Clearing focus commits a value still being typed into the picker's field.
                // Without it, year, month and dayOfMonth could miss the edit.
                dateSetListener.onDateSet(datePicker, datePicker.year,
                        datePicker.month,
                        datePicker.dayOfMonth)
            }
            BUTTON_NEGATIVE -> cancel()
        }
    }

    override fun onDateChanged(
            view: DatePicker,
            year: Int,
            month: Int,
            dayOfMonth: Int) {

        datePicker.init(year, month, dayOfMonth, this)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The keys must match onSaveInstanceState. A missing key reads as 0.
        val year = savedInstanceState.getInt("year")
        val month = savedInstanceState.getInt("month")
        val day = savedInstanceState.getInt("day")
        datePicker.init(year, month, day, this)
    }

    override fun onSaveInstanceState(): Bundle {
        // The picker's date is added on top of the dialog's own saved state.
        val state =  super.onSaveInstanceState()
        state.putInt("year", datePicker.year)
        state.putInt("month", datePicker.month)
        state.putInt("day", datePicker.dayOfMonth)

        return state;
    }
}
