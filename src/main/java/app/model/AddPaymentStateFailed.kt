/*
 * Failed add-payment state carrying optional error text, possibly null.
 */
package app.model

data class AddPaymentStateFailed(val errorCode: String?): AddPaymentState()
