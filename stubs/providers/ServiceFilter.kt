package providers

/**
 * Stands in for the provider accessor of gRPC's service loading (package-private in grpc-api), as
 * app.util2.AppUtils.loadProviders uses it: whether a provider can be used here, and its priority.
 */
interface ServiceFilter {
    fun accepts(provider: Any?): Boolean
    fun priority(provider: Any?): Int
}
