package app.data

import app.parking.HeaderProvider
import app.remote.session.SessionClient

/**
 * The payment methods' client; token and headers are read once, when it is built.
 */
class RemoteClientHolder(appSession: HeaderProvider) {
    val client: SessionClient = SessionClient(appSession.getToken(), appSession.buildHeaders())
}
