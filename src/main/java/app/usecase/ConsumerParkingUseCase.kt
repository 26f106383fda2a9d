package app.usecase

import app.data.SecondaryApiHolder
import app.data.SessionRepository
import app.factory.UseCase

class ConsumerParkingUseCase(
    @JvmField val consumerRepository: SecondaryApiHolder,
    @JvmField val parkingRepository: SessionRepository
) : UseCase()
