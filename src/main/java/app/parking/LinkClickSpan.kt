/*
 * Clickable text span that runs the given action when tapped and draws its text underlined.
 */
package app.parking

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkClickSpan(val action: Function0<Unit>) : ClickableSpan() {
    override fun onClick(widget: View) {
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
