package app.request

/**
 * The card that changePrimaryPaymentMethod makes primary.
 */
class PrimaryPaymentMethodRequestValues(val paymentId: Any?)
