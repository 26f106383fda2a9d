package app.usecase

import app.data.SessionState
import app.factory.UseCase

/**
 * Only holds the session state as a public field for UseCase.
 */
class AccountUseCase(@JvmField val accountRepository: SessionState) :
    UseCase()
