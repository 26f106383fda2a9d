package encoding

/**
 * Encodes the values that the card form posts to the payment gateway (see app.util2.urlEncode).
 */
interface Encoder
