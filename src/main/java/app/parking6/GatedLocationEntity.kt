/*
 * Holds address lines, coordinates and the lot structure for one location.
 */
package app.parking6

data class GatedLocationEntity(
    val addressLine1: String,
    val addressLine2: String?,
    val latitude: Double,
    val longitude: Double,
    val lotStructure: LotStructureEntity,
)
