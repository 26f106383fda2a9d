/*
 * Binds a QR code screen to a ShowMyQRCodeViewModel. A Bitmap LiveData fills barcodeImage, a
 * Boolean LiveData shows or hides it, and clicks on the button and qrCodeImage are forwarded to
 * the view model with the clicked view's id. LiveData changes arrive through onFieldChange as
 * dirty bits 1 and 2, setVariable adds bit 4, and invalidateAll sets bit 8. executeBindings
 * consumes those bits under the lock and touches only the views whose masks match. Click listeners
 * are attached only on the full-rebind pass.
 */
package app.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.util2.AppUtils
import callback.ClickHandler
import com.google.android.material.datepicker.w_2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.ShowMyQRCodeViewModel
import com.velrano.reefmobile.utils.customviews.LoadingButton

/**
 * Slot 0 is both the root and qrCodeContainer. Slots 4 to 6 are found by id through sViewsWithIds.
 */
class ShowMyQRCodeBinding private constructor(
        root: View,
        bindings: Array<Any?>
) : ShowMyQRCodeBaseBinding(
        null, root,
        bindings[3] as LoadingButton,
        bindings[0] as ConstraintLayout,
        bindings[1] as ImageView,
        bindings[2] as ImageView,
        bindings[4] as Toolbar),ClickHandler {

    /**
     * Built with this binding and the number 1, which is one of the two sourceId cases onClick
     * handles. It is attached to qrCodeImage.
     */
    val secondaryClickListener: w_2 = w_2(1, 1, this)

    /**
     * Number 2 is attached to the button.
     */
    val primaryClickListener: w_2 = w_2(2, 1, this)

    // Dirty bits: 1 = onQRCodeGeneratedLive, 2 = showGeneratedQrCodeLive, 4 = viewModel, 8 = full rebind
    var dirtyFlags: Long = -1L

    /**
     * invalidateAll replaces the initial -1 with bit 8 alone and schedules the first pass.
     */
    init {
        val didGateOpenText = bindings[5] as TextView
        val scanGateAgainText = bindings[6] as TextView
        button.setTag(null)
        qrCodeContainer.setTag(null)
        qrCodeImage.setTag(null)
        barcodeImage.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings fills a 7-slot array, taking slots 4 to 6 from sViewsWithIds.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds))

    /**
     * Both sources end in the same call, and the view model tells them apart by view id. A click
     * with no view model or a null view is ignored.
     */
    override fun onClick(view: View?, sourceId: Int) {
        // Listener Stub Implementations
        when (sourceId) {
            1    -> {
                val result = viewModel != null && view != null
                when (result) {
                    false -> {}
                    true -> viewModel!!.onClickEvent(view!!.id)
                }

            }
            2    -> {
                val result = viewModel != null && view != null
                when (result) {
                    false -> {}
                    true -> viewModel!!.onClickEvent(view!!.id)
                }
            }
        }
    }

    /**
     * Mask 13 is the bitmap bit 1 plus viewModel bit 4 and full bit 8; mask 14 is the visibility
     * bit 2 plus the same two. Example: after setVariable, flags is 4, so both masks match and
     * both LiveData fields are re-registered and re-read. Listeners are not reattached, because
     * bit 8 is clear.
     */
    override fun executeBindings() {
        val flags: Long
        var viewModelOnQRCodeGeneratedGetValue: Bitmap? = null
        var viewModelShowGeneratedQrCodeLiveGetValue: Boolean = false
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = viewModel
        when (flags and 15L != 0L) {
            false -> {}
            true -> {
                when {
                    (flags and 13L) == 0L -> {
                    }
                    else -> {
                        val viewModelOnQRCodeGenerated = viewModel?.onQRCodeGeneratedLive
                        // Local id 0 links this LiveData to onFieldChange and dirty bit 1.
                        updateLiveDataRegistration(0, viewModelOnQRCodeGenerated)

                        viewModelOnQRCodeGeneratedGetValue = viewModelOnQRCodeGenerated?.value
                    }
                }
                when {
                    (flags and 14L) == 0L -> {
                    }
                    else -> {
                        val viewModelShowGeneratedQrCodeLive = viewModel?.showGeneratedQrCodeLive
                        updateLiveDataRegistration(1, viewModelShowGeneratedQrCodeLive)

                        // A null value, or no view model, counts as false and hides barcodeImage.
                        viewModelShowGeneratedQrCodeLiveGetValue = viewModelShowGeneratedQrCodeLive?.value ?: false
                    }
                }
            }
        }
        when {
            (flags and 8L) != 0L -> {
                // Runs only when invalidateAll has set bit 8, so the listeners are installed once
                // per full rebind.
                this.button.setOnClickListener(primaryClickListener)
                this.qrCodeImage.setOnClickListener(secondaryClickListener)
            }
        }
        when {
            (flags and 14L) != 0L -> {
                AppUtils.setVisible(this.barcodeImage, viewModelShowGeneratedQrCodeLiveGetValue)
            }
        }
        when {
            (flags and 13L) != 0L -> {
                // A null bitmap skips setImageBitmap, so barcodeImage keeps whatever image it
                // showed before. Its visibility is controlled separately by the mask 14 block.
                val qrCodeImage = viewModelOnQRCodeGeneratedGetValue
                viewModelOnQRCodeGeneratedGetValue?.let {
                    this.barcodeImage.setImageBitmap(qrCodeImage)
                }

            }
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 8 alone matches every mask in executeBindings.
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Ids 0 and 1 come from updateLiveDataRegistration and map to bits 1 and 2. Other ids return
     * false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeViewModelOnQRCodeGenerated(`object` as MutableLiveData<Bitmap>?, fieldId)
        1 -> onChangeViewModelShowGeneratedQrCodeLive(`object` as MutableLiveData<Boolean>?, fieldId)
        else -> false
    }

    private fun onChangeViewModelOnQRCodeGenerated(viewModelOnQRCodeGenerated: MutableLiveData<Bitmap>?, fieldId: Int): Boolean {
        when (fieldId) {
            // 0 means any property of the observed object changed
            0 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            else -> return false
        }
        return true
    }

    private fun onChangeViewModelShowGeneratedQrCodeLive(viewModelShowGeneratedQrCodeLive: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            else -> return false
        }
        return true
    }

    /**
     * Only variable 4 is accepted. Bit 4 forces both LiveData fields to be re-read from the new
     * model.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // 4 is the viewModel variable
            4 -> {
                viewModel = variable as ShowMyQRCodeViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                notifyPropertyChanged(4)
                requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Lists only the views found by id, mapping each to its bindings slot. It is filled once
         * and shared by all instances.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.my_code_wont_scan_toolbar, 4)
            sViewsWithIds.put(R.id.tv_did_gate_open, 5)
            sViewsWithIds.put(R.id.tv_scan_gate_again, 6)
        }
    }
}
