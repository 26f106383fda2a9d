package permissions

/** The app's permission helper goes by this name where it is injected. */
typealias DefaultPermissionHelper = PermissionRequester
