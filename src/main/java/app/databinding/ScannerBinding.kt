/*
 * Binds the scanner screen to a ScannerViewModel. isTorchOn picks the flash button icon and
 * pbLoading shows or hides the loading indicator. Gallery and flash taps are forwarded to the view
 * model with the tapped view's id. LiveData changes reach onFieldChange and set dirty bits;
 * setVariable sets bit 4, and executeBindings consumes the bits to redo only the matching views.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import callback.ClickHandler
import com.google.android.material.datepicker.w_2
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.main.scanner.ScannerViewModel

/**
 * Indices 1 to 4 go to ScannerBaseBinding as the gallery and flash images, the progress bar and
 * the camera preview; index 4 and up come from the ids in sViewsWithIds.
 */
class ScannerBinding private constructor(
    root: View,
    bindings: Array<out Any?>
) : ScannerBaseBinding(
    null,
    root,
    bindings[1] as ImageView?,
    bindings[2] as ImageView?,
    bindings[3] as ProgressBar?,
    bindings[4] as PreviewView?
), ClickHandler {

    /**
     * Eight slots cover index 7, the bottom layout from sViewsWithIds.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds))

    // 1: isTorchOn, 2: pbLoading, 4: scannerViewModel, 8: everything else
    var mDirtyFlags = -1L
    val mCallback1: w_2
    val mCallback2: w_2

    init {
        // views that are not bound here are only type-checked
        bindings[7] as ConstraintLayout?
        bindings[5] as ConstraintLayout?
        bindings[6] as TextView?
        galleryButton.setTag(null)
        // Tags are cleared on the bound views and the root only; the root then stores this binding
        // under R.id.dataBinding.
        flashButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        loadingIndicator.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The first arguments, 1 and 2, are the two sourceId values onClick handles.
        mCallback1 = w_2(1, 1, this)
        mCallback2 = w_2(2, 1, this)
        // Sets bit 8, so the first pass attaches listeners and evaluates both LiveData values.
        invalidateAll()
    }

    /**
     * Mask 0xd is bits 1, 4 and 8 and 0xe is bits 2, 4 and 8. A torch change alone gives
     * dirtyFlags 1, so only the flash icon is redrawn.
     */
    override fun executeBindings() {
        var dirtyFlags = 0.toLong()
        // Reading and zeroing together under the lock keeps a change that arrives mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val scannerViewModel = this.scannerViewModel
        var scannerViewModelIsTorchOnValue = false
        var scannerViewModelPbLoadingValue = false
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                val scannerViewModelIsTorchOn = scannerViewModel?.isTorchOn
                updateLiveDataRegistration(0, scannerViewModelIsTorchOn)
                // safeUnbox turns a null LiveData value, or a missing view model, into false, so
                // the flash icon falls back to ic_flash_off.
                scannerViewModelIsTorchOnValue = ViewDataBinding.safeUnbox(scannerViewModelIsTorchOn?.value)
            }
            if (dirtyFlags and 0xeL != 0L) {
                val scannerViewModelPbLoading = scannerViewModel?.pbLoading
                updateLiveDataRegistration(1, scannerViewModelPbLoading)
                // A null value likewise becomes false, which hides the indicator with GONE.
                scannerViewModelPbLoadingValue = ViewDataBinding.safeUnbox(scannerViewModelPbLoading?.value)
            }
        }
        // Listeners are attached only on a full invalidate. Replacing the view model does not
        // reattach them, because the handler reads scannerViewModel at click time.
        if (dirtyFlags and 8L != 0L) {
            galleryButton.setOnClickListener(mCallback1)
            flashButton.setOnClickListener(mCallback2)
        }
        if (dirtyFlags and 0xdL != 0L) {
            flashButton.setImageResource(if (scannerViewModelIsTorchOnValue) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
        }
        if (dirtyFlags and 0xeL != 0L) {
            loadingIndicator.visibility = if (scannerViewModelPbLoadingValue) View.VISIBLE else View.GONE
        }
    }

    /**
     * Writes 8 outright, and 8 lies in both masks, so every bound view refreshes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Local id 0 is isTorchOn and 1 is pbLoading, as registered in executeBindings; any other
        // id returns false.
        when (localFieldId) {
            0 -> return onChangeScannerViewModelIsTorchOn(
                `object` as MutableLiveData<*>?,
                fieldId
            )
            1 -> return onChangeScannerViewModelPbLoading(
                `object` as MutableLiveData<*>?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeScannerViewModelIsTorchOn(
        scannerViewModelIsTorchOn: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 1 alone makes the next pass update only the flash icon.
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeScannerViewModelPbLoading(
        scannerViewModelPbLoading: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 2 alone makes the next pass update only the loading indicator.
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Accepts only variable id 4; bit 4 matches both masks, so both LiveData fields are
     * re-registered on the new view model. Other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            scannerViewModel = variable as ScannerViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Both cases forward the tapped view's id, so the view model tells gallery from flash by that
     * id. Nothing happens if either the view model or the view is null.
     */
    override fun onClick(callbackArg_0: View?, sourceId: Int) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val scannerViewModel = this.scannerViewModel
                if (scannerViewModel != null && callbackArg_0 != null) {
                    scannerViewModel.onClickEvent(callbackArg_0.id)
                }
            }
            2 -> {
                // localize variables for thread safety
                val scannerViewModel = this.scannerViewModel
                if (scannerViewModel != null && callbackArg_0 != null) {
                    scannerViewModel.onClickEvent(callbackArg_0.id)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps layout ids to indices 4 to 7; 5 to 7 are only type-checked in init.
         */
        init {
            sViewsWithIds.put(R.id.previewView, 4)
            sViewsWithIds.put(R.id.cl_scanner_top, 5)
            sViewsWithIds.put(R.id.tv_scan_code, 6)
            sViewsWithIds.put(R.id.cl_scanner_bottom, 7)
        }
    }
}
