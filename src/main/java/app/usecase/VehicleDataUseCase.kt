package app.usecase

import app.data.PrimaryApiHolder
import app.factory.UseCase

/**
 * Only exposes the primary API holder as a public field.
 */
class VehicleDataUseCase(@JvmField val vehicleRepository: PrimaryApiHolder) :
    UseCase()
