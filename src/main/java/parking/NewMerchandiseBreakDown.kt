/*
 * Cost breakdown in which only totalCost lacks a default, so every caller must pass it.
 */
package parking

data class NewMerchandiseBreakDown(
        val subTotal: Double? = 0.0,
        val feeTotal: Double? = 0.0,
        val totalTaxes: Double? = 0.0,
        val totalCost: Double?,
        var isExtensionQuote: Boolean? = false
)
