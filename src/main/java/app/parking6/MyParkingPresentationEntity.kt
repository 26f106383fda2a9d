/*
 * Holds one parking record with Date bounds, a string actualTo and a Long remainingTime, plus
 * nullable lot, vehicle, card and cost fields. Because requestedTo is declared before
 * requestedFrom, component2() returns requestedTo.
 */
package app.parking6

import java.util.Date

data class MyParkingPresentationEntity(
    val id: String,
    val requestedTo: Date,
    val requestedFrom: Date,
    val actualTo: String?,
    val remainingTime: Long,
    val lotName: String?,
    val lotAddress: String?,
    val merchandiseId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val vehicleId: String?,
    val vehiclePlate: String?,
    val maskedCardNumber: String?,
    val creditCardId: String?,
    val transactionSummaryTotal: Double?,
    val prevMerchandiseBreakDown: PrevMerchandiseBreakDownEntity?,
    val receiptNumber: String?,
)
