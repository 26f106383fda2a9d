/*
 * Checks two tutorial view models and the shared model that relays their steps. Each click id maps
 * to its action after the main looper is idled. The shared model passes each status it is given to
 * an observer, in the order sent.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode

import android.os.Looper
import androidx.lifecycle.Observer
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyCodeTutorialActions
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.MyCodeTutorialViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial.EditCcTutorialViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The QR tutorials: a tap on a step becomes its action, and the shared model hands every step to the screen behind. */
@RunWith(RobolectricTestRunner::class)
class QRTutorialTest {

    @Test
    fun tutorialTapsBecomeStepsThatTheScreenBehindReceivesInOrder() {
        val myCode = MyCodeTutorialViewModel()
        val editCard = EditCcTutorialViewModel()
        myCode.onClickEvent(R.id.rl_my_qr_code)
        editCard.onClickEvent(R.id.tv_exit)
        // One idle delivers the pending actions of both view models.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MyCodeTutorialActions.CLICK_SHOW_MY_CODE, myCode.action.value!!.action)
        assertEquals(EditCcTutorialViewModel.EditCcTutorialActions.CLICK_EXIT_TUTORIAL, editCard.action.value!!.action)

        val shared = QRTutorialSharedViewModel()
        val steps = mutableListOf<QRTutorialStatus>()
        // The observer records every value, not just the latest, so the order of the two steps can
        // be checked.
        shared.onTutorialActionEvent.observeForever(Observer { steps.add(it) })
        // The dialog sends its step, then EXIT_TUTORIAL as it is destroyed.
        shared.setTutorialAction(QRTutorialStatus.SHOW_MY_CODE)
        shared.setTutorialAction(QRTutorialStatus.EXIT_TUTORIAL)
        // Both steps arrive in order, so the second call does not replace the first before the
        // observer sees it.
        assertEquals(listOf(QRTutorialStatus.SHOW_MY_CODE, QRTutorialStatus.EXIT_TUTORIAL), steps)
    }
}
