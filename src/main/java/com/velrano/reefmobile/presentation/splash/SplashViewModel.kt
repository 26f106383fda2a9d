package com.velrano.reefmobile.presentation.splash

import android.content.Context
import app.parking.HeaderProvider
import app.store.LocalStore
import app.usecase.ConsumerUserDataUseCase
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velrano.reefmobile.presentation.base.BaseViewModel
import config.BuildVariantConfig
import config.RemoteConfig
import dagger.Lazy

/**
 * Fetches the remote config and then decides, from the stored session, whether the app starts at
 * sign-up or at the dashboard.
 */
class SplashViewModel(
    private val appSession: HeaderProvider,
    private val localStore: LocalStore,
    private val remoteConfig: RemoteConfig,
    private val buildVariantConfig: BuildVariantConfig,
    private val context: Context
) : BaseViewModel<SplashActions>() {

    /** Set by SplashViewModel_MembersInjector; built only when first read. */
    lateinit var getConsumer: Lazy<ConsumerUserDataUseCase>

    /**
     * Fetches and activates the remote config. Without a network the fetch fails fast and the
     * in-app defaults answer; either way the route follows. The task is returned so that the
     * activity can follow the same fetch.
     */
    fun fetchRemoteConfig(): Task<Boolean> {
        val task = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        task.addOnCompleteListener(SplashCompletionListener(this, appSession, 1))
        return task
    }

    companion object {
        /**
         * Runs when the fetch has completed, successful or not: a stored token means a session,
         * so the app opens the dashboard; without one it opens sign-up.
         */
        @JvmStatic
        fun onConfigFetched(viewModel: SplashViewModel, appSession: HeaderProvider, task: Task<*>) {
            if (appSession.getToken().isNullOrEmpty()) {
                viewModel.setAction(SplashActions.OPEN_SIGN_UP)
            } else {
                viewModel.setAction(SplashActions.OPEN_DASHBOARD)
            }
        }
    }
}
