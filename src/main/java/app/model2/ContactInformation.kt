package app.model2

/**
 * Email is required, and the phone number defaults to null when omitted.
 */
data class ContactInformation( val email: String, val phoneNumber: String? = null)
