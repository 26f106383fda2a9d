package app.usecase

import app.data.SessionState
import app.factory.UseCase
import app.util2.ApiConstants

class AccountCacheUseCase(@JvmField val accountRepository: SessionState) : UseCase() {

    fun updateAccountCache(accountId: String?) {
        val sessionKeys = accountRepository.appSession.sessionKeys()
        val accountCache = accountRepository.accountCache
        accountCache.accountId = accountId
        accountCache.sessionKeys = sessionKeys
        // The key is derived from the same accountId and session keys stored above, keeping all
        // three consistent.
        accountCache.key = ApiConstants.buildKey(accountId, sessionKeys)
    }
}
