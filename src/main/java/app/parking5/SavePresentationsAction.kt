/*
 * Converts each MyParkingPresentation into a MyParkingPresentationEntity, in input order. The
 * whole list then goes to the DAO's queryByIds in a single call. Any breakdown is nested as a
 * PrevMerchandiseBreakDownEntity.
 */
package app.parking5

import app.parking6.MyParkingPresentationEntity
import app.parking6.PrevMerchandiseBreakDownEntity
import com.velrano.model.MyParkingPresentation

class SavePresentationsAction(private val repository: ParkingLocalSource, private val presentations: List<MyParkingPresentation>) {

    suspend fun run() {
        val list = mutableListOf<MyParkingPresentationEntity>()
        for (presentation in presentations) {
            val breakDown = presentation.prevMerchandiseBreakDown
            val entity = presentation.let {
                // The id is stored as its string form. The other fields pass positionally, so this
                // order must match the entity constructor's parameters.
                MyParkingPresentationEntity(
                    it.id.toString(), it.requestedTo, it.requestedFrom, it.actualTo,
                    it.remainingTime, it.lotName, it.lotAddress, it.merchandiseId, it.latitude,
                    it.longitude, it.vehicleId, it.vehiclePlate,
                    it.maskedCardNumber, it.creditCardId, it.transactionSummaryTotal,
                    breakDown?.run {
                        // Through breakDown?.run, a null breakdown leaves this field null rather
                        // than creating an empty entity. The four totals are copied in order.
                        PrevMerchandiseBreakDownEntity(subTotal, feeTotal, totalTaxes, totalCost)
                    }, it.receiptNumber
                )
            }
            list += entity
        }
        // An empty presentation list still makes one call, with an empty list.
        repository.dao.queryByIds(list)
    }
}
