/*
 * Carries an email, country code and phone and checks, at construction, that the ones its kind
 * needs are non-null.
 */
package app.usecase

import java.util.Objects

class ContactRequest(
    @field:JvmField
    val email: String?,
    @field:JvmField
    val phoneCountryCode: String?,
    @field:JvmField
    val phone: String?,
    @field:JvmField
    val kind: Int
) {
    init {
        // the kind decides which of the values must be present
        when (kind) {
            // Kind 2 checks only phone; email and country code may be null.
            2 -> Objects.requireNonNull(phone, "quoteId")
            3 -> {
                Objects.requireNonNull(email, "serviceMerchandiseID")
                Objects.requireNonNull(phoneCountryCode, "requestedStart")
                Objects.requireNonNull(phone, "requestedEnd")
            }
            4 -> {
                Objects.requireNonNull(email, "requestedEnd")
                Objects.requireNonNull(phoneCountryCode, "requestedStart")
                Objects.requireNonNull(phone, "serviceMerchandiseID")
            }
            else -> {
                // Every kind other than 2, including 3, 4 and the 1 used by toContactRequest,
                // requires all three, so a null fails with NullPointerException.
                Objects.requireNonNull(email, "email")
                Objects.requireNonNull(phoneCountryCode, "phoneCountryCode")
                Objects.requireNonNull(phone, "phone")
            }
        }
    }
}
