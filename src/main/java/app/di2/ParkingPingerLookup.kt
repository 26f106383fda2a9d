package app.di2

import app.parking4.PresentationByMerchandiseQuery
import com.velrano.model.MyParkingGatedPresentation

/**
 * Whether the user holds a gated session at a lot: the gated session stored for that lot, or null.
 */
suspend operator fun ParkingPinger.invoke(merchandiseId: String): MyParkingGatedPresentation? =
    PresentationByMerchandiseQuery(parkingRepository.database.parkingPresentationLocalSource, merchandiseId).execute() as MyParkingGatedPresentation?
