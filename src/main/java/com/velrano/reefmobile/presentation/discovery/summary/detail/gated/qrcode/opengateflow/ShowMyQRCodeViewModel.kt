package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import qrcode.QRCodeEncoder
import tiba.TibaTokenHelper
import timber.log.Timber

/**
 * The consumer's QR code shown full-screen at the gate, drawn from the TIBA subscription token.
 */
class ShowMyQRCodeViewModel(
    tibaTokenHelper: TibaTokenHelper
) : BaseViewModel<ShowMyQRCodeViewModel.ShowMyQRCodeActions>() {
    val showGeneratedQrCodeLive: MutableLiveData<Boolean> = MutableLiveData(false)
    val onQRCodeGeneratedLive: MutableLiveData<Bitmap?> = MutableLiveData()

    init {
        generateQRCodeFromTIBAToken(tibaTokenHelper.generateQRTibaTokenForSubscription())
    }

    private fun generateQRCodeFromTIBAToken(qrToken: String) {
        val qrCode = QRCodeEncoder(qrToken, (QR_CODE_FULL_SIZE * Resources.getSystem().displayMetrics.density).toInt())
        try {
            showGeneratedQrCodeLive.value = true
            onQRCodeGeneratedLive.value = qrCode.encodeAsBitmap()
        } catch (e: Exception) {
            // An empty token can't be encoded; the code stays hidden.
            showGeneratedQrCodeLive.value = false
            Timber.e(e.message)
        }
    }

    /**
     * "Yes, it opened" and "my code won't scan"; other ids are ignored.
     */
    fun onClickEvent(id: Int) {
        if (id == R.id.btn_yes) {
            setAction(ShowMyQRCodeActions.CLICK_YES)
        } else if (id == R.id.iv_my_code_wont_scan) {
            setAction(ShowMyQRCodeActions.CLICK_TROUBLESHOOT)
        }
    }

    enum class ShowMyQRCodeActions {
        CLICK_YES,
        CLICK_TROUBLESHOOT
    }

    companion object {
        const val QR_CODE_FULL_SIZE = 320
    }
}
