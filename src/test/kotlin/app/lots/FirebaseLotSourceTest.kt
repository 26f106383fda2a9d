package app.lots

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import m2.ListResult
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URI
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lot search reads its table, index and limit from the remote config's in-app defaults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirebaseLotSourceTest {

    @Test(timeout = 20_000)
    fun searchFindsTheLotsWhoseNameBeginsWithTheText() {
        val remoteConfig = RemoteConfigImpl(RuntimeEnvironment.getApplication())
        // Defaults are written in the background, as before the splash screen's fetch completes.
        while (FirebaseRemoteConfig.getInstance().getValue("KEY_COMMON_FIREBASE_TABLE_NAME").source !=
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) Thread.sleep(10)
        val source = FirebaseLotSource(remoteConfig, DefaultBuildVariantConfig(remoteConfig))
        val results = ArrayList<ListResult>()

        source.searchLots("B", results::add)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, results.size)
        assertEquals(listOf("L-1002", "L-1001"), results[0].lots.map { it.lotId })
        val brickell = results[0].lots[1]
        assertEquals("Brickell Avenue Garage", brickell.name)
        assertEquals(25.7640, brickell.latitude!!, 1e-9)
        // on this machine, where the backend setting points (another test may have moved its port)
        assertEquals(URI(DefaultBuildVariantConfig.backendUrl()).resolve("/images/lots/L-1001.jpg").toString(), brickell.lotIconUrl)
    }
}
