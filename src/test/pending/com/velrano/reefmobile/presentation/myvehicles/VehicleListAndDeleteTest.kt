package com.velrano.reefmobile.presentation.myvehicles

import android.os.Looper
import app.data.PrimaryApiHolder
import app.data.SecondaryApiHolder
import app.graphql.AddVehicleMutation
import app.graphql.ConfirmUserLoginMutation
import app.graphql.PasswordlessLoginMutation
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.preferences.VehiclePreferences
import app.remote.session.SessionClient
import app.usecase.ConsumerUserDataUseCase
import app.usecase.VehicleDataUseCase
import app.util2.ApiConstants
import backend.BackendServer
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI

/** The account's vehicles listed from the backend replacement, one deleted, the list reloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleListAndDeleteTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())

    @Before
    fun startBackend() {
        // On a free port unless ApiConstants, which reads the setting once, has fixed one already.
        val url = URI.create(System.getProperty(ApiConstants.BACKEND_URL_PROPERTY, ApiConstants.DEFAULT_GRAPHQL_URL))
        val port = BackendServer.start(0)
        System.setProperty(ApiConstants.BACKEND_URL_PROPERTY, URI(url.scheme, null, url.host, port, url.path, null, null).toString())
        if (URI(ApiConstants.GRAPHQL_URL).port != port) BackendServer.start(URI(ApiConstants.GRAPHQL_URL).port)
    }

    @After
    fun stopBackend() = BackendServer.stop()

    @Test(timeout = 30_000)
    fun aListedVehicleIsDeletedAndTheListReloads() {
        val headers = signedIn("3055550131")
        val client = SessionClient(headers.getToken(), emptyMap()).apolloClient
        Rx3Apollo.from(client.mutate(AddVehicleMutation("Blue", "CAR", "FL", "ABC123"))).blockingFirst()
        Rx3Apollo.from(client.mutate(AddVehicleMutation("Van", "CAR", "FL", "XYZ789"))).blockingFirst()
        val viewModel = MyVehiclesViewModel(store, VehiclePreferences(context, Gson()),
            ConsumerUserDataUseCase(SecondaryApiHolder(headers)), VehicleDataUseCase(PrimaryApiHolder(headers)))

        viewModel.loadMyVehicles()
        val listed = awaitValue { viewModel.vehiclesList.value }
        assertEquals(listOf("ABC123", "XYZ789"), listed.map { it.licensePlate })

        viewModel.delete(listed[0])
        assertEquals("ABC123", awaitValue { viewModel.vehicleRemoved.value }.licensePlate)
        assertEquals(listOf("XYZ789"), awaitValue { viewModel.vehiclesList.value?.takeIf { it.size == 1 } }.map { it.licensePlate })
    }

    private fun <T> awaitValue(value: () -> T?): T {
        while (value() == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value()!!
    }

    /** Signs in with the code the backend "texts" to its log; the store keeps the token. */
    private fun signedIn(phone: String): HeaderProvider {
        val remoteConfig = RemoteConfigImpl(context)
        while (FirebaseRemoteConfig.getInstance().getValue("KEY_COMMON_REEFCLOUD_API_GATEWAY_API_KEYS").source !=
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) Thread.sleep(10)
        val client = SessionClient(null, emptyMap()).apolloClient
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        val session = try {
            Rx3Apollo.from(client.mutate(PasswordlessLoginMutation("1", phone, ""))).blockingFirst()
                .data!!.passwordlessConsumerUserLogin!!.session
        } finally {
            System.setOut(out)
        }
        val code = Regex("$phone: your verification code is (\\d+)").find(log.toString())!!.groupValues[1]
        val login = Rx3Apollo.from(client.mutate(ConfirmUserLoginMutation(session, code, "1", phone, ""))).blockingFirst()
        store.saveJwtToken(login.data!!.confirmPasswordlessConsumerUserLogin!!.authenticationResponse!!.accessToken!!)
        return HeaderProvider(store, DefaultBuildVariantConfig(remoteConfig))
    }
}
