/*
 * Backs the screen that shows the user's QR code. On creation it reads the card list and default
 * card from the local store, encodes a token from the token helper into a bitmap for the view, and
 * records whether the device is online. The view binds to the observable fields and LiveData, and
 * passes click ids to onClickEvent, which turns them into actions for the screen to handle.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.creditcard.toCardWithViewType
import com.velrano.reefmobile.presentation.base.BaseViewModel
import connectivity.ConnectivityManager
import qrcode.QRCodeEncoder
import app.store.LocalStore
import tiba.TibaTokenHelper
import timber.log.Timber

class MyQRCodeViewModel(
    private val localStore: LocalStore,
    tibaTokenHelper: TibaTokenHelper,
    connectivityManager: ConnectivityManager
) : BaseViewModel<MyQRCodeViewModel.MyQRCodeActions>() {
    val selectedCreditCard: ObservableField<CreditCardPresentation> = ObservableField()
    val creditCardList: MutableLiveData<List<CreditCardPresentation>?> = MutableLiveData()
    val pbLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val shouldShowBlurView: ObservableBoolean = ObservableBoolean(false)
    val shouldShowEditableView: ObservableBoolean = ObservableBoolean(true)

    var editCreditCardMargin: Int = -1
    val showGeneratedQrCodeLive: MutableLiveData<Boolean> = MutableLiveData(false)
    val onQRCodeGeneratedLive: MutableLiveData<Bitmap?> = MutableLiveData()

    /**
     * Runs once per instance, so the connectivity flag reflects the state at construction and this
     * class never refreshes it.
     */
    init {
        loadCreditCards()
        generateQRCodeFromTIBAToken(tibaTokenHelper.generateQRTibaTokenForSubscription())
        shouldShowEditableView.set(connectivityManager.isConnected())
    }

    private fun generateQRCodeFromTIBAToken(qrToken: String) {
        // The target size is 300 scaled by the system display density, then truncated: for
        // example, a density of 2.625 gives 787.5, so the size is 787 pixels.
        val qrCode = QRCodeEncoder(qrToken, (QR_CODE_SMALL_SIZE * Resources.getSystem().displayMetrics.density).toInt())
        // Encoding failures go to the log and are not rethrown, so onQRCodeGeneratedLive keeps
        // its previous value.
        try {
            // This is set before encoding, so it is already true when encodeAsBitmap throws.
            showGeneratedQrCodeLive.value = true
            onQRCodeGeneratedLive.value = qrCode.encodeAsBitmap()
        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }

    fun loadCreditCards() {
        // postValue delivers the list on the main thread later, while the default card below is
        // set at once, so the selected card can appear before the list does.
        creditCardList.postValue(localStore.getCardList()?.toCardWithViewType())
        selectedCreditCard.set(localStore.getDefaultCard())
    }

    /**
     * An unknown id produces no action, and both the icon id and the row id map to the same
     * show-code action.
     */
    fun onClickEvent(id: Int) {
        if (id == R.id.ll_edit_credit_card) {
            setAction(MyQRCodeActions.CLICK_EDIT_CREDIT_CARD)
        } else if (id == R.id.tv_see_how_it_works) {
            setAction(MyQRCodeActions.CLICK_SEE_HOW_IT_WORKS)
        } else if (id == R.id.iv_show_my_code || id == R.id.ll_my_qr_code) {
            setAction(MyQRCodeActions.CLICK_SHOW_MY_CODE)
        } else if (id == R.id.btn_yes) {
            setAction(MyQRCodeActions.CLICK_YES)
        } else if (id == R.id.iv_my_code_wont_scan) {
            setAction(MyQRCodeActions.CLICK_TROUBLESHOOT)
        } else if (id == R.id.tv_my_qr_open_bluetooth) {
            setAction(MyQRCodeActions.OPEN_WITH_BT)
        }
    }

    enum class MyQRCodeActions {
        CLICK_SHOW_MY_CODE,
        CLICK_EDIT_CREDIT_CARD,
        CLICK_SEE_HOW_IT_WORKS,
        CLICK_YES,
        CLICK_TROUBLESHOOT,
        OPEN_WITH_BT
    }

    companion object {
        const val QR_CODE_SMALL_SIZE = 300
    }
}
