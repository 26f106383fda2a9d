package com.velrano.reefmobile

import app.graphql.AddVehicleMutation
import app.graphql.ConfirmUserLoginMutation
import app.graphql.CreateVehicleForUser
import app.graphql.GetUserAccountDetailsQuery
import app.graphql.PasswordlessLoginMutation
import app.remote.session.SessionClient
import app.store.LocalStore
import app.util2.ApiConstants
import backend.BackendServer
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Observable
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import android.os.Looper

/** The backend's replacement for the tests: started where the app's setting points, and a signed-in user. */
object TestBackend {

    fun start() {
        // On a free port unless ApiConstants, which reads the setting once, has fixed one already.
        val url = URI.create(System.getProperty(ApiConstants.BACKEND_URL_PROPERTY, ApiConstants.DEFAULT_GRAPHQL_URL))
        val port = BackendServer.start(0)
        System.setProperty(ApiConstants.BACKEND_URL_PROPERTY, URI(url.scheme, null, url.host, port, url.path, null, null).toString())
        if (URI(ApiConstants.GRAPHQL_URL).port != port) BackendServer.start(URI(ApiConstants.GRAPHQL_URL).port)
    }

    fun stop() = BackendServer.stop()

    /** Runs the replacement around each test of a class: `@get:Rule val backend = TestBackend.Running()`. */
    class Running : ExternalResource() {
        override fun before() = start()
        override fun after() = stop()
    }

    /** The SMS code that the backend "texts" to its log while [action] runs. */
    fun <T> codeSentDuring(phone: String, action: () -> T): Pair<T, String> {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        val result = try { action() } finally { System.setOut(out) }
        return result to Regex("$phone: your verification code is (\\d+)").find(log.toString())!!.groupValues[1]
    }

    /** Signs in (country code 1, with [email] if given) with the code from the backend's log; [store] keeps the token. */
    /** The first answer of a sender that hands it over on the main thread, which the test holds: the main looper runs until it comes. */
    fun <T : Any> answer(call: Observable<T>): T {
        var value: T? = null
        var error: Throwable? = null
        call.take(1).subscribe({ value = it }, { error = it })
        while (value == null && error == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value ?: throw error!!
    }

    fun signIn(phone: String, store: LocalStore, email: String = "") {
        while (FirebaseRemoteConfig.getInstance().getValue("KEY_COMMON_REEFCLOUD_API_GATEWAY_API_KEYS").source !=
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) Thread.sleep(10)
        val client = SessionClient(null, emptyMap()).apolloClient
        val (session, code) = codeSentDuring(phone) {
            Rx3Apollo.from(client.mutate(PasswordlessLoginMutation("1", phone, email))).blockingFirst()
                .data!!.passwordlessConsumerUserLogin!!.session
        }
        val login = Rx3Apollo.from(client.mutate(ConfirmUserLoginMutation(session, code, "1", phone, email))).blockingFirst()
        store.saveJwtToken(login.data!!.confirmPasswordlessConsumerUserLogin!!.authenticationResponse!!.accessToken!!)
    }

    /** Signs in as [signIn] does, with a VISA card in the wallet and the vehicle ABC123: the app's client, the card's id, the vehicle's id. */
    fun signInWithCardAndVehicle(phone: String, store: LocalStore, email: String): Triple<ApolloClient, String, String> {
        signIn(phone, store, email)
        BackendServer.state().addCard(email, "Ann Lee", "VISA", "4111111111111111", "12/49")
        val client = SessionClient(store.getJwtToken(), emptyMap()).apolloClient
        val card = Rx3Apollo.from(client.query(GetUserAccountDetailsQuery())).blockingFirst().data!!.consumerUserData.cards!!.single().id
        val vehicle = (Rx3Apollo.from(client.mutate(AddVehicleMutation("Blue", "CAR", "FL", "ABC123"))).blockingFirst()
            .data!!.createVehicleForUser.single() as CreateVehicleForUser).id
        return Triple(client, card, vehicle)
    }
}
