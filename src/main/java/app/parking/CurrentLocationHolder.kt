package app.parking

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng

/**
 * The device's last known position: the location code sets it, and the screens read it to show
 * distances to lots. It holds null until a position is known.
 */
object CurrentLocationHolder {
    val currentLocation = MutableLiveData<LatLng>()
}
