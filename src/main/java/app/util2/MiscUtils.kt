/*
 * Small stand-alone helpers for URL encoding, moving the map camera, updating markers, choosing a
 * corner shape, summing ancestor elevation, looking up paired array values and reading the app id
 * resource. The map helpers cast the controller to its implementation and forward to it. None of
 * them keeps state.
 */
package app.util2

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import appresources.ResourceStrings
import checks.ArrayUtils
import encoding.DefaultEncoder
import encoding.Encoder
import mapcamera.CameraUpdateSpec
import app.map.MapController
import mapview.MapControllerImpl
import shape.ComponentFactory
import shape.CutCorner
import shape.RoundedCorner
import shape.ShapeDrawable
import treatment.CornerShape
import viewcompat.ViewCompatState
import viewcompat.ViewElevation
import java.net.URLEncoder

fun urlEncode(encoder: Encoder, s: String): String {
    (encoder as DefaultEncoder).javaClass
    // Always encodes as UTF-8; the encoder argument only has to be a DefaultEncoder.
    return URLEncoder.encode(s, "UTF-8")
}
// Bits of defaultsMask select the default padding and animation flag
fun animateCameraWithPadding(map: MapController, update: CameraUpdateSpec, animated: Boolean, defaultsMask: Int) {
    // For example, mask 6 gives padding 13 with animation on, whatever animated was.
    val padding = if ((defaultsMask and 2) != 0) 13.0f else 0.0f
    val animate = if ((defaultsMask and 4) != 0) true else animated
    (map as MapControllerImpl).animateCamera(update, padding, animate)
}
fun createRenderer(i: Int): CornerShape {
    // Only 1 gives a cut corner; 0 and every other value give a rounded one.
    when (i) {
        0 -> return RoundedCorner()
        1 -> return CutCorner()
        else -> { return RoundedCorner() }
    }
}
fun createDefaultInstance(): ComponentFactory {
    return ComponentFactory(0)
}

fun addPolylines(map: MapController, list: List<*>) {
          (map as MapControllerImpl).updateMarkers(list, false)
        }

 fun updateScrollOffset(view: View, drawable: ShapeDrawable) {
    val provider = drawable.drawableState.overlayProvider
    if (provider != null && provider.enabled) {
        // Adds up the elevation of every ancestor view, and only when the overlay provider is
        // enabled. The drawable is updated only when the sum has changed.
        var scrollX = 0f
        var parent: ViewParent? = view.getParent()
        while (parent is View) {
            val animatorMap = ViewCompatState.animatorMap
            scrollX += ViewElevation.getElevation(parent as View)
            parent = parent.getParent()
        }
        val state = drawable.drawableState
        if (state.parentElevation != scrollX) {
            state.parentElevation = scrollX
            drawable.updateElevation()
        }
    }
}

fun findMappedValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
    val min = Math.min(keys.size, values.size)
    var i = 0
    while (i < min) {
        val candidate = keys[i]
        // Returns the value at the first matching index within the shorter array's length. A null
        // key matches a null entry, and no match returns null.
        val matches = (key == null && candidate == null) || key == candidate
        if (matches) return values[i]
        i++
    }
    return null
}

fun getGoogleAppId(context: Context, packageName: String?): String {
    ArrayUtils.checkNotNull(context)
    // A null or empty package name reads the resource from the context's default package.
    return if (TextUtils.isEmpty(packageName)) {
        ResourceStrings.getString("google_app_id", context.getResources(), ResourceStrings.defaultPackageName(context))
    } else {
        ResourceStrings.getString("google_app_id", context.getResources(), packageName)
    }
}
