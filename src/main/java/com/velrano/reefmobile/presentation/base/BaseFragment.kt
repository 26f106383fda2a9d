/*
 * Shared base for screens hosted in MainActivity that links a BaseViewModel's message and logout
 * streams to a snackbar and a session reset, and offers toolbar, back-navigation and analytics
 * helpers. onCreate caches the host as MainActivity, and the toolbar and drawer helpers read it.
 * onViewCreated then subscribes to the view model with the view lifecycle and, on certain drawer
 * destinations, takes over the back button. Logout clears the injected store, asks the activity to
 * drop session data and then restarts the process.
 */
package com.velrano.reefmobile.presentation.base

import app.analytics.AnalyticsEvent
import app.analytics.FirebaseAnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.jakewharton.processphoenix.ProcessPhoenix
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.main.MainActivity
import app.util2.observeLiveData
import app.util2.showSnackbar
import presentation.base.BaseLocalViewFragment
import javax.inject.Inject
import app.preferences.AppPreferences
import app.store.LocalStore

abstract class BaseFragment<BindingT: ViewDataBinding, ViewModelT: ViewModel>:
    BaseLocalViewFragment<BindingT, ViewModelT>() {

    var mainActivity: MainActivity? = null
    @Inject
    lateinit var iLocalStore: LocalStore

    @Inject
    lateinit var analyticsEvent: AnalyticsEvent

    /**
     * Falls back to this fragment's own binding root while mainActivity is still null, which is
     * the case before onCreate.
     */
    open fun getHighestRootView(): View {
        return mainActivity?.highestRootView ?: binding.root
    }

    /** The same view as getHighestRootView, for callers that read it as a property. */
    val highestRootView: View
        @JvmName("highestRootViewProperty") get() = getHighestRootView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A hard cast, so attaching this fragment to any other activity throws ClassCastException
        // here.
        mainActivity = activity as MainActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only BaseViewModel subclasses expose the message and logout streams, so other view
        // models get no observers.
        if(viewModel is BaseViewModel<*>) {
            // Observing through viewLifecycleOwner drops these observers when the view is
            // destroyed, so a recreated view does not stack duplicate snackbars or logouts.
            viewLifecycleOwner.observeLiveData((viewModel as BaseViewModel<*>).messageLive) {
                handleMessage(it)
            }
            viewLifecycleOwner.observeLiveData((viewModel as BaseViewModel<*>).logoutMutableLive) {
                logout()
            }
        }
        // Runs after super.onViewCreated because it reads the nav controller's current destination
        // and needs viewLifecycleOwner.
        keepDrawerStateOnBackPressed()
    }

    open fun handleMessage(message: String?) {
        // Null and empty messages show nothing, so setting the LiveData to "" is a quiet no-op.
        if(!message.isNullOrEmpty()) {
            showSnackbar(binding.root, message)
        }
    }

    open fun setupToolbarWithTitle(toolbarTitle: String) {
        displayToolbar()
        mainActivity?.toolbar?.apply {
            this.title = toolbarTitle
            // Each call also swaps the navigation icon to the back arrow, whatever it was before.
            navigationIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back_button)
        }
    }

    open fun hideToolbar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    open fun hideToolbarTitle() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle("")
    }

    open fun displayToolbar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    open fun invisibleToolbar() {
        mainActivity?.toolbar?.visibility = View.INVISIBLE
    }

    override fun startLoading() {}

    override fun finishLoadingWithAction(action: () -> Unit) {}

    open fun keepDrawerStateOnBackPressed() {
        // A null destination id matches none of the listed screens, so no callback is added.
        val currentFragment = findNavController().currentDestination?.id
        if(currentFragment == R.id.profileFragment
            || currentFragment == R.id.myVehiclesFragment
            || currentFragment == R.id.billingFragment
            || currentFragment == R.id.sendUsFeedBackFragment
            || currentFragment == R.id.settingsFragment
            || currentFragment == R.id.aboutFragment
            || currentFragment == R.id.helpFragment) {
            // Tied to the view lifecycle, so the callback is removed with the view; while it is
            // registered, back pops this screen and reopens the drawer.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack()
                mainActivity?.openDrawer()
            }
        }
    }


    open fun onBackPressed() {
        // With no fragment-manager back stack entries, back goes to the activity; otherwise only
        // the top transaction is popped.
        if (requireActivity().supportFragmentManager.backStackEntryCount == 0) {
            requireActivity().onBackPressed()
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    open fun logout() {
        (iLocalStore as AppPreferences).run {
            clearAll()
        }
        mainActivity?.deleteAllRelatedToActiveSessions()
        // Stored preferences and session data are cleared before the process restart, so the new
        // process starts signed out.
        ProcessPhoenix.triggerRebirth(requireContext())
    }

    /**
     * Only the Firebase tracker receives the event, with the params copied into a HashMap.
     */
    open fun trackAnalyticsEvent(firebaseKey: String?, mixPanelKey: String?, params: Map<String, String?>) {
        (analyticsEvent as FirebaseAnalyticsTracker).logEvent(firebaseKey, HashMap(params))
    }

    open fun trackAnalyticsSelectContent(contentType: String) {
        (analyticsEvent as FirebaseAnalyticsTracker).logEvent("select_content", hashMapOf("content_type" to contentType))
    }

    open fun trackAnalyticsScreenView(screenClass: String, screenName: String) {
        (analyticsEvent as FirebaseAnalyticsTracker).logEvent("screen_view", hashMapOf("screen_class" to screenClass, "screen_name" to screenName))
    }

    open fun trackAnalyticsUserProperties(context: Context, email: String?, phone: String?) {
        (analyticsEvent as FirebaseAnalyticsTracker).apply {
        }
    }

    open fun trackAnalyticsSuperProperties(email: String?, phone: String?) {
        (analyticsEvent as FirebaseAnalyticsTracker).apply {
            var params = LinkedHashMap<String, String?>()
            // Blank or null values are skipped, so an email of "  " adds no super_email entry.
            if (email != null && !email.isBlank()) {
                params["super_email"] = email
            }
            if (phone != null && !phone.isBlank()) {
                params["super_phone"] = phone
            }
        }
    }

}
