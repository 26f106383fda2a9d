package app.parking4

import app.collections.sizeOrDefault
import app.parking6.MyParkingGatedPresentationEntity
import app.viewmodel.toDomain

class MapPresentationsToDomain(
    private val items:List<MyParkingGatedPresentationEntity>
) {
    suspend fun execute(): List<Any?> {
        // Output keeps input order, one domain object per entity; capacity comes from
        // sizeOrDefault.
        return buildList(sizeOrDefault(items)) {
            for (item: MyParkingGatedPresentationEntity in items) {
                add(item.toDomain())
            }
        }
    }
}
