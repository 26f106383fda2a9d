package af

import android.telephony.PhoneNumberUtils
import country.CountryData

/**
 * Checks and formats the phone number typed for the country whose calling code ("+1") is picked,
 * by the platform's numbering rules for that country.
 */
class PhoneNumberHelper {
    private val countryData = CountryData()

    /** True when [phoneNumber] is a complete, valid number of the country [phoneCode] calls. */
    fun validatePhone(phoneNumber: String?, phoneCode: String?): Boolean {
        val region = regionOf(phoneCode) ?: return false
        return !phoneNumber.isNullOrBlank() && PhoneNumberUtils.formatNumberToE164(phoneNumber, region) != null
    }

    /** The number in its country's own format ("(305) 555-0123"); as typed when it can't be formatted. */
    fun formatPhone(phoneNumber: String?, phoneCode: String?): String =
        PhoneNumberUtils.formatNumber(phoneNumber, regionOf(phoneCode)) ?: phoneNumber.orEmpty()

    private fun regionOf(phoneCode: String?): String? {
        val code = phoneCode?.removePrefix("+")?.toIntOrNull() ?: return null
        return countryData.countries.firstOrNull { it.phoneCode == code }?.code
    }
}
