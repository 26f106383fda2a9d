package app.viewmodel

import android.database.Cursor
import app.parking6.DayEntity
import app.parking6.GatedLocationEntity
import app.parking6.HoursOfOperationEntity
import app.parking6.LotStructureEntity
import app.parking6.MobileParkingConfigEntity
import app.parking6.MyParkingGatedPresentationEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrano.model.MyParkingGatedPresentation
import parking.Day
import parking.GatedStatus
import parking.HoursOfOperation
import parking.LotAddress
import parking.LotStructure
import parking.MobileParkingConfig

/** The stored gated session as the app shows it. */
fun MyParkingGatedPresentationEntity.toDomain() = MyParkingGatedPresentation(
    id, structureName, locationName, GatedStatus.valueOf(status), entry, subServiceId, merchandiseId,
    mobileParkingConfig?.let { config ->
        MobileParkingConfig(config.amenities, config.restrictions, config.hoursOfOperation?.let { h ->
            fun days(list: List<DayEntity>) = list.map { Day(it.from, it.to) }
            // The seven day lists go to the constructor in order, Monday first and Sunday last.
            HoursOfOperation(days(h.monday), days(h.tuesday), days(h.wednesday), days(h.thursday), days(h.friday), days(h.saturday), days(h.sunday))
        }, config.gated)
    },
    LotAddress(gatedLocation.addressLine1, gatedLocation.addressLine2, gatedLocation.latitude, gatedLocation.longitude,
        LotStructure(gatedLocation.lotStructure.gateEquipment))
)

/** One row of MyParkingGatedPresentationEntity; the opening hours are stored as JSON lists. */
fun Cursor.toGatedPresentationEntity(): MyParkingGatedPresentationEntity {
    // getColumnIndexOrThrow throws IllegalArgumentException for a column the cursor lacks; an SQL
    // NULL becomes a Kotlin null.
    fun text(column: String) = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
    // The TypeToken keeps the element type, so Gson builds DayEntity objects rather than generic
    // maps; all seven days share it.
    val dayList = object : TypeToken<List<DayEntity>>() {}.type
    // A NULL day column yields an empty list, not null; a present value must be a JSON array of
    // DayEntity.
    fun days(day: String): List<DayEntity> = text("mobile_parking_config_hours_of_operation_$day")?.let { Gson().fromJson<List<DayEntity>>(it, dayList) }.orEmpty()
    // Gated is stored as an integer: 0 gives false, any other value true, NULL gives null.
    val gated = getColumnIndexOrThrow("mobile_parking_config_gated").let { if (isNull(it)) null else getInt(it) != 0 }
    // The config is null only when amenities, restrictions and gated are all NULL; the hours
    // columns are not consulted, so stored hours alone give no config.
    val hasConfig = text("mobile_parking_config_amenities") != null || text("mobile_parking_config_restrictions") != null || gated != null
    return MyParkingGatedPresentationEntity(
        text("id")!!, text("structure_name")!!, text("location_name")!!, text("status")!!, text("entry")!!,
        text("sub_service_id"), text("merchandise_id"),
        if (!hasConfig) null else MobileParkingConfigEntity(text("mobile_parking_config_amenities"), text("mobile_parking_config_restrictions"),
            HoursOfOperationEntity(days("monday"), days("tuesday"), days("wednesday"), days("thursday"), days("friday"), days("saturday"), days("sunday")), gated),
        GatedLocationEntity(text("gated_location_address_line_1")!!, text("gated_location_address_line_2"),
            getDouble(getColumnIndexOrThrow("gated_location_latitude")), getDouble(getColumnIndexOrThrow("gated_location_longitude")),
            LotStructureEntity(text("gated_location_lot_structure_gate_equipment")))
    )
}
