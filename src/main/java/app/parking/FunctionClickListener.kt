/*
 * Forwards a dialog button click to a stored function. Kinds 0, 1 and 2 pass the dialog and the
 * button index, and any other kind calls a no-argument function. If the callback's type does not
 * match its kind, the cast throws ClassCastException.
 */
package app.parking

import android.content.DialogInterface
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class FunctionClickListener(val callback: Function<*>, val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") (callback as Function2<DialogInterface?, Int, Unit>).invoke(
                dialog,
                which
            )
            1 -> @Suppress("UNCHECKED_CAST") (callback as Function2<DialogInterface?, Int, Unit>).invoke(
                dialog,
                which
            )
            2 -> @Suppress("UNCHECKED_CAST") (callback as Function2<DialogInterface?, Int, Unit>).invoke(
                dialog,
                which
            )
            else -> @Suppress("UNCHECKED_CAST") (callback as Function0<Unit>).invoke()
        }
    }
}
