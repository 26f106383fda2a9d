/*
 * Creates one SessionClient at construction from the provider's token and built headers.
 */
package app.data

import app.parking.HeaderProvider
import app.remote.session.SessionClient

class SecondaryApiHolder(appSession: HeaderProvider) {
    val client: SessionClient = SessionClient(appSession.getToken(), appSession.buildHeaders())

}
