package app.base

import android.app.Application
import android.content.Context
import app.util2.ViewModelIdProvider

abstract class BaseApplication : Application() {

    /**
     * This method is final so subclasses cannot skip the level assignment. It runs before
     * onCreate, so the level is set before any subclass startup code.
     */
    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ViewModelIdProvider.level = 4
    }
    override fun onCreate() {
        super.onCreate()
    }
}
