/*
 * Carries the id, names, status and entry strings for a gated item, with optional config and a
 * required GatedLocationEntity.
 */
package app.parking6

data class MyParkingGatedPresentationEntity(
    val id: String,
    val structureName: String,
    val locationName: String,
    val status: String,
    val entry: String,
    val subServiceId: String?,
    val merchandiseId: String?,
    val mobileParkingConfig: MobileParkingConfigEntity?,
    val gatedLocation: GatedLocationEntity,
)
