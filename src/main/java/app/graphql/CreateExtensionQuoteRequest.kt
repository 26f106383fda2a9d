/*
 * Holds one GraphQL result object for an extension quote as immutable properties with value
 * equality, and pairs it with a companion table that describes each response field by name. The
 * equals, hashCode and toString methods all walk the eleven properties in constructor order, and
 * responseFields lists them in that same order, so adding a property means changing all four
 * places together.
 */
package app.graphql

import app.util2.ResponseFieldFactory

/**
 * Every parameter is non-null, and the five money parts are typed objects whose own equals decides
 * whether they match here.
 */
class CreateExtensionQuoteRequest(
    val __typename: String,
    val quoteId: String,
    val requestFrom: String,
    val requestedTo: String,
    val actualFrom: String,
    val actualTo: String,
    val total: Total,
    val extensionTotal: ExtensionTotal,
    val feeTotal: FeeTotal,
    val subTotal: SubTotal,
    val taxTotal: TaxTotal) {
    /**
     * Returns false at the first differing property; strings compare by content through !=, and
     * the nested totals compare through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CreateExtensionQuoteRequest) {
            return false
        }

        if (__typename != other.__typename) {
            return false
        }

        if (quoteId != other.quoteId) {
            return false
        }

        if (requestFrom != other.requestFrom) {
            return false
        }

        if (requestedTo != other.requestedTo) {
            return false
        }

        if (actualFrom != other.actualFrom) {
            return false
        }

        if (actualTo != other.actualTo) {
            return false
        }

        if (total != other.total) {
            return false
        }

        if (extensionTotal != other.extensionTotal) {
            return false
        }

        if (feeTotal != other.feeTotal) {
            return false
        }

        if (subTotal != other.subTotal) {
            return false
        }

        if (taxTotal != other.taxTotal) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Folds each property's hash with a multiplier of 31, wrapping on Int overflow; with only
        // __typename hash a and quoteId hash b, the first two steps give 31*a + b, so objects that
        // are equal by equals always hash alike.
        var result = __typename.hashCode()
        result = 31 * result + quoteId.hashCode()
        result = 31 * result + requestFrom.hashCode()
        result = 31 * result + requestedTo.hashCode()
        result = 31 * result + actualFrom.hashCode()
        result = 31 * result + actualTo.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + extensionTotal.hashCode()
        result = 31 * result + feeTotal.hashCode()
        result = 31 * result + subTotal.hashCode()
        result = 31 * result + taxTotal.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateExtensionQuoteRequest(__typename=$__typename, quoteId=$quoteId, requestFrom=$requestFrom, requestedTo=$requestedTo, actualFrom=$actualFrom, actualTo=$actualTo, total=$total, extensionTotal=$extensionTotal, feeTotal=$feeTotal, subTotal=$subTotal, taxTotal=$taxTotal)"
    }

    companion object {
        /**
         * Each entry passes the same name twice; quoteId goes through forId, the other scalars
         * through forString, and the five totals through forObject.
         */
        val responseFields = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forId("quoteId", "quoteId", false),
            ResponseFieldFactory.forString("requestFrom", "requestFrom", null, false),
            ResponseFieldFactory.forString("requestedTo", "requestedTo", null, false),
            ResponseFieldFactory.forString("actualFrom", "actualFrom", null, false),
            ResponseFieldFactory.forString("actualTo", "actualTo", null, false),
            ResponseFieldFactory.forObject("total", "total", null, false),
            ResponseFieldFactory.forObject("extensionTotal", "extensionTotal", null, false),
            ResponseFieldFactory.forObject("feeTotal", "feeTotal", null, false),
            ResponseFieldFactory.forObject("subTotal", "subTotal", null, false),
            ResponseFieldFactory.forObject("taxTotal", "taxTotal", null, false))
    }
}
