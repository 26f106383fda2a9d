package app.mapping

import android.view.View

/**
 * Hands a view's gaining focus to the click listener that data binding set up for it, so that
 * focusing the field acts as tapping it; losing focus does nothing.
 */
class FocusChangeListener(private val listener: View.OnClickListener, private val view: View) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) listener.onClick(view)
    }
}
