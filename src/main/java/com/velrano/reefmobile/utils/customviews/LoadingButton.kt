/*
 * Button that recolors itself on enable and disable, morphs into a circle, and runs delayed blocks
 * on a coroutine scope tied to window attachment. Each attach creates a fresh Job and a
 * main-thread scope. Detaching closes that scope and cancels the job, so a pending delayed block
 * is dropped. Before the first attach the scope is null, and runAfterDelay silently never runs its
 * block.
 */
package com.velrano.reefmobile.utils.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.model.ClosableCoroutineScope
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import loadingbutton.AnimatedButtonBase
import com.velrano.reef.mobile.R

/**
 * attrs must be non-null despite its type, or the !! in the super call throws.
 */
class LoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AnimatedButtonBase(context, attrs!!, 0) {

    private lateinit var job : Job
    private var scope : ClosableCoroutineScope? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        job = Job()
        scope = ClosableCoroutineScope(job + Dispatchers.Main)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope?.close()
        job.cancel()
    }


    /**
     * Overwrites the current background, including the circle set by morphToCircle, with the
     * accent color when enabled or the dimmed white when disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if(enabled) {
            setBackgroundColor(
                ContextCompat.getColor(context, R.color.colorAccentSecondary)
            )
        }else {
            setBackgroundColor(
                ContextCompat.getColor(context, R.color.colorWhiteDisabled)
            )
        }
    }


    /**
     * Morph button to circle shape
     */

    fun morphToCircle() {
        background =
            ContextCompat.getDrawable(context, R.drawable.circle_selector_button_background)
        startAnimation()
    }

    // run a block on the button's scope after a delay
    fun runAfterDelay(
        block: () -> Unit,
        error: Boolean = false
    ) {
        // The circle background is set right away, even when the scope is null and the block never
        // runs.
        background = ContextCompat.getDrawable(context, R.drawable.circle_selector_button_background)
        scope?.launch {
            // Waits 1000 ms, then runs block on the main thread, unless the view was detached in
            // the meantime.
            delay(1000)
            block()
        }
    }

    companion object {
        fun runAfterDelay(button: LoadingButton, block: () -> Unit) = button.runAfterDelay(block)
    }
}
