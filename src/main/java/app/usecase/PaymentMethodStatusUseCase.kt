package app.usecase

import app.data.RemoteClientHolder
import app.factory.UseCase

class PaymentMethodStatusUseCase(@JvmField val paymentMethodRepository: RemoteClientHolder) :
    UseCase()
