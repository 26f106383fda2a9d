package app.usecase

import app.data.RemoteClientHolder
import app.factory.UseCase

/**
 * Only holds the remote client holder as a public field; no methods.
 */
class PaymentMethodUseCase(
    @JvmField val paymentMethodRepository: RemoteClientHolder
) : UseCase()
