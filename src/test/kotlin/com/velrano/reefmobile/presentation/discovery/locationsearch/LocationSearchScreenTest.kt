/*
 * Launches the app signed in against the TestBackend, opens the location search from the dashboard
 * and types a query. The search fragment is found by walking nested fragment managers. The test
 * passes once the results list shows at least one row.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.launchApp
import com.velrano.reefmobile.settle
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** "Where to?" on the dashboard opens the search, and a typed query lists its results. */
@RunWith(RobolectricTestRunner::class)
class LocationSearchScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(app, Gson(), Decryptor())

    @get:Rule
    val backend = TestBackend.Running()

    @Test
    fun aTypedQueryListsItsResults() {
        // Built before signIn and then discarded; the instance is not kept.
        HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(app)))
        TestBackend.signIn("3055550152", store)
        val main = launchApp()
        (main.findViewById<View>(R.id.et_home_search_input).parent.parent as View).performClick()
        settle()

        val search = find(main.supportFragmentManager)!!
        search.binding.searchInput.setText("Brickell")
        settle()
        val list = search.binding.resultsList
        // Checks only that some row is shown, not which rows.
        assertTrue(list.childCount > 0)
    }

    /**
     * Searches each manager's fragments and their child managers depth first, returning the first
     * LocationSearchFragment found, or null.
     */
    private fun find(fm: FragmentManager): LocationSearchFragment? = fm.fragments.firstNotNullOfOrNull { f: Fragment ->
        f as? LocationSearchFragment ?: find(f.childFragmentManager)
    }
}
