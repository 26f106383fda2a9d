package model

import android.Manifest
import app.factory.FactoryLambda

/**
 * A runtime permission asked for under its request code; a result is matched to its request
 * through pendingRequests.
 */
sealed class ModelData(val permission: String, val requestCode: Int) {

    companion object {
        // Built on first use by FactoryLambda index 8: the location and camera requests.
        @Suppress("UNCHECKED_CAST")
        val pendingRequests = lazy(FactoryLambda.CREATOR_8) as Lazy<List<ModelData>>
    }
}

/** Fine location, asked for from the settings switch. */
object ModelDataDefaults : ModelData(Manifest.permission.ACCESS_FINE_LOCATION, 2001)

/** The camera, asked for before the QR scanner opens. */
object CameraModelData : ModelData(Manifest.permission.CAMERA, 2002)
