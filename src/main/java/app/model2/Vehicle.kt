/*
 * Holds the result of either creating or deleting a vehicle and exposes one set of vehicle
 * properties drawn from whichever result is given. All three constructor parameters default to
 * null.
 */
package app.model2

import app.graphql.CreateVehicleForUser
import app.graphql.Vehicle3 as DeleteVehicleForUserData

data class Vehicle(
    val vehicleDataConsumer: Any? = null,
    val vehicleDataCreation: CreateVehicleForUser? = null,
    val deleteVehicleMutation: DeleteVehicleForUserData? = null
) {
    // Values come from the creation result when it is present, otherwise from the deletion result
    val vehicleId = if (vehicleDataCreation != null) vehicleDataCreation.id else deleteVehicleMutation?.id
    /**
     * Because vehicleDataCreation is a constructor val, the null check smart-casts it, so its
     * fields are read without safe calls. The choice is made per object, not per field: with a
     * creation result present, a null field there stays null rather than falling back to the
     * deletion result. With neither result given, every property is null.
     */
    val vehicleVin = if (vehicleDataCreation != null) vehicleDataCreation.userId else deleteVehicleMutation?.userId
    val vehicleMake = if (vehicleDataCreation != null) vehicleDataCreation.licensePlate else deleteVehicleMutation?.licensePlate
    val vehicleModel = if (vehicleDataCreation != null) vehicleDataCreation.province else deleteVehicleMutation?.province
    val vehicleYear = if (vehicleDataCreation != null) vehicleDataCreation.type else deleteVehicleMutation?.type
    val vehicleColor = if (vehicleDataCreation != null) vehicleDataCreation.name else deleteVehicleMutation?.name

}
