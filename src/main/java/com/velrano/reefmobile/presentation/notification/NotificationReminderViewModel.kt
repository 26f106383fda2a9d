/*
 * Publishes each button click as a ReminderActionCode through setAction; the fragment observes
 * action and switches on the code, so a new code needs a branch there.
 */
package com.velrano.reefmobile.presentation.notification

import com.velrano.reefmobile.presentation.base.BaseViewModel

class NotificationReminderViewModel : BaseViewModel<NotificationReminderViewModel.ReminderActionCode>() {
  enum class ReminderActionCode {
    CLICK_OKAY,
    CLICK_MAYBE_LATER
  }

  fun okayButtonClick() {
    setAction(ReminderActionCode.CLICK_OKAY)
  }

  fun maybeLaterClick() {
    setAction(ReminderActionCode.CLICK_MAYBE_LATER)
  }
}
