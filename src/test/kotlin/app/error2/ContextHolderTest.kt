/*
 * Checks ContextHolder.errorCodeMessage for the EXACTTOKEN type against the app's resources. A
 * known code maps to its message, and a code listed twice yields the first entry's message.
 * Gateway text that matches no code is returned exactly as it came in.
 */
package app.error2

import error.ErrorType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The text the card form shows for the gateway's error codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContextHolderTest {

    private val holder = ContextHolder(RuntimeEnvironment.getApplication())

    @Test
    fun knownCodeGivesItsMessage() {
        assertEquals("This card has expired.", holder.errorCodeMessage(ErrorType.EXACTTOKEN, "403.6"))
    }

    @Test
    fun codeListedTwiceGivesTheFirstEntrysMessage() {
        assertEquals("This lot could not be found.", holder.errorCodeMessage(ErrorType.EXACTTOKEN, "108"))
    }

    @Test
    fun gatewayTextThatIsNoCodeIsShownAsItCame() {
        assertEquals("Card declined by issuer", holder.errorCodeMessage(ErrorType.EXACTTOKEN, "Card declined by issuer"))
    }
}
