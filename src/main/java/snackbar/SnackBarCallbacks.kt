package snackbar

import com.google.android.material.snackbar.ContentViewCallback

/**
 * The content view's side of a custom snack bar: told when the bar has come in and when it goes.
 */
interface SnackBarCallbacks : ContentViewCallback {
    fun onShown()

    fun onDismissed()

    override fun animateContentIn(delay: Int, duration: Int) = onShown()

    override fun animateContentOut(delay: Int, duration: Int) = onDismissed()
}
