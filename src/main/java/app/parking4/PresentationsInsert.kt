/*
 * Turns domain presentations into MyParkingGatedPresentationEntity rows, with their nested config,
 * hours and location entities, and hands the whole list to queryByIds on the DAO cast to
 * ComponentHolder. The list is built in input order and presized with sizeOrDefault. Whatever
 * queryByIds returns is passed back untyped. Nullable parts of each item stay null in the entity.
 * The location and its lot structure are always converted.
 */
package app.parking4

import app.collections.sizeOrDefault
import app.model.holder.ComponentHolder
import app.parking6.GatedLocationEntity
import app.parking6.HoursOfOperationEntity
import app.parking6.LotStructureEntity
import app.parking6.MobileParkingConfigEntity
import app.parking6.MyParkingGatedPresentationEntity
import app.viewmodel.toEntities
import com.velrano.model.MyParkingGatedPresentation
import parking.LotAddress
import parking.HoursOfOperation
import parking.MobileParkingConfig

class PresentationsInsert(
    private val repository: ParkingPresentationLocalSource,
    private val items: List<MyParkingGatedPresentation>
) {
    suspend fun execute(): Any? {
        // The entity list is built in full before queryByIds is called.
        return (repository.dao as ComponentHolder).queryByIds(buildList(sizeOrDefault(items)) {
            for (item: MyParkingGatedPresentation in items) {
                // The id is stored through toString, so an id of 42 becomes "42", and the status
                // is stored as its name string. A null mobileParkingConfig stays null, as does a
                // null hoursOfOperation inside a present config. Otherwise each weekday is
                // converted on its own with toEntities. Of the lot structure only gateEquipment is
                // copied.
                add(
                    MyParkingGatedPresentationEntity(
                        id = item.id.toString(),
                        structureName = item.structureName,
                        locationName = item.locationName,
                        status = item.status.name,
                        entry = item.entry,
                        subServiceId = item.subServiceId,
                        merchandiseId = item.merchandiseId,
                        mobileParkingConfig = item.mobileParkingConfig?.let { mobileParkingConfig: MobileParkingConfig ->
                            MobileParkingConfigEntity(
                                amenities = mobileParkingConfig.amenities,
                                restrictions = mobileParkingConfig.restrictions,
                                hoursOfOperation = mobileParkingConfig.hoursOfOperation?.let { hoursOfOperation: HoursOfOperation ->
                                    HoursOfOperationEntity(
                                        monday = hoursOfOperation.monday.toEntities(),
                                        tuesday = hoursOfOperation.tuesday.toEntities(),
                                        wednesday = hoursOfOperation.wednesday.toEntities(),
                                        thursday = hoursOfOperation.thursday.toEntities(),
                                        friday = hoursOfOperation.friday.toEntities(),
                                        saturday = hoursOfOperation.saturday.toEntities(),
                                        sunday = hoursOfOperation.sunday.toEntities()
                                    )
                                },
                                gated = mobileParkingConfig.gated
                            )
                        },
                        gatedLocation = item.gatedLocation.let { gatedLocation: LotAddress ->
                            GatedLocationEntity(
                                addressLine1 = gatedLocation.addressLine1,
                                addressLine2 = gatedLocation.addressLine2,
                                latitude = gatedLocation.latitude,
                                longitude = gatedLocation.longitude,
                                lotStructure = gatedLocation.lotStructure.let { lotStructure ->
                                    LotStructureEntity(
                                        gateEquipment = lotStructure.gateEquipment
                                    )
                                }
                            )
                        }
                    )
                )
            }
        })
    }
}
