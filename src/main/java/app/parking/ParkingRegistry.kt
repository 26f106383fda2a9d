package app.parking


import com.velrano.model.MyParkingPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.OperationHourPresentation


import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import parking.HoursOfOperation as OperationHours
import parking.LotName as Lot
import parking.LotSelection as LotItem
import parking.ParkingSessionItem as ParkingEntry


import java.time.DayOfWeek
import java.util.ArrayList

/** Parking cache and lot filtering. */
object ParkingRegistry {
    /**
     * Process-wide list. syncParkings edits it in place and then publishes a copy through
     * myParkingsFlow.
     */
    @JvmField
    val myParkings = ArrayList<ParkingEntry>()
    @JvmField
    val myParkingsFlow = MutableStateFlow<List<ParkingEntry>?>(null)

    /**
     * Filter lots to only include ones the user has parked at.
     * Keeps lots whose id matches the merchandise id of a stored parking.
     */
    fun filterLotsByParked(lotsList: List<Lot>): ArrayList<LotItem> {
        // Only MyParkingPresentation entries count, and entries with a null merchandise id are
        // dropped.
        val parkedIds = myParkings.filterIsInstance<MyParkingPresentation>()
            .mapNotNull { it.merchandiseId }

        // Lots with a null id never match. Order follows lotsList, and a lot appears once even if
        // several parkings share its id.
        return lotsList
            .filter { lot -> lot.lotId != null && parkedIds.any { it == (lot.lotId ?: "") } }
            .map { LotItem(it) }
            .toCollection(ArrayList())
    }

    /** The ids of the sessions that have just expired. */
    @JvmField
    val parkingCache = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    @JvmField
    val defaultCache = parkingCache
    /** Joins the entries without a separator. */
    fun joinIds(ids: ArrayList<String>): String = ids.joinToString("") { it }
    /** Converts operation hours into a list holding the first range of each day. */
    fun toOperationHours(hours: OperationHours?): ArrayList<OperationHourPresentation> {
        val result = ArrayList<OperationHourPresentation>()
        val days = listOf(
            Pair(hours?.monday, DayOfWeek.MONDAY),
            Pair(hours?.tuesday, DayOfWeek.TUESDAY),
            Pair(hours?.wednesday, DayOfWeek.WEDNESDAY),
            Pair(hours?.thursday, DayOfWeek.THURSDAY),
            Pair(hours?.friday, DayOfWeek.FRIDAY),
            Pair(hours?.saturday, DayOfWeek.SATURDAY),
            Pair(hours?.sunday, DayOfWeek.SUNDAY),
        )
        // A day with a null or empty list is skipped. day.value runs from 1 for Monday to 7 for
        // Sunday, so a Monday with two ranges gives one entry with 1 and the first range.
        for ((dayList, day) in days) {
            val hour = dayList?.firstOrNull() ?: continue
            result.add(OperationHourPresentation(day.value, hour.from, hour.to))
        }
        return result
    }

    /** Replaces stored parkings that have the same id and appends the new ones. */
    fun syncParkings(list: List<ParkingEntry>) {
        val existing = ArrayList<ParkingEntry>()
        val newBatch = ArrayList<ParkingEntry>()
        // Matching is against the list before this update. For example, stored [A1] plus input
        // [A2, B] becomes [A2, B].
        list.forEach { item ->
            val match = myParkings.find { it.id == item.id }
            if (match != null) existing.add(item) else newBatch.add(item)
        }
        val iterator = myParkings.listIterator()
        while (iterator.hasNext()) {
            val old = iterator.next()
            // If the input holds two items with the same stored id, the first one replaces the
            // entry; the second is discarded.
            val updated = existing.find { it.id == old.id }
            if (updated != null) iterator.set(updated)
        }
        myParkings.addAll(newBatch)
        // A copy is emitted, so later in-place changes do not alter the published value.
        myParkingsFlow.value = myParkings.toList()
    }

    /** Forgets every stored parking, as on logout. */
    fun clear() {
        myParkings.clear()
        myParkingsFlow.value = emptyList()
    }

    /**
     * A null argument matches an entry whose merchandise id is also null.
     */
    fun findMyParking(merchandiseId: String?): MyParkingPresentation? =
        myParkings.filterIsInstance<MyParkingPresentation>()
            .find { it.merchandiseId == merchandiseId }
}
