package com.velrano.reefmobile.presentation.help.contactsupport

import androidx.lifecycle.MutableLiveData
import app.store.LocalStore
import app.util2.getStringRes
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.help.contact.ContactUsViewModel
import config.RemoteConfig

/**
 * The contact-support sheet: the toggle picks e-mail or a phone call, and the button then writes to
 * support about the chosen type of issue (which an e-mail needs) or calls support.
 */
class ContactSupportViewModel(
    private val remoteConfig: RemoteConfig,
    private val localStore: LocalStore
) : BaseViewModel<ContactSupportViewModel.ContactSupportAction>() {

    enum class ContactSupportAction {
        CLOSE,
        SEND_EMAIL,
        CALL
    }

    var byPhone = false
        private set

    var issueType: String? = null
        private set

    val contactSupportTextLive = MutableLiveData(getStringRes(R.string.contact_support_submit))

    /** True while the button was pressed for an e-mail with no type of issue chosen. */
    val showContactSupportError = MutableLiveData(false)

    val supportEmail: String
        get() = remoteConfig.getString(ContactUsViewModel.KEY_CONTACT_EMAIL)

    val supportPhone: String
        get() = remoteConfig.getString(ContactUsViewModel.KEY_CONTACT_PHONE)

    /** The signed-in user's e-mail, so that support can find the account. */
    val accountEmail: String?
        get() = localStore.getString("email")

    fun onIssueTypeSelected(type: String) {
        issueType = type
        showContactSupportError.value = false
    }

    fun onClickEvent(viewId: Int) {
        when (viewId) {
            R.id.btn_contact_email -> {
                byPhone = false
                contactSupportTextLive.value = getStringRes(R.string.contact_support_submit)
            }
            R.id.btn_contact_phone -> {
                byPhone = true
                contactSupportTextLive.value = getStringRes(R.string.contact_support_call_submit)
            }
            R.id.iv_close -> setActionSync(ContactSupportAction.CLOSE)
            R.id.btn_contact_support -> when {
                byPhone -> setActionSync(ContactSupportAction.CALL)
                issueType.isNullOrEmpty() -> showContactSupportError.value = true
                else -> setActionSync(ContactSupportAction.SEND_EMAIL)
            }
        }
    }
}
