package app.usecase

import app.data.SessionState
import app.factory.UseCase
import app.text.StringUtils
import app.util2.AppHelpers

class AccountContactUseCase(@JvmField val accountRepository: SessionState) : UseCase() {

    fun toContactRequest(email: String?, phoneCountryCode: String, phone: String?): ContactRequest {
        // Every "+" is dropped, so "+44" becomes "44"; kind 1 needs all three values.
        return ContactRequest(email, StringUtils.replace(phoneCountryCode, "+", ""), AppHelpers.stripPhoneFormatting(phone), 1)
    }
}
