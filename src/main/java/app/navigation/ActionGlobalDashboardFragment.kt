/*
 * Describes a navigation action to the dashboard destination that carries one optional merchandise
 * summary, placed in a Bundle under the key displayMerchandiseSummaryCard whenever navigation
 * reads the arguments. Equality, hashing and the text form depend only on that summary.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import java.io.Serializable

public class ActionGlobalDashboardFragment(
  public val displayMerchandiseSummaryCard: MerchandiseSummaryPresentation?
) : NavDirections {
  override public val actionId: Int
    get() = R.id.action_global_dashboardFragment

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // Picks the Bundle method by whether the presentation type implements Parcelable or
      // Serializable. Parcelable wins if it implements both, and if it implements neither the
      // Bundle stays empty. A null summary is still stored under the key.
      if (Parcelable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
        result.putParcelable("displayMerchandiseSummaryCard",
            this.displayMerchandiseSummaryCard as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MerchandiseSummaryPresentation::class.java)) {
        result.putSerializable("displayMerchandiseSummaryCard",
            this.displayMerchandiseSummaryCard as Serializable?)
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalDashboardFragment) return false
    if (this.displayMerchandiseSummaryCard != other.displayMerchandiseSummaryCard) return false
    return true
  }

  /**
   * A null summary hashes to 0.
   */
  override fun hashCode(): Int = displayMerchandiseSummaryCard?.hashCode() ?: 0

  override fun toString(): String =
      "ActionGlobalDashboardFragment(displayMerchandiseSummaryCard=${displayMerchandiseSummaryCard})"
}
