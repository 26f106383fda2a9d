package app.base

import android.app.Application
import android.content.Context
import app.util2.ViewModelIdProvider

abstract class BaseApplication : Application() {

    /**
     * This method is final so subclasses cannot skip setting the view model id. It runs before
     * onCreate, so the level is set before any subclass startup code.
     */
    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ViewModelIdProvider.viewModelId = 4
    }
    override fun onCreate() {
        super.onCreate()
    }
}
