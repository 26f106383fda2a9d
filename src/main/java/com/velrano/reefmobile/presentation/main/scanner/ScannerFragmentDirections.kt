/*
 * Builds navigation actions out of the scanner screen. The nested data class pairs the
 * transfer-parking action id with a parking session. Its arguments getter packs that session into
 * a new Bundle under the key "parkingSession" on every read. The companion's factory functions
 * return NavDirections, and one forwards to the global web-view directions.
 */
package com.velrano.reefmobile.presentation.main.scanner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.GlobalWebViewDirections
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.reef.mobile.R
import java.io.Serializable

class ScannerFragmentDirections private constructor() {
  data class ActionScannerFragmentToTransferParkingFragment(
    val parkingSession: MyParkingGatedPresentation
  ) : NavDirections {
    override val actionId: Int = R.id.action_scannerFragment_to_transferParkingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class, not the instance. Parcelable wins when both
        // interfaces apply, and a class that implements neither throws on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          result.putParcelable("parkingSession", this.parkingSession as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyParkingGatedPresentation::class.java)) {
          result.putSerializable("parkingSession", this.parkingSession as Serializable)
        } else {
          throw UnsupportedOperationException(MyParkingGatedPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionGlobalWebView(url: String, title: String): NavDirections =
        GlobalWebViewDirections.actionGlobalWebView(url, title)

    public
        fun actionScannerFragmentToTransferParkingFragment(parkingSession: MyParkingGatedPresentation):
        NavDirections = ActionScannerFragmentToTransferParkingFragment(parkingSession)
  }
}
