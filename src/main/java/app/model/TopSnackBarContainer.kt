/*
 * Snackbar container that hosts a custom view, passing it as both the content and the animation
 * callback, and clears its padding and background.
 */
package app.model

import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.velrano.reefmobile.utils.customviews.CustomTopSnackBarView

class TopSnackBarContainer(
    parent: ViewGroup,
    content: CustomTopSnackBarView
): BaseTransientBottomBar<TopSnackBarContainer>(
    parent.context,
    parent,
    content,
    content
) {
    init {
        view.setPadding(0, 0, 0, 0)
        view.setBackgroundColor(0)
    }

    companion object {
        const val defaultPadding = 0
    }
}
