/*
 * Holds country data and a login session built from the provider's headers and token, with an
 * empty string replacing a null token.
 */
package app.data

import app.parking.HeaderProvider
import country.CountryData
import login.LoginSession

class SessionState(
    val countryData: CountryData,
    val appSession: HeaderProvider
) {
    /**
     * Set once at construction but reassignable, so callers may replace the session later.
     */
    var apiContext: LoginSession = LoginSession(
        appSession.getToken() ?: "",
        appSession.buildHeaders()
    )
}
