package com.velrano.reefmobile.presentation.account.vehicle

import app.graphql.CreateVehicleForUser
import app.graphql.Vehicle3

/**
 * The consumer's vehicles and the vehicles that deleteVehicleForUser answers are both Vehicle3.
 * isDefault comes from the caller, not from the GraphQL object, and defaults to false. Arguments
 * are positional, so they must follow VehiclePresentation's constructor order.
 */
fun Vehicle3.toVehiclePresentation(isDefault: Boolean = false): VehiclePresentation {
    return VehiclePresentation(
        name,
        licensePlate,
        isDefault,
        userId,
        province,
        type,
        id
    )
}

fun CreateVehicleForUser.toVehiclePresentation(isDefault: Boolean = false): VehiclePresentation {
    return VehiclePresentation(
        name,
        licensePlate,
        isDefault,
        userId,
        province,
        type,
        id
    )
}
