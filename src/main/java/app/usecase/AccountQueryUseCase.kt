package app.usecase

import app.data.SessionState
import app.factory.UseCase

/**
 * Only exposes the session state as a public field; no methods.
 */
class AccountQueryUseCase(@JvmField val accountRepository: SessionState) :
    UseCase()
