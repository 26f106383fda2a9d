/*
 * Wraps the nullable purchase result for DataHolder; purchaseQuoteId reads
 * purchaseMerchandiseQuote's id and is null when any link is null.
 */
package app.model2

data class PurchaseMerchandiseQuoteData (
    val purchaseMerchandiseQuoteData: app.graphql.PurchaseMerchandiseQuoteData?,
) : DataHolder(purchaseMerchandiseQuoteData) {
    val purchaseQuoteId = purchaseMerchandiseQuoteData?.purchaseMerchandiseQuote?.id
}
