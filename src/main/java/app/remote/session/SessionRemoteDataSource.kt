package app.remote.session

import app.parking.HeaderProvider

/**
 * The parking sessions' remote source; its client reads token and headers once, when it is built.
 */
class SessionRemoteDataSource(appSession: HeaderProvider) {
    val secondary = SessionClient(appSession.getToken(), appSession.buildHeaders()).apolloClient
}
