package app.graphql.response

/**
 * The object the DI graph takes in the module slot of its Room bindings (AppComponent hands it to
 * ProviderBinder, which reads nothing from it), and the app-wide logout flag that MainActivity
 * reads when it starts. The first commit's CallbackAdapter.kt declares this class too, merged with
 * the internals of several libraries (gRPC, Glide, kotlin-reflect, ML Kit) that it can't compile
 * against; this is the one copy the build compiles.
 */
class CallbackAdapter {

    companion object {
        /** Raised when the stored session can no longer be used; MainActivity then logs out. */
        @JvmStatic
        var shouldLogout = false
    }
}
