package app.usecase

import app.data.SessionState
import app.factory.UseCase
import login.LoginSession

class AccountCacheUseCase(@JvmField val accountRepository: SessionState) : UseCase() {

    /**
     * The signed-in token replaces the one the session's client was built with, so the operations
     * sent after sign-in carry it.
     */
    fun updateAccountCache(accountId: String?) {
        accountRepository.apiContext = LoginSession(accountId ?: "", accountRepository.appSession.buildHeaders())
    }

    fun verify(token: String) = updateAccountCache(token)
}
