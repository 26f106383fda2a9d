/*
 * Turns stored PrePayHistoryEntity rows into PrePayHistoryPresentation objects by copying every
 * field one to one and keeping list order; an empty list maps to an empty list.
 */
package prepay

import com.velrano.model.PrePayHistoryPresentation
import app.data.history.PrePayHistoryEntity

class PrePayHistoryMapper {
    suspend fun map(items: List<PrePayHistoryEntity>): List<PrePayHistoryPresentation> =
        items.map {
            PrePayHistoryPresentation(
                id = it.id,
                title = it.title,
                address = it.address,
                distance = it.distance,
                openLabel = it.openLabel,
                rateLabel = it.rateLabel,
                latitude = it.latitude,
                longitude = it.longitude,
                parkingDurationTime = it.parkingDurationTime,
                dailyParkingDurationDates = it.dailyParkingDurationDates,
            )
        }
}
