package lookup

import android.app.Application

/**
 * The app component's builder state: the application that is bound into the graph. The
 * application sets it before AppComponent is built with the same instance.
 */
class CategoryLookup(@JvmField val id: Int) {
    var application: Application? = null
}
