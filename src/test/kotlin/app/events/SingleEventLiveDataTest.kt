package app.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A view model's one-off events reach one screen once, not again when a screen comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SingleEventLiveDataTest {

    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachEventIsDeliveredOnce() {
        val events = SingleEventLiveData<String>()
        val first = ArrayList<String>()
        val second = ArrayList<String>()

        events.value = "saved"
        events.observe(Screen()) { first.add(it) }
        // A screen created later (after a rotation, say) must not see the consumed event.
        events.observe(Screen()) { second.add(it) }
        events.value = "deleted"

        assertEquals(listOf("saved", "deleted"), first)
        assertEquals(emptyList<String>(), second)
    }
}
