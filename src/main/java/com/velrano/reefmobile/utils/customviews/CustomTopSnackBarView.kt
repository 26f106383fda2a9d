/*
 * Message row that inflates its layout into itself on construction and binds a message, a colored
 * status strip and an optional link line. Its snackbar shown and dismissed callbacks do nothing.
 */
package com.velrano.reefmobile.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextRowBinding
import app.model.MessageType2
import kotlin.jvm.JvmOverloads
import snackbar.SnackBarCallbacks
import com.velrano.reef.mobile.R

class CustomTopSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs,
    0
) , SnackBarCallbacks{

    var binding: ImageTextRowBinding

    init {
        // Passing true attaches the inflated row to this layout, so binding is usable as soon as
        // the constructor finishes.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_custom_snackbar_top_message,
            this,
            true
        )
    }

    /**
     * Shows the message with a status line, green for SUCCESS and red for ERROR; the link text is
     * hidden when null.
     */
    fun bindMessage(message: CharSequence, status: MessageType2, linkText: CharSequence?) {
        binding.titleText.text = message
        // Any status other than SUCCESS gets the red color, not only ERROR.
        val color = if (status == MessageType2.SUCCESS) R.color.snackbarSuccess else R.color.colorRed
        binding.view4.setBackgroundColor(ContextCompat.getColor(context, color))
        binding.subtitleText.text = linkText
        // A null link hides the line; an empty, non-null text keeps it visible.
        binding.subtitleText.visibility = if (linkText == null) GONE else VISIBLE
    }

    override fun onShown() {
    }

    override fun onDismissed() {

    }
}
