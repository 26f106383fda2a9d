/*
 * Reads the first transaction of updateOrder's transaction summary and exposes its vehicle's id
 * and license plate.
 */
package app.model2

data class UpdateOrderData(
    val updateOrderData: app.graphql.UpdateOrderData?
): DataHolder(updateOrderData) {

    /**
     * An empty or null list gives a null orderId and an empty orderStatus; a non-null first
     * element that is not TransactionData makes the cast throw ClassCastException.
     */
    val orderId = (updateOrderData?.updateOrder?.transactionSummary?.transactions?.firstOrNull() as app.graphql.TransactionData?)?.vehicle?.id
    val orderStatus = (updateOrderData?.updateOrder?.transactionSummary?.transactions?.firstOrNull() as app.graphql.TransactionData?)?.vehicle?.licensePlate?: ""
}
