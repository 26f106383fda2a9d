/*
 * Sets up the app at startup: it builds the Dagger component, keeps its injector for Android
 * components, and then starts the startup task. A static reference to the running instance is also
 * kept.
 */
package com.velrano.reefmobile

import app.base.BaseApplication
import db.StartupTask
import app.di.AppComponent
import app.graphql.response.CallbackAdapter
import dagger.android.DispatchingAndroidInjector
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import lookup.CategoryLookup
import app.modules.ApplicationModule
import app.util2.ResponseFieldFactory

class ReefMobileApplication : BaseApplication(), HasAndroidInjector {

    companion object {
        /**
         * Set in the init block, so it is usable from construction onward, before onCreate runs.
         */
        lateinit var instance: ReefMobileApplication
    }

    lateinit var androidInjector: @JvmSuppressWildcards DispatchingAndroidInjector<Any>

    init {
        instance = this
    }

    override fun androidInjector(): @JvmSuppressWildcards AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate() {
        super.onCreate()
        CategoryLookup(7).application = this
        // androidInjector is lateinit, so calling androidInjector() before this line throws
        // UninitializedPropertyAccessException.
        androidInjector = AppComponent(ResponseFieldFactory(25), CallbackAdapter(), ApplicationModule(23), this).getAndroidInjector()
        // Runs only after the injector exists, so the task can depend on injected components.
        StartupTask().start()
    }


}
