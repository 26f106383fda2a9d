package app.usecase

import app.data.SecondaryApiHolder
import app.factory.UseCase

/**
 * Only exposes the secondary API holder as a public field.
 */
class ConsumerUseCase(@JvmField val consumerRepository: SecondaryApiHolder) :
    UseCase()
