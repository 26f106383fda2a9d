package encoding

/**
 * The encoder the card form uses (spec.KeySpec gives it): values are URL-encoded as UTF-8.
 */
class DefaultEncoder : Encoder
