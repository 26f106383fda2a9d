/*
 * Runs sign-up and confirmation through the use cases against the backend replacement and captures
 * the verification code that the backend writes to its log. It checks that a wrong code is refused
 * with INVALID_CODE and status 400. It then confirms with the right code, stores the returned
 * session and token, and fetches the consumer. The order matters: the JWT is saved and the account
 * cache is updated before ConsumerUserDataUseCase is called.
 */
package app.usecase

import app.data.SecondaryApiHolder
import app.data.SessionState
import app.model2.Consumer
import app.model2.ServerError
import app.model2.Success
import app.model2.UserSessionData
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import app.util2.ApiConstants
import com.velrano.reefmobile.TestBackend
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import country.CountryData
import crypto.Decryptor
import login.ConfirmUserLoginAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sign-in through the use cases against the backend replacement: the token the store keeps opens the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginUseCaseTest {

    @get:Rule
    val backend = TestBackend.Running()

    @Test(timeout = 30_000)
    fun signUpConfirmAndTheStoredTokenFetchTheConsumer() {
        val context = RuntimeEnvironment.getApplication()
        val remoteConfig = RemoteConfigImpl(context)
        // Polls until remote config reports this key's value as coming from its defaults, so the
        // defaults are in place before the header provider is built; the 30-second test timeout is
        // the only limit on the loop.
        while (FirebaseRemoteConfig.getInstance().getValue("KEY_COMMON_REEFCLOUD_API_GATEWAY_API_KEYS").source !=
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) Thread.sleep(10)
        val store = AppPreferences(context, Gson(), Decryptor())
        val headers = HeaderProvider(store, DefaultBuildVariantConfig(remoteConfig))
        val state = SessionState(CountryData(), headers)

        // The backend sends the code by "SMS", that is to its log.
        val (session, code) = TestBackend.codeSentDuring("3055550101") {
            AccountContactUseCase(state).signUp("driver@example.com", "+1", "(305) 555-0101").blockingFirst()
        }
        session as Success

        // Builds the confirm action from sign-up's session id and the given code, runs it with a
        // Firebase HTTP metric named after the ConfirmUserLogin endpoint, and blocks for the
        // result.
        fun confirm(code: String) = ConfirmUserLoginAction(session.data as String, code, "1", "3055550101",
            "driver@example.com", state.apiContext)(FirebasePerformance.getInstance()
            .newHttpMetric(ApiConstants.BASE_URL + "ConfirmUserLogin", FirebasePerformance.HttpMethod.POST)).blockingFirst()

        // The wrong code is whichever of 000000 and 111111 differs from the real one, so it cannot
        // match by chance.
        val wrong = confirm(if (code == "000000") "111111" else "000000")
        assertEquals("INVALID_CODE", (wrong as ServerError).responseStatus.userErrorCode)
        assertEquals(400, wrong.responseStatus.statusCode)

        // Only the right code yields a Success whose data is the session; its sessionId becomes
        // the JWT that the store keeps.
        val userSession = (confirm(code) as Success).data as UserSessionData
        store.userSession = userSession
        store.saveJwtToken(userSession.sessionId!!)
        // The account cache is refreshed with the token just stored, before any call that needs
        // the signed-in account.
        AccountCacheUseCase(state).updateAccountCache(store.getJwtToken())

        val consumer = TestBackend.answer(ConsumerUserDataUseCase(SecondaryApiHolder(headers)).getConsumerUserData())
        val data = (consumer as Success).data as Consumer
        assertEquals("driver@example.com", data.consumerPhone)
        assertTrue(data.consumerEmail!!.endsWith("3055550101"))
    }
}
