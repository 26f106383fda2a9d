package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the phone-number screen. Its callers (the dashboard's and the phone screen's sign-up
 * actions, the main activity's start) pass the flag under "displayEmail": true when the email step
 * is shown, that is when an account can be created.
 */
data class EnterPhoneNumberFragmentArgs(
  val canCreateAccount: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("displayEmail", this.canCreateAccount)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnterPhoneNumberFragmentArgs {
      bundle.classLoader = EnterPhoneNumberFragmentArgs::class.java.classLoader
      return EnterPhoneNumberFragmentArgs(bundle.getBoolean("displayEmail", false))
    }
  }
}
