/*
 * Registers SplashActivity and MainActivity with dagger.android, which generates a subcomponent
 * and an injector factory for each, looked up by its activity class.
 */
package com.velrano.reefmobile.presentation.di

import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.splash.SplashActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun bindMainActivity(): MainActivity
}
