package countries

/**
 * A country the account can use: its ISO 3166 code ("US") and its international calling code (1).
 */
data class CountryCode(val code: String, val phoneCode: Int)
