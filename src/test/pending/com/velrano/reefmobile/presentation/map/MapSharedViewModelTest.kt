package com.velrano.reefmobile.presentation.map

import android.os.Looper
import androidx.room.Room
import app.data.MerchandiseRepository
import app.data.SessionRepository
import app.database.RoomTransactionRunner
import app.di2.ParkingListUseCase
import app.graphql.ConfirmUserLoginMutation
import app.graphql.PasswordlessLoginMutation
import app.map2.MapPin
import app.parking.DiscoveryState
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.remote.session.SessionClient
import app.util2.ApiConstants
import backend.BackendServer
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.velrano.database.room.ReefRoomDatabase
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import connectivity.ConnectivityCheckerImpl
import crypto.Decryptor
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home map asks the backend for the open lots around its centre and shows them as pins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapSharedViewModelTest {

    @Before
    fun startBackend() {
        val url = URI.create(System.getProperty(ApiConstants.BACKEND_URL_PROPERTY, ApiConstants.DEFAULT_GRAPHQL_URL))
        val port = BackendServer.start(0)
        System.setProperty(ApiConstants.BACKEND_URL_PROPERTY, URI(url.scheme, null, url.host, port, url.path, null, null).toString())
        if (URI(ApiConstants.GRAPHQL_URL).port != port) BackendServer.start(URI(ApiConstants.GRAPHQL_URL).port)
    }

    @After
    fun stopBackend() = BackendServer.stop()

    /** Signs in with the code the backend "texts" to its log and returns the access token. */
    private fun signIn(phone: String): String {
        val client = SessionClient(null, emptyMap()).apolloClient
        val sms = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(sms, true))
        val session = try {
            Rx3Apollo.from(client.mutate(PasswordlessLoginMutation("1", phone, ""))).blockingFirst().data!!.passwordlessConsumerUserLogin!!.session
        } finally {
            System.setOut(out)
        }
        val code = Regex("$phone: your verification code is (\\d+)").find(sms.toString())!!.groupValues[1]
        return Rx3Apollo.from(client.mutate(ConfirmUserLoginMutation(session, code, "1", phone, ""))).blockingFirst()
            .data!!.confirmPasswordlessConsumerUserLogin!!.authenticationResponse!!.accessToken!!
    }

    @Test(timeout = 30_000)
    fun lotsAroundTheCentreBecomePins() {
        val context = RuntimeEnvironment.getApplication()
        val remoteConfig = RemoteConfigImpl(context)
        while (FirebaseRemoteConfig.getInstance().getValue("KEY_COMMON_REEFCLOUD_API_GATEWAY_API_KEYS").source !=
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) Thread.sleep(10)
        val store = AppPreferences(context, Gson(), Decryptor())
        store.saveJwtToken(signIn("3055550142"))
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(remoteConfig))
        val db = Room.inMemoryDatabaseBuilder(context, ReefRoomDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        val viewModel = MapSharedViewModel(
            MerchandiseRepository(headers),
            ParkingListUseCase(SessionRepository(headers, RoomTransactionRunner(db), store)),
            ConnectivityCheckerImpl(context)
        )

        // Downtown Miami, amid the backend's lots.
        viewModel.getLotsNearBy(25.7743, -80.1918)
        while (viewModel.lotsNearBy.value == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val pins = viewModel.lotsNearBy.value!!.map { it as MapPin }
        assertTrue(pins.isNotEmpty())
        assertEquals(pins.map { it.lotId }, DiscoveryState.summaries.value!!.map { it.lotId })
        // Every lot lies within the radius asked for, and none holds a session of this new user.
        assertTrue(DiscoveryState.summaries.value!!.all { it.distance!!.toDouble() <= MapSharedViewModel.NEARBY_RADIUS })
        assertTrue(pins.none { it.isActiveSession })
        db.close()
    }
}
