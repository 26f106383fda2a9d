/*
 * Builds the lot-details binding by hand: a themed context, a view model whose repository chain
 * starts from real preferences and remote config, the view model set as a data-binding variable,
 * and one lot set on merchandiseSummaryDetailLive. It then checks the title, that the prices list
 * starts hidden, and that a click on the hours header shows it and turns the collapse icon 180
 * degrees.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.data.MerchandiseRepository
import app.parking.HeaderProvider
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.LotExpandDetailsViewModel
import config.DefaultBuildVariantConfig
import config.RemoteConfigImpl
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The full lot details screen shows the lot and opens the hours list from its section header. */
@RunWith(RobolectricTestRunner::class)
class FragmentGatedLotDetailExpandedBindingTest {

    @Test
    fun lotIsShownAndTheHoursHeaderOpensTheHoursList() {
        // The app theme is applied so the layout's themed attributes resolve when it inflates.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val store = AppPreferences(context, Gson(), Decryptor())
        val viewModel = LotExpandDetailsViewModel(MerchandiseRepository(HeaderProvider(store, DefaultBuildVariantConfig(RemoteConfigImpl(context)))))
        val binding = FragmentGatedLotDetailExpandedBinding(LayoutInflater.from(context).inflate(R.layout.fragment_gated_lot_detail_expanded, null))
        binding.setVariable(4, viewModel)
        viewModel.merchandiseSummaryDetailLive.value = MerchandiseSummaryPresentation(id = "lot-1", title = "Garage A", address = "1 Main St")
        // Bindings are applied lazily; executePendingBindings runs them now so the views show the
        // lot here and, later, the effect of the click.
        binding.executePendingBindings()

        assertEquals("Garage A", binding.titleText.text.toString())
        assertEquals(View.GONE, binding.pricesList.visibility)
        binding.root.findViewById<View>(R.id.cl_ops_hours_expanded).performClick()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.pricesList.visibility)
        assertEquals(180f, binding.collapseIcon.rotation)
    }
}
