/*
 * Holds one rate package read from a GraphQL response and compares by value across its four
 * fields. ResponseMapper id 26 builds it by reading RESPONSE_FIELDS in index order and passing the
 * rate plans in as an ArrayList.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils
import app.navigation.NavigationHelpers
import app.util2.ResponseFieldFactory

public class RatePackage3(
    public val typename: String,
    public val rateLabel: String,
    ratePlans: ArrayList<RatePlan2>,
    public val longTerm: Boolean
) {
    /**
     * Keeps the caller's ArrayList itself, not a copy, so later changes to that list also change
     * what equals, hashCode and toString report.
     */
    public val ratePlans: List<RatePlan2> = ratePlans

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is RatePackage3)) {
            return false
        }
        val other2: RatePackage3 = other
        if (this.typename == other2.typename) {
            if (this.rateLabel == other2.rateLabel) {
                if (this.longTerm == other2.longTerm) {
                    if (this.ratePlans == other2.ratePlans) {
                        return true
                    }
                    return false
                }
                return false
            }
            return false
        }
        return false
    }

    public override fun hashCode(): Int {
        // Starts from the typename hash times 31 and passes the running value, with multiplier 31,
        // to the two helpers for rateLabel and longTerm; the ratePlans list hash is then added
        // last.
        val typenameHash = this.typename.hashCode() * 31
        val rateLabelHash = NavigationHelpers.combineStringHash(this.rateLabel, typenameHash, 31)
        val longTermHash = ReceiptUtils.combineBooleanHash(this.longTerm, rateLabelHash, 31)
        return this.ratePlans.hashCode() + longTermHash
    }

    public override fun toString(): String {
        return "RatePackage(__typename=" + this.typename + ", rateLabel=" + this.rateLabel + ", longTerm=" + this.longTerm + ", ratePlans=" + this.ratePlans + ")"
    }

    public companion object {
        /**
         * ResponseMapper reads these by index (0 typename, 1 rateLabel, 2 longTerm, 3 ratePlans),
         * so reordering them changes which value lands in which constructor argument.
         */
        @JvmField
        public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", null, false),
            ResponseFieldFactory.forString("rateLabel", "rateLabel", null, false),
            ResponseFieldFactory.forBoolean("longTerm", "longTerm", null, false),
            ResponseFieldFactory.forList("ratePlans", "ratePlans", null, false)
        )
    }
}
