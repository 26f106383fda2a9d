package com.velrano.reefmobile.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextRowBinding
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

    /**
     * Inflates the row layout and attaches it directly to this view.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_custom_snackbar_top_message,
            this,
            true
        )
    }

    /**
     * Show and dismiss callbacks need no handling here.
     */
    override fun onShown() {
    }

    override fun onDismissed() {

    }
}
