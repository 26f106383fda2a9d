/*
 * Sends analytics events to Firebase. logContentSelected builds a one-entry parameter map keyed by
 * the content-type param. logEvent copies that map into a Bundle, writes the bundle to logcat,
 * then forwards it under the given event name.
 */
package app.analytics

import android.os.Bundle
import android.util.Log
import app.store.LocalStore
import app.util2.getSimpleClassName
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    mixPanelAnalyticsEvent: MixPanelAnalyticsEvent,
    localStore: LocalStore,
) : AnalyticsEvent {

    fun logEvent(event: String?, params: HashMap<String, String?>) {
        // A null event name drops the call silently, so nothing is logged or sent.
        if (event != null) {
            val bundle = Bundle()
            // Every value is put as a string, and a null value goes in as a null string entry.
            for ((key, value) in params)
                bundle.putString(key, value)
            Log.d(getSimpleClassName(), "firebase bundle: $bundle")
            firebaseAnalytics.logEvent(event, bundle)
        }
    }

    override fun logContentSelected(contentType: String?) {
        val params = hashMapOf(FirebaseAnalytics.Param.CONTENT_TYPE to contentType)
        logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }
}
