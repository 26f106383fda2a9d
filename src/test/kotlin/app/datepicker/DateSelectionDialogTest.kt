/*
 * Shows a DateSelectionDialog over a real activity, moves its picker to another day and presses
 * the positive button. It then checks that the listener received year, month and day in that
 * order, with the month zero-based as in Calendar.
 */
package app.datepicker

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** A date picked in the dialog reaches the screen when the user taps OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateSelectionDialogTest {

    @Test
    fun okHandsThePickedDateToTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = ArrayList<Int>()
        val start = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 14) }
        val dialog = DateSelectionDialog(activity, { _, year, month, day -> picked += listOf(year, month, day) }, start)
        dialog.show()

        dialog.datePicker.updateDate(2026, Calendar.APRIL, 2)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // AlertDialog buttons hand the click to their listener through a main-looper message, so
        // the looper is idled before the listener's list is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Calendar months are zero-based, so the expected month is Calendar.APRIL (3), not 4.
        assertEquals(listOf(2026, Calendar.APRIL, 2), picked)
    }
}
