package com.velrano.reefmobile.presentation.account.vehicle

import android.os.Looper
import app.data.PrimaryApiHolder
import app.graphql.ConfirmUserLoginMutation
import app.graphql.PasswordlessLoginMutation
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.preferences.VehiclePreferences
import app.remote.session.SessionClient
import app.usecase.VehicleRepositoryUseCase
import app.util2.ApiConstants
import backend.BackendServer
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.velrano.reefmobile.ReefMobileApplication
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import country.CountryData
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

/** A vehicle added through the add-vehicle screen's view model, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReefMobileApplication::class)
class AddVehicleTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(context, Gson(), Decryptor())
    private val vehicles = VehiclePreferences(context, Gson())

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
    fun aDefaultVehicleIsSavedUnderItsNickname() {
        val remoteConfig = RemoteConfigImpl(context)
        val viewModel = AddVehicleViewModel(VehicleRepositoryUseCase(PrimaryApiHolder(signedIn("3055550141", remoteConfig))),
            CountryData(), store, vehicles, remoteConfig)
        viewModel.validationMediator.observeForever {}

        // The state picker's prompt is no state, so the form can't be saved yet.
        viewModel.licencePlateNumberLive.value = "abc123"
        viewModel.licencePlateStateLive.value = "Licence plate state"
        assertEquals(false, viewModel.validationMediator.value)
        viewModel.licencePlateStateLive.value = "FL - Florida"
        assertEquals(true, viewModel.validationMediator.value)

        viewModel.carNicknameLive.value = "Work car"
        viewModel.defaultVehicleLive.value = true
        viewModel.saveVehicle()
        while (viewModel.selectedVehicle == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val saved = viewModel.selectedVehicle!!
        assertEquals(listOf("abc123", "FL", true), listOf(saved.licensePlate, saved.province, saved.isDefault))
        assertEquals(saved.vehicleId, store.getVehicleId())
        assertEquals("Work car", vehicles.getVehicleNameByLicensePlate("ABC123"))
    }

    /** Signs in with the code the backend "texts" to its log; the store keeps the token. */
    private fun signedIn(phone: String, remoteConfig: RemoteConfigImpl): HeaderProvider {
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
