/*
 * Shows a reminder screen for one order and settles whether that order's notifications stay
 * silent. The view model publishes button clicks as action codes, and setupObservers turns each
 * code into a silent-list update in LocalStore, clears the "show_notification_screen" flag and
 * navigates to the dashboard. When isNotificationEnabled() is false, "okay" sends the user to the
 * system app notification settings instead, and onActivityResult completes the same path on
 * return. Opening the screen marks the order silent first, so leaving without a choice keeps it
 * silent.
 */
package com.velrano.reefmobile.presentation.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import app.databinding.NotificationBinding
import javax.inject.Inject
import app.store.LocalStore
import util.isNotificationEnabled
import app.util2.showDialogWithDefaults

class NotificationReminderFragment : BaseFragment<NotificationBinding, NotificationReminderViewModel>() {
    /**
     * The navArgs delegate builds this from the fragment's arguments, so reading it throws if
     * "orderId" is missing or null.
     */
    val args: NotificationReminderFragmentArgs by navArgs()

    @Inject
    lateinit var localStore: LocalStore

    private fun setupObservers() {
        // Bound to viewLifecycleOwner so the observer is dropped with the view and not stacked
        // when the view is recreated.
        viewModel.action.observe(viewLifecycleOwner) {
            when (it.action) {
                NotificationReminderViewModel.ReminderActionCode.CLICK_OKAY -> {
                    val permissionStatus = isNotificationEnabled()
                    // Only an enabled state unsilences the order at once; otherwise nothing is
                    // stored until the settings round trip reports notifications on.
                    if (permissionStatus) {
                        shouldTriggerReminderNotification(true)
                        localStore.putBoolean("show_notification_screen", false)
                        findNavController().navigate(R.id.action_notificationReminderFragment_to_dashboardFragment)
                    } else {
                        showDialogWithDefaults(
                            requireContext(),
                            title = getString(R.string.rem_notification_dialog_title),
                            message = requireContext().getString(R.string.rem_notification_dialog_description),
                            positiveText = getString(R.string.rem_notification_dialog_cta_yes),
                            negativeText = requireContext().getString(R.string.rem_notification_dialog_cta_no),
                            positiveAction = { _, _ ->
                                val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                intent.putExtra("android.provider.extra.APP_PACKAGE", activity?.packageName);
                                startActivityForResult(intent, NOTIFICATION_SETTINGS_REQUEST_CODE)
                            }
                        )
                    }
                }
                NotificationReminderViewModel.ReminderActionCode.CLICK_MAYBE_LATER -> {
                    // Leaves the order silent but still clears the screen flag and navigates, just
                    // as the okay path does.
                    shouldTriggerReminderNotification(false)
                    localStore.putBoolean("show_notification_screen", false)
                    findNavController().navigate(R.id.action_notificationReminderFragment_to_dashboardFragment)
                }
                null -> {
                }
            }
        }
    }

    // Removes the order from the silent notification list when true, adds it when false
    private fun shouldTriggerReminderNotification(shouldTriggerNotification: Boolean) {
        if (shouldTriggerNotification) {
            localStore removeSilentNotification args.orderId
        } else {
            localStore addSilentNotification args.orderId
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If notifications are still off after returning from settings, nothing changes and the
        // user stays here with the order silent.
        if ((requestCode == NOTIFICATION_SETTINGS_REQUEST_CODE) && isNotificationEnabled()) {
            // Notifications are now allowed: take the order off the silent list and proceed to the dashboard
            shouldTriggerReminderNotification(true)
            localStore.putBoolean("show_notification_screen", false)
            findNavController().navigate(R.id.action_notificationReminderFragment_to_dashboardFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setupObservers()
        // Back finishes the whole activity instead of popping this destination, so the order keeps
        // the silent mark set in onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            requireActivity().finish()
        }
        // Runs on every view creation, including after a configuration change; a later okay with
        // notifications enabled reverses it.
        shouldTriggerReminderNotification(false)
    }

    override fun provideViewModelClass(): Class<NotificationReminderViewModel> = NotificationReminderViewModel::class.java

    override fun provideLayoutId(): Int = R.layout.fragment_notification_reminder

    companion object {
        /**
         * Matched in onActivityResult to tell the settings round trip apart from other results.
         */
        const val NOTIFICATION_SETTINGS_REQUEST_CODE: Int = 11
    }
}
