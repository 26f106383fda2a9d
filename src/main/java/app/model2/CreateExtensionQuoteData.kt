/*
 * Wraps the nullable create-extension-quote result for DataHolder and reads a quote id and five
 * money amounts from its createExtensionQuoteRequest.
 */
package app.model2

data class CreateExtensionQuoteData (
    val extensionQuoteData: app.graphql.CreateExtensionQuoteData?,
) : DataHolder(extensionQuoteData) {
    val extensionQuoteId = extensionQuoteData?.createExtensionQuoteRequest?.quoteId
    /**
     * Each amount falls back to 0.0 when any link in its chain is null, so a missing total reads
     * the same as a real zero.
     */
    val extensionPriceA: Double = extensionQuoteData?.createExtensionQuoteRequest?.total?.amount ?: 0.0
    val extensionPriceB: Double = extensionQuoteData?.createExtensionQuoteRequest?.extensionTotal?.amount ?: 0.0
    val extensionPriceC: Double = extensionQuoteData?.createExtensionQuoteRequest?.subTotal?.amount ?: 0.0
    val extensionPriceD: Double = extensionQuoteData?.createExtensionQuoteRequest?.feeTotal?.amount ?: 0.0
    val extensionFee: Double = extensionQuoteData?.createExtensionQuoteRequest?.taxTotal?.amount ?: 0.0
}
