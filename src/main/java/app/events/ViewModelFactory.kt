/*
 * Creates view models from a class-to-provider map. It uses an exact key first, and otherwise the
 * first key that is a subtype of the requested class.
 */
package app.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<*>, Provider<*>>
): ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T: ViewModel> create(modelClass: Class<T>): T {
    val creator = creators[modelClass] ?: creators
        .entries
        .find { modelClass.isAssignableFrom(it.key) }
        ?.value
        ?: throw IllegalArgumentException("unknown model class $modelClass")
    // Provider failures are rethrown wrapped in RuntimeException.
    try {
      return creator.get() as T
    } catch (e: Exception) {
      throw RuntimeException(e)
    }
  }
}
