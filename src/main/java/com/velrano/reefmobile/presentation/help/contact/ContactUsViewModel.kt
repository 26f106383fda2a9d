package com.velrano.reefmobile.presentation.help.contact

import androidx.databinding.ObservableField
import app.events.SingleEventLiveData
import com.velrano.reefmobile.presentation.base.BaseViewModel
import config.RemoteConfig

/**
 * The support address and phone number, from remote config; a tap on either asks the screen to
 * open the mail app or the dialer with it.
 */
class ContactUsViewModel(private val remoteConfig: RemoteConfig) : BaseViewModel<Nothing>() {

    val emailField = ObservableField(remoteConfig.getString(KEY_CONTACT_EMAIL))
    val phoneField = ObservableField(remoteConfig.getString(KEY_CONTACT_PHONE))

    val mailToLive = SingleEventLiveData<String>()
    val callToPhoneLive = SingleEventLiveData<String>()

    fun onMailSelected() {
        mailToLive.value = emailField.get()
    }

    fun onPhoneSelected() {
        callToPhoneLive.value = phoneField.get()
    }

    companion object {
        const val KEY_CONTACT_EMAIL = "KEY_RM2_COMMON_CONTACT_EMAIL"
        const val KEY_CONTACT_PHONE = "KEY_RM2_COMMON_CONTACT_PHONE"
    }
}
