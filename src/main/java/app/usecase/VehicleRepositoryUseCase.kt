package app.usecase

import app.data.PrimaryApiHolder
import app.factory.UseCase

/**
 * Only holds the primary API holder for UseCase; adds no methods.
 */
class VehicleRepositoryUseCase(
    @JvmField val vehicleRepository: PrimaryApiHolder
) : UseCase()
