/*
 * Reports connectivity from the system service's active network; isNetworkAvailable gives the same
 * answer as isConnected().
 */
package connectivity

import android.content.Context

/**
 * Asks the system's connectivity service for the active network.
 */
class ConnectivityCheckerImpl(private val context: Context) : ConnectivityManager {

    val isNetworkAvailable: Boolean
        get() = isConnected()

    @Suppress("DEPRECATION")
    override fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // No active network, or one that is not yet connected, gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
