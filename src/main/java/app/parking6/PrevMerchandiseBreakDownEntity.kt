/*
 * Holds four nullable Double totals: subtotal, fees, taxes and total cost.
 */
package app.parking6

data class PrevMerchandiseBreakDownEntity(
    val subTotal: Double?,
    val feeTotal: Double?,
    val totalTaxes: Double?,
    val totalCost: Double?,
)
