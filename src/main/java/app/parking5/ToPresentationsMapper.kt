/*
 * Builds MyParkingPresentation models from stored MyParkingPresentationEntity rows, producing one
 * model per row in source order. Any stored breakdown becomes ParkingCharges.
 */
package app.parking5

import parking.ParkingCharges
import app.parking6.MyParkingPresentationEntity
import com.velrano.model.MyParkingPresentation

class ToPresentationsMapper(private val source: List<MyParkingPresentationEntity>) {

    /**
     * Each call returns a new mutable list, and an empty source gives an empty list.
     */
    fun map() = mutableListOf<MyParkingPresentation>().also { list ->
        for (presentation in source) {
            val breakDownEntity = presentation.prevMerchandiseBreakDown
            // A null breakdown entity maps to null charges. Otherwise the four totals copy over in
            // the same order.
            val breakDown = breakDownEntity?.run {
                ParkingCharges(subTotal, feeTotal, totalTaxes, totalCost)
            }
            // Arguments are positional, so any reordering of fields in either class must be
            // mirrored here.
            list += MyParkingPresentation(
                presentation.id, presentation.requestedTo, presentation.requestedFrom,
                presentation.actualTo,
                presentation.remainingTime, presentation.lotName, presentation.lotAddress,
                presentation.merchandiseId, presentation.latitude, presentation.longitude,
                presentation.vehicleId, presentation.vehiclePlate,
                presentation.maskedCardNumber, presentation.creditCardId,
                presentation.transactionSummaryTotal, breakDown, presentation.receiptNumber
            )
        }
    }
}
