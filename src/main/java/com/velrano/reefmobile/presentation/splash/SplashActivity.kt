package com.velrano.reefmobile.presentation.splash

import android.content.Context
import android.os.Bundle
import app.databinding.FrameLayoutBinding
import app.viewmodel.PlacesHolder
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseActivity
import com.velrano.reefmobile.presentation.main.MainActivity

/**
 * The launcher: fetches the remote config, then opens MainActivity at sign-up or at the dashboard
 * and finishes. Extras of a notification's deep link go on to MainActivity, which opens the
 * session they name.
 */
class SplashActivity : BaseActivity<FrameLayoutBinding, SplashViewModel>() {

    override fun provideViewModelClass() = SplashViewModel::class.java

    override fun provideLayoutId() = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.action.observe(this) {
            when (it.action) {
                SplashActions.OPEN_SIGN_UP -> openMain(displaySignUp = true)
                SplashActions.OPEN_DASHBOARD -> openMain(displaySignUp = false)
            }
        }
        viewModel.fetchRemoteConfig()
            .addOnCompleteListener(SplashCompletionListener(this, applicationContext, 0))
    }

    private fun openMain(displaySignUp: Boolean) {
        val mainIntent = MainActivity.createIntent(displaySignUp, false)
        intent.extras?.let { mainIntent.putExtras(it) }
        startActivity(mainIntent)
        finish()
    }

    companion object {
        /**
         * Runs when the fetch has completed: Places is initialised with the key that the config
         * now holds (fetched, or the in-app default), as MainActivity does when it starts first.
         */
        @JvmStatic
        fun onRemoteConfigFetched(activity: SplashActivity, context: Context, task: Task<*>) {
            val apiKey = FirebaseRemoteConfig.getInstance().getString("KEY_ANDROID_PLACES_API")
            if (!Places.isInitialized() && apiKey.isNotEmpty()) {
                Places.initialize(context, apiKey)
                PlacesHolder.placesClient = Places.createClient(context)
            }
        }
    }
}
