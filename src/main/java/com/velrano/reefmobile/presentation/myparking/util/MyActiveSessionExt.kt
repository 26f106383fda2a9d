/*
 * Converts parking sessions between the domain MyParking and its presentation form, and maps
 * lot-based and gated parking presentations into the common merchandise summary. toMyParking and
 * toPresentation form a round trip. Remaining time is dropped on the way down and rebuilt from
 * requestedTo and a start time on the way back. The summary mappers pick their fields differently
 * because the two parking types store name, address and position in different places.
 */
package com.velrano.reefmobile.presentation.myparking.util

import app.parking3.MyParking
import app.util2.millisBetween
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.model.MyParkingPresentation
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.util.Calendar
import java.util.Date

fun MyParkingPresentation.toMerchandiseSummaryPresentation() = MerchandiseSummaryPresentation(
    id = merchandiseId,
    title = lotName,
    address = lotAddress,
    latitude = latitude ?: 0.0,
    longitude = longitude ?: 0.0
)

/**
 * Gated parking takes its title from structureName and its address and coordinates from
 * gatedLocation, using addressLine1 as the whole address.
 */
fun MyParkingGatedPresentation.toMerchandiseSummaryPresentation() = MerchandiseSummaryPresentation(
    id = merchandiseId,
    title = structureName,
    address = gatedLocation.addressLine1,
    latitude = gatedLocation.latitude,
    longitude = gatedLocation.longitude
)

/**
 * remainingTime is not carried over; toPresentation recomputes it from requestedTo.
 */
fun MyParkingPresentation.toMyParking() = MyParking(
    id = id,
    requestedTo = requestedTo,
    requestedFrom = requestedFrom,
    actualTo = actualTo,
    lotName = lotName,
    lotAddress = lotAddress,
    merchandiseId = merchandiseId,
    latitude = latitude,
    longitude = longitude,
    vehicleId = vehicleId,
    vehiclePlate = vehiclePlate,
    maskedCardNumber = maskedCardNumber,
    creditCardId = creditCardId
)

/**
 * startTime defaults to the moment of the call; pass a fixed Date to get repeatable
 * remainingTime values.
 */
fun MyParking.toPresentation(startTime: Date = Calendar.getInstance().time): MyParkingPresentation {
    return MyParkingPresentation(
        id = id ?: String(),
        requestedTo = requestedTo,
        requestedFrom = requestedFrom,
        actualTo = actualTo,
        remainingTime = startTime.millisBetween(requestedTo),
        lotName = lotName,
        lotAddress = lotAddress,
        merchandiseId = merchandiseId,
        latitude = latitude,
        longitude = longitude,
        vehicleId = vehicleId,
        vehiclePlate = vehiclePlate,
        maskedCardNumber = maskedCardNumber,
        creditCardId = creditCardId
    )
}
