/*
 * Hosts the main navigation graph, side drawer and toolbar, and routes launch intents, stored
 * flags and shared view model events to screens, dialogs and top snack bars. onCreate wires it all
 * in a fixed order: the toolbar, Places setup, the navigation graph, the drawer, destination
 * tracking and notification intents, then the shared view model observers, and finally a forced
 * logout when one is pending. Most routing depends on localStore flags that are read, acted on and
 * cleared here, such as show_add_payment_screen, should_show_cc_drawer and
 * is_coming_from_settings. onResume checks for a required app update and for a location permission
 * change made in system settings each time the screen comes back.
 */
package com.velrano.reefmobile.presentation.main

import app.analytics.AnalyticsEvent
import app.analytics.MixPanelAnalyticsEvent
import app.analytics.AnalyticsConfig as MixPanelAnalyticsEventImpl
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.databinding.MainBaseBinding
import com.google.android.libraries.places.api.Places
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.ReefMobileApplication
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.presentation.account.creditcard.toCardWithViewType
import com.velrano.reefmobile.presentation.base.BaseActivity
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.EditCreditCardSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.editpayment.SelectOrAddCreditCardFragment
import com.velrano.reefmobile.presentation.main.addpayment.AddPaymentBottomSheetFragment
import app.store.LocalStore
import app.store.VehicleStore
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import timber.log.Timber
import app.graphql.response.CallbackAdapter
import org.json.JSONObject
import parking.ParkingCharges
import permissions.PermissionHelper
import app.viewmodel.PlacesHolder
import config.RemoteConfig
import app.parking.HeaderProvider
import app.model.MessageType2
import app.model.TopSnackBarContainer
import app.util2.getSimpleClassName
import app.util2.lastEightChars
import app.util2.maskedLastEightChars as maskedTail
import app.util2.millisBetween
import util.observeEvent
import app.util2.showCustomTopSnackBar
import app.util2.showDialogWithDefaults
import version.AppVersionChecker

/**
 * Uses MainViewModel for toolbar state and session cleanup, and two activity-scoped shared view
 * models so that fragments can post payment and pre-auth events for this activity to show.
 */
class MainActivity : BaseActivity<MainBaseBinding, MainViewModel>() {

    private val mainSharedViewModel: MainSharedViewModel by viewModels()
    private val editCreditCardSharedViewModel: EditCreditCardSharedViewModel by viewModels()

    /**
     * Set only in setupGraph, which must run before handleLocationPermissionFromSettings reads it
     * in onResume.
     */
    private lateinit var navGraph: NavGraph


    override fun provideViewModelClass() = MainViewModel::class.java

    override fun provideLayoutId() = R.layout.activity_main

