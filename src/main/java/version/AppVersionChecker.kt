package version

import config.RemoteConfig

/** Checks the app's version against the minimum version in the remote config. */
class AppVersionChecker(val remoteConfig: RemoteConfig)
