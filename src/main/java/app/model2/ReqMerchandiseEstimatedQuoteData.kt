/*
 * Wraps a CreateMerchandiseQuoteData2 result, the type CreateMerchandiseQuoteData also reads, for
 * DataHolder and reads four amounts from createMerchandiseQuote, each 0.0 when any link is null.
 * The letters map differently here: estimatedPriceA is feeTotal, B subTotal, C taxTotal,
 * estimatedFee total.
 */
package app.model2

import app.graphql.CreateMerchandiseQuoteData2

data class ReqMerchandiseEstimatedQuoteData(

    val reqMerchandiseEstimatedQuoteData: CreateMerchandiseQuoteData2?


) : DataHolder(reqMerchandiseEstimatedQuoteData) {

    val estimatedPriceA = reqMerchandiseEstimatedQuoteData?.createMerchandiseQuote?.feeTotal?.amount ?: 0.0
    val estimatedPriceB = reqMerchandiseEstimatedQuoteData?.createMerchandiseQuote?.subTotal?.amount ?: 0.0
    val estimatedPriceC = reqMerchandiseEstimatedQuoteData?.createMerchandiseQuote?.taxTotal?.amount ?: 0.0
    val estimatedFee = reqMerchandiseEstimatedQuoteData?.createMerchandiseQuote?.total?.amount ?: 0.0
}
