package com.velrano.reefmobile.presentation.splash

/**
 * Where the splash screen goes once the remote config fetch has completed.
 */
enum class SplashActions {
    /** No session is stored: MainActivity starts at sign-up. */
    OPEN_SIGN_UP,
    /** A session is stored: MainActivity starts at the dashboard. */
    OPEN_DASHBOARD
}
