package app.di2

import app.data.SessionRepository
import app.parking4.PresentationByMerchandiseQuery
import com.velrano.model.MyParkingGatedPresentation

/**
 * Tells whether the user holds a gated session at a lot: the stored gated session of that lot, or
 * null.
 */
class ParkingPinger(
    val parkingRepository: SessionRepository
) {
    suspend operator fun invoke(merchandiseId: String): MyParkingGatedPresentation? =
        PresentationByMerchandiseQuery(parkingRepository.database.parkingPresentationLocalSource, merchandiseId).execute() as MyParkingGatedPresentation?
}
