package app.model

/**
 * The stages of the hosted card form that AddPaymentWebView reports through its addPaymentState.
 */
sealed class AddPaymentState

/** Nothing loaded yet. */
object InitialPaymentState : AddPaymentState()

/** A page of the form finished loading. */
object AddPaymentStateLoaded : AddPaymentState()

/** The form sent its first request after a load: the card is being submitted. */
object AddPaymentStatePending : AddPaymentState()

/** The card payment request went out; the consumer's cards are polled for the new one. */
object GetConsumer : AddPaymentState()

/** The gateway answered on the payment path; its result is being read. */
object AddPaymentStateReceipt : AddPaymentState()

/** The gateway accepted the card. */
object AddPaymentStateSuccess : AddPaymentState()
