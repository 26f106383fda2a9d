/*
 * Wraps one nullable gateEquipment string for a lot structure.
 */
package app.parking6

data class LotStructureEntity(
    val gateEquipment: String?,
)
