/*
 * Wraps the nullable create-merchandise-quote result for DataHolder and reads the quote id and
 * four amounts from createMerchandiseQuote. Any null link gives a null id and 0.0 amounts, and
 * merchandiseFee reads the total.
 */
package app.model2

data class CreateMerchandiseQuoteData (
    val merchandiseQuoteData: app.graphql.CreateMerchandiseQuoteData2?,
) : DataHolder(merchandiseQuoteData) {
    val merchandiseQuoteId = merchandiseQuoteData?.createMerchandiseQuote?.quoteId
    val merchandisePriceA: Double = merchandiseQuoteData?.createMerchandiseQuote?.subTotal?.amount ?: 0.0
    val merchandisePriceB: Double = merchandiseQuoteData?.createMerchandiseQuote?.feeTotal?.amount ?: 0.0
    val merchandisePriceC: Double = merchandiseQuoteData?.createMerchandiseQuote?.taxTotal?.amount ?: 0.0
    val merchandiseFee: Double = merchandiseQuoteData?.createMerchandiseQuote?.total?.amount ?: 0.0

}
