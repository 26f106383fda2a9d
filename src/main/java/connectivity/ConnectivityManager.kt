package connectivity

/**
 * Tells whether the device has a network connection.
 */
interface ConnectivityManager {
    fun isConnected(): Boolean
}
