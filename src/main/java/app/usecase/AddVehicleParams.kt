package app.usecase

/**
 * The vehicle AddVehicle asks to create: its owner, nickname, state or province and plate.
 */
data class AddVehicleParams(
    val userId: String?,
    val nickname: String,
    val province: String,
    val licensePlate: String
)
