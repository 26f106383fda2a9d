/*
 * Picks the close icon when the cancel flag is set and the check icon otherwise, turns that
 * drawable into a bitmap at its intrinsic size, and gives it to the loading button with the
 * secondary accent color.
 */
package app.tasks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.utils.customviews.LoadingButton
import g.a_2

/**
 * Runnable that renders the close or check icon as a bitmap and sets it on the loading button
 */
class IconRefreshTask(
        private val fab: LoadingButton,
        private val shouldShowCancel: Boolean
): Runnable {
    override fun run() {
        val res = if (shouldShowCancel) R.drawable.ic_close else R.drawable.ic_check
        val fabDrawable = a_2.a(fab.context, res)!!
        val width = fabDrawable.intrinsicWidth
        val height = fabDrawable.intrinsicHeight
        val bitmap: Bitmap
        if (fabDrawable is BitmapDrawable) {
            if (fabDrawable.bitmap == null)
                throw IllegalArgumentException("bitmap is null")

            // A bitmap already at the intrinsic size is used as is; any other size is scaled to
            // match.
            bitmap = if (width == fabDrawable.bitmap.width && height == fabDrawable.bitmap.height)
                fabDrawable.bitmap
            else
                Bitmap.createScaledBitmap(fabDrawable.bitmap, width, height, true)
        } else {
            // Drawing follows the drawable's bounds, so the current bounds are saved here and
            // restored after drawing.
            val oldBounds = fabDrawable.bounds
            val left = oldBounds.left
            val top = oldBounds.top
            val right = oldBounds.right
            val bottom = oldBounds.bottom
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Bounds covering the whole bitmap make the drawing fill it exactly.
            fabDrawable.setBounds(0, 0, width, height)
            fabDrawable.draw(Canvas(bitmap))
            fabDrawable.setBounds(left, top, right, bottom)
        }

        fab.setIcon(R.color.colorAccentSecondary, bitmap)
    }
}