    /**
     * The host fragment lookup is deferred until first use, because the fragment only exists after
     * the layout is inflated; in onCreate the first use comes after super.onCreate.
     */
    private val navController by lazy {
        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_main_fragment)) as NavHostFragment
        navHostFragment.navController
    }
    @Inject lateinit var localStore: LocalStore

    @Inject lateinit var appSession: HeaderProvider
    @Inject lateinit var permissionHelper: PermissionHelper
    @Inject lateinit var analyticsEvent: AnalyticsEvent
    @Inject lateinit var mixPanelAnalyticsEvent: MixPanelAnalyticsEvent
    @Inject lateinit var vehicleStore: VehicleStore
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var appVersionChecker: AppVersionChecker


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // Raised on every create, whether or not anything changed.
        localStore.putBoolean("fetch_consumer", true)
        if (!Places.isInitialized()) {
            // Initialize Places once the remote config fetch has completed
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener { _ ->
                val apiKey = remoteConfig.getString("KEY_ANDROID_PLACES_API")
                // Places is set up only when the key is non-empty; otherwise
                // PlacesHolder.placesClient is left as it was. The listener runs whether the fetch
                // succeeded or not, so the value read may be the one activated earlier.
                if (apiKey.isNotEmpty()) {
                    Places.initialize(this, apiKey)
                    PlacesHolder.placesClient = Places.createClient(this)
                }
            }
        }
        // The graph must be set before the drawer handlers and the destination listener use
        // navController, and before a notification or a logout navigates.
        setupGraph()
        setupNavigationView()
        listenForDestinationChanges()
        listenToParkingSessionNotifications(intent)


        // Copies each value of the LiveData trigger into the observable field, so the field
        // follows the latest value for as long as this activity observes it.
        viewModel.getTriggerEnabledButton().observe(this, Observer { enabled ->
            viewModel.getShouldEnabled().set(enabled)
        })



        observeMainSharedViewModel()
        observeEditCreditCardSharedViewModel()


        // Runs last so that the dashboard-to-signup action is taken from a graph that is already
        // in place.
        if (CallbackAdapter.shouldLogout) {
            handleLogout()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Depends on the injected MixPanelAnalyticsEvent being the aliased implementation type,
        // because its remoteConfig, buildVariantConfig and context are read here. The flush sends
        // any queued events for this token when the activity is destroyed.
        val mixPanel = mixPanelAnalyticsEvent as MixPanelAnalyticsEventImpl
        // Mixpanel token for the current environment
        val token = JSONObject(mixPanel.remoteConfig.getString("KEY_RM2_COMMON_MIXPANEL_API_KEYS"))
            .getString(mixPanel.buildVariantConfig.getVariantKey())
        MixpanelAPI.getInstance(mixPanel.context, token, false).flush()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a user returning from elsewhere meets the update dialog again
        // for as long as the installed version is still lower.
        checkForRequiredAppUpdate()
        handleLocationPermissionFromSettings()
    }

    override fun onStop() {
        super.onStop()
        // Both flags are raised on every stop, whether or not anything changed.
        localStore.putBoolean("refresh_data", true)
        localStore.putBoolean("should_fetch_post_pay_sessions", true)
    }

    private fun checkForRequiredAppUpdate() {
        val remoteAppVersion = FirebaseRemoteConfig.getInstance().getString("RM2_KEY_MIN_ANDROID_APP_VERSION")
        // If the package has no versionName, the check is skipped.
        val installedVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: return
        if (isVersionLower(installedVersion, remoteAppVersion)) {
            // The remote minimum version string is inserted into the dialog body through
            // String.format.
            val bodyMessage = String.format(getString(R.string.new_app_update_dialog), remoteAppVersion)
            showDialogWithDefaults(
                this,
                getString(R.string.new_app_update_title),
                bodyMessage,
                getString(R.string.new_app_update_positive_cta),
                notifyThemeChange = false,
                positiveAction = { _, _ ->
                    MenuHandler.rateApp(this)
                }
            )

        }
    }

    /**
     * Compares the two versions part by part after splitting on dots, keeping only the leading
     * digits of each part; a part with no leading digits counts as 0, and a missing part counts as
     * 0. For example, "2.10.1-beta" against "2.9" gives [2,10,1] and [2,9], and 10 against 9
     * returns false. "3.1" against "3.1.2" pads to a third part of 0, and 0 < 2 returns true. When
     * every part is equal the result is false.
     */
    private fun isVersionLower(installed: String, required: String): Boolean {
        val a = installed.split(".").map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
        val b = required.split(".").map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }

    private fun closeDrawer() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        }
    }

    private fun handleLocationPermissionFromSettings() {
        val hasPermission = permissionHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        // Acts only after a trip to system settings has been recorded.
        if (localStore.getBoolean("is_coming_from_settings", false)) {
            // The default of -1 never matches 0 or 1, so the first check after such a trip always
            // counts as a change.
            val savedPermissionStatus = localStore.sharedPreferences.getInt("last_permission_status", -1)
            // Stored status is 0 when granted and 1 when denied
            val currentPermissionStatus = if (hasPermission) 0 else 1
            // The flag is cleared only when the status changed. If the status is unchanged, the
            // flag stays set and the check runs again on the next resume.
            if (savedPermissionStatus != currentPermissionStatus) {
                localStore.saveLastPermissionStatus(currentPermissionStatus)
                localStore.putBoolean("is_coming_from_settings", false)
                // Reassigning the graph rebuilds the back stack at its start destination, so the
                // app returns to the dashboard after the permission change.
                navGraph.setStartDestination(R.id.dashboardFragment)
                navController.graph = navGraph
            }
        }
    }

    private fun listenForDestinationChanges() {
        // The extra space flag is reset before the when block on each destination change, so only
        // the dashboard turns it back on. The toolbar logo is shown only on the full-screen map
        // and the dashboard.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            viewModel.getShouldShowExtraSpace().value = false
            when (destination.id) {
                R.id.showFullScreenMap -> {
                    viewModel.getShowToolbarLogo().set(true)
                }

                R.id.dashboardFragment -> {
                    viewModel.getShowToolbarLogo().set(true)
                    viewModel.getShouldShowExtraSpace().value = true
                }

                else -> {
                    viewModel.getShowToolbarLogo().set(false)
                }

            }


        }
    }

    /**
     * Opens the active session screen when the launch intent carries a session_id extra; an intent
     * without one does nothing.
     */
    private fun listenToParkingSessionNotifications(intent: Intent) {

        val sessionId = intent.getStringExtra("session_id")

        if (sessionId != null) {
            val sessionLotName = intent.getStringExtra("session_lot_name")
            val sessionVehicleTag = intent.getStringExtra("session_vehicle_tag")
            // Missing numeric extras fall back to 0 or 0.0. A missing session_requested_to
            // therefore becomes Date(0).
            val remainingTime = intent.getLongExtra("session_remaining_time", 0)
            val reqTo = intent.getLongExtra("session_requested_to", 0)
            val reqFrom = intent.getLongExtra("session_requested_from", 0)
            val actualTo = intent.getStringExtra("session_actual_to")
            val lotAddress = intent.getStringExtra("session_lot_address")
            val merchandiseId = intent.getStringExtra("session_merchandise_id")
            val requestedLatitude = intent.getDoubleExtra("session_requested_latitude", 0.0)
            val requestedLongitude = intent.getDoubleExtra("session_requested_longitude", 0.0)
            val vehicleId = intent.getStringExtra("session_vehicle_id")
            val cardMaskResult = intent.getStringExtra("session_masked_card_number")
            val creditCardId = intent.getStringExtra("session_credit_card_id")
            val summaryTotal = intent.getDoubleExtra("session_transaction_summary_total", 0.0)
            val merchandise=intent.getParcelableExtra<ParkingCharges>("merchandise_breakdown")

            val endTime = Date(reqTo)
            val currentTime = Calendar.getInstance().time
            val diff = currentTime.millisBetween(endTime)
            // The session is not opened when millisBetween reports zero or less between now and
            // the requested end time.
            if (diff <= 0) {
                return
            }
            val request = MyParkingPresentation(
                sessionId,
                Date(reqTo),
                Date(reqFrom),
                actualTo,
                remainingTime,
                sessionLotName,
                lotAddress,
                merchandiseId,
                requestedLatitude,
                requestedLongitude,
                vehicleId,
                sessionVehicleTag,
                cardMaskResult,
                creditCardId,
                summaryTotal,
                merchandise
            )
            // Waits at least until the CREATED state and then pauses 500 ms before navigating. The
            // action is defined on the dashboard destination, so navigate throws
            // IllegalArgumentException when the current destination has no such action; that
            // exception is logged and the navigation is dropped.
            lifecycleScope.launchWhenCreated {
                try {
                    delay(500)
                    navController.navigate(
                        DashboardFragmentDirections.actionDashboardFragmentToMyActiveSessionFragment(
                            request
                        )
                    )
                } catch (exception: IllegalArgumentException) {
                    Timber.e(exception)
                }
            }
        }


    }

    /**
     * Clears active session data, every key in localStore and the vehicle store, and only then
     * opens the signup screen with true as its argument.
     */
    private fun handleLogout() {
        deleteAllRelatedToActiveSessions()
        localStore.clearAll()
        vehicleStore.removeKey("vehicle_list")
        vehicleStore.editor.clear().apply()

        val action = DashboardFragmentDirections.actionDashboardFragmentToSignup(
            true,
        )
        navController.navigate(action)
    }


    private fun setupGraph() {
        // The graph getter throws IllegalStateException when no graph has been set yet; in that
        // case nav_graph_main is inflated here.
        try {
            navGraph = navController.graph

        } catch (exception: IllegalStateException) {
            navGraph = navController.navInflater.inflate(R.xml.nav_graph_main)
        }

        // Both extras are written by createIntent. A start destination is set only when none
        // exists yet, which is when startDestinationId is 0.
        if (intent.extras != null && intent.extras?.getBoolean(EXTRA_DISPLAY_SIGN_UP) == true) {
            try {
                with(navGraph) {
                    if (startDestinationId == 0)
                        setStartDestination(R.id.signup)
                }
                // The displayEmail argument comes from EXTRA_DISPLAY_EMAIL and defaults to false
                // when that extra is absent.
                navController.setGraph(
                    navGraph,
                    bundleOf(
                        "displayEmail" to (intent.extras?.getBoolean(EXTRA_DISPLAY_EMAIL) ?: false)
                    )
                )
                navController.graph = navGraph
            } catch (exception: IllegalArgumentException) {
                Timber.e(exception)
            }
        } else {
            with(navGraph) {
                if (startDestinationId == 0)
                    setStartDestination(R.id.dashboardFragment)
            }

            navController.graph = navGraph
            val shouldShowAddPayment = localStore.getBoolean("show_add_payment_screen", false)
            // The add payment sheet opens only when its flag is set and the connectivity manager
            // reports a connection; otherwise the flag is kept for a later launch.
            if (shouldShowAddPayment && viewModel.getConnectivityManager().isConnected()
            ) {
                showAddPaymentScreen()
            }
        }
    }

    private fun setupNavigationView() {
        val navButton = binding.navigationView.getHeaderView(0)
            .findViewById<View>(R.id.btn_drawer_close)
        navButton.setOnClickListener { closeDrawer() }

        // Exceptions from the menu handler are printed and swallowed. The drawer still closes, and
        // returning true marks the item as handled. The trailing lambda lets the handler clear
        // active session data through this activity.
        binding.navigationView.setNavigationItemSelectedListener { item ->
            try {
                MenuHandler.handleMenuItem(
                    item,
                    navController,
                    localStore,
                    vehicleStore,
                    this,
                    analyticsEvent
                ) {
                    deleteAllRelatedToActiveSessions()
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            closeDrawer()
            true
        }
    }

    /**
     * Runs the back press first, then returns the result of the default up navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    fun lockDrawer() {
        findViewById<DrawerLayout>(R.id.drawer_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun unlockDrawer() {
        findViewById<DrawerLayout>(R.id.drawer_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    fun openDrawer() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.openDrawer(GravityCompat.START)
        }
    }


    val highestRootView: View
        get() = binding.root


    private fun setupToolbar() {
        toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_left)

            title = resources.getString(R.string.app_name)
        }


        setSupportActionBar(binding.appBarContent.customToolbar)


    }

    val toolbar: Toolbar
        get() = binding.appBarContent.customToolbar
    /**
     * setPackage limits the view intent to the Google Maps app instead of offering a chooser.
     */
    fun showDirectionInMap(uri: Uri) {
        val mapIntent = Intent(Intent.ACTION_VIEW, uri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    /**
     * The flag is cleared right after showing, so the sheet appears once each time the flag is
     * raised.
     */
    private fun showAddPaymentScreen() {
        val fragment = AddPaymentBottomSheetFragment.newInstance()
        fragment.show(
            supportFragmentManager,
            this.getSimpleClassName()
        )
        localStore.putBoolean("show_add_payment_screen", false)
    }

    /**
     * Appends embedded=1 with the right separator. For example, "/help" becomes
     * "/help?embedded=1", and "/help?lang=en" becomes "/help?lang=en&embedded=1".
     */
    fun showWebView(url: String, title: String) {
        with(url) {
            val key = if (contains("?")) "&" else "?"
            val bundle = bundleOf(
                "url" to "$url${key}embedded=1",
                "title" to title
            )
            navController.navigate(
                R.id.webViewFragment, bundle
            )
        }
    }

    fun deleteAllRelatedToActiveSessions() {
        with(viewModel) {
            deleteAllRelatedToActiveSessions()
        }
    }

    /**
     * When the list is null, no dialog is shown.
     */
    private fun showSelectOrAddCreditCardDF(creditCards: List<CreditCardPresentation>?) {
        creditCards?.let {
            val fragment =
                SelectOrAddCreditCardFragment.newInstance(
                    null,
                    it,
                    true,
                )
            fragment.show(supportFragmentManager, fragment.getSimpleClassName())
        }
    }

    /**
     * Holds the latest permanent pre-auth error bar. Each new bar overwrites this reference.
     */
    private var preAuthFailSnackBarError: TopSnackBarContainer? = null

    private fun observeEditCreditCardSharedViewModel() {

        observeEvent(this, editCreditCardSharedViewModel.preAuthStatusEvent) { (message, messageType) ->
            highestRootView.showCustomTopSnackBar(
                message,
                messageType,
                delayedAction = null
            )
        }
        // Clears should_show_cc_drawer so that the next sessionsLoaded check does not reopen the
        // card drawer. The confirmation then shows the masked tail of the card's number.
        observeEvent(this, editCreditCardSharedViewModel.lastCreditCardAddedEvent) { creditCard ->
            localStore.putBoolean("should_show_cc_drawer", false)
            val cardNumber = creditCard.maskedCardNumber?.lastEightChars()?.maskedTail()
            val message = String.format(
                getString(R.string.transfer_credit_card_added_message),
                "($cardNumber)"
            )
            highestRootView.showCustomTopSnackBar(
                message,
                MessageType2.SUCCESS,
                delayedAction = null
            )
        }
    }

    private fun observeMainSharedViewModel() {


        // Fires once: the observer removes itself on the first value, and the loaded value itself
        // is not read. If should_show_cc_drawer is set at that point, a permanent error bar and
        // the card picker appear together.
        mainSharedViewModel.sessionsLoaded.observe(this, { loaded ->
            mainSharedViewModel.sessionsLoaded.removeObservers(this)
            if (localStore.getBoolean("should_show_cc_drawer", false)) {
                preAuthFailSnackBarError = highestRootView.showCustomTopSnackBar(
                    getPreAuthErrorMessage(),
                    MessageType2.ERROR,
                    displayPermanently = true,
                    delayedAction = null
                )

                val creditCards = localStore.cardList
                showSelectOrAddCreditCardDF(creditCards?.toCardWithViewType())
            }
        }
        )

        // The card picker opens only for a true event, using the stored card list.
        observeEvent(this, mainSharedViewModel.showPaymentDrawerOnHome) { showDrawer ->
            if (showDrawer) {
                val creditCards = localStore.cardList
                showSelectOrAddCreditCardDF(creditCards?.toCardWithViewType())
            }
        }

        // Handles the same pre-auth failure as the sessionsLoaded path, but it is triggered by an
        // event from home rather than by the stored flag.
        observeEvent(this, mainSharedViewModel.onPreAuthFailedFromHome) { preAuthFailed ->
            if (preAuthFailed) {
                preAuthFailSnackBarError = highestRootView.showCustomTopSnackBar(
                    getPreAuthErrorMessage(),
                    MessageType2.ERROR,
                    displayPermanently = true,
                    delayedAction = null
                )
                val creditCards = localStore.cardList
                showSelectOrAddCreditCardDF(creditCards?.toCardWithViewType())
            }
        }


    }

    /**
     * Builds the message from localStore.defaultCard by taking lastEightChars, then maskedTail,
     * and wrapping the result in parentheses before formatting it into the warning string.
     */
    private fun getPreAuthErrorMessage(): String {
        val errorMessage = getString(R.string.pre_auth_error_warning)
        val creditCard = localStore.defaultCard
        val cardNumber =
            creditCard?.maskedCardNumber?.lastEightChars()?.maskedTail()

        return String.format(errorMessage, "($cardNumber)")
    }

    companion object {
        private const val EXTRA_DISPLAY_SIGN_UP = "extra_display_sign_up"
        private const val EXTRA_DISPLAY_EMAIL = "extra.skip_email"
        /**
         * The extras set here are read back in setupGraph. The intent uses the application
         * instance as its context.
         */
        fun createIntent(
            displaySignUp: Boolean,
            displayEmail: Boolean
        ): Intent {
            val intent = Intent(ReefMobileApplication.instance, MainActivity::class.java)
            with(intent) {
                putExtra(EXTRA_DISPLAY_SIGN_UP, displaySignUp)
                putExtra(EXTRA_DISPLAY_EMAIL, displayEmail)
            }

            return intent
        }
    }
}
