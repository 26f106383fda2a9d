/*
 * Drives the gate-opening loading view from an OpenGateLoadingViewModel through three observable
 * flags. onFieldChange() and setVariable() set bits in dirtyFlags, and executeBindings() clears
 * them, rereads the flags whose masks match and updates the views. The animation flag shows the
 * loading indicator and the message while hiding the gate icon, or the reverse. The exiting and
 * first-part flags together pick one of four message strings.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.OpenGateLoadingViewModel
import app.util2.getStringRes
import app.util2.AppUtils

class ViewOpenGateLoadingBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : OpenGateLoadingBinding(
    null,
    root,
    bindings[1] as ImageView,
    bindings[3] as ImageView,
    bindings[2] as AppCompatTextView
) {

    /**
     * There are four slots and no ids or includes. Slot 0 is the root layout, which has its tag
     * cleared in init but is not handed to the superclass.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, null, null))

    /**
     * 0x1 is exiting, 0x2 animation loading, 0x4 first part loaded, 0x8 a new model, and 0x10 the
     * full pass from invalidateAll().
     */
    var dirtyFlags: Long = -1L

    init {
        loadingIndicator.setTag(null)
        gateIcon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        messageText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            mViewModel = variable as OpenGateLoadingViewModel?
            synchronized(this) {
                // 0x8 is part of both masks in executeBindings(), so a new model rereads all three
                // flags.
                dirtyFlags = dirtyFlags or 8L
            }
            notifyPropertyChanged(4)
            requestRebind()
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Slots 0, 1 and 2 are the exiting, animation-loading and first-part flags. The exiting and
     * first-part slots share the 0x1d mask, so a change to either one rereads both.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        val flag = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            else -> return false
        }
        // field id 0 stands for a change of every property
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or flag
        }
        return true
    }

    override fun executeBindings() {
        // The bits are taken and reset under the lock, so a flag that changes during the pass sets
        // bits for the next pass.
        val dirtyFlagsLocal = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val model = mViewModel
        var isAnimationLoading = false
        var isExiting = false
        var hasFirstPartLoaded = false
        var isNotAnimationLoading = false

        if ((dirtyFlagsLocal and 0x1fL) != 0L) {
            if ((dirtyFlagsLocal and 0x1dL) != 0L) {
                val exiting = model?.isExiting
                val firstPartLoaded = model?.hasFirstPartLoaded
                updateRegistration(0, exiting)
                updateRegistration(2, firstPartLoaded)
                isExiting = exiting?.get() ?: false
                hasFirstPartLoaded = firstPartLoaded?.get() ?: false
            }
            if ((dirtyFlagsLocal and 0x1aL) != 0L) {
                val animationLoading = model?.isAnimationLoading
                updateRegistration(1, animationLoading)
                // A null model or field keeps isAnimationLoading false, so the gate icon shows and
                // the indicator and the message stay hidden.
                if (animationLoading != null) {
                    isAnimationLoading = animationLoading.get()
                }
                isNotAnimationLoading = !isAnimationLoading
            }
        }
        if ((dirtyFlagsLocal and 0x1aL) != 0L) {
            AppUtils.setVisible(loadingIndicator, isAnimationLoading)
            AppUtils.setVisible(gateIcon, isNotAnimationLoading)
            AppUtils.setVisible(messageText, isAnimationLoading)
        }
        if ((dirtyFlagsLocal and 0x1dL) != 0L) {
            // The two flags pick the text as a table. For example, exiting with the first part
            // loaded gives the exit text b, and entering with nothing loaded gives the enter text
            // a.
            if (isExiting) {
                if (hasFirstPartLoaded) {
                    messageText.setText(getStringRes(R.string.qr_exit_gate_description_b))
                } else {
                    messageText.setText(getStringRes(R.string.qr_exit_gate_description_a))
                }
            } else if (hasFirstPartLoaded) {
                messageText.setText(getStringRes(R.string.qr_enter_gate_description_b))
            } else {
                messageText.setText(getStringRes(R.string.qr_enter_gate_description_a))
            }
        }
    }
}
