package app.usecase

import app.data.RemoteClientHolder
import app.factory.UseCase

class PaymentMethodQueryUseCase(@JvmField val paymentMethodRepository: RemoteClientHolder) :
    UseCase()
