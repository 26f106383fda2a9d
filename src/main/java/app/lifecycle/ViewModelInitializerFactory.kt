/*
 * Creates a ViewModel by running the initializer whose class equals the requested modelClass,
 * passing the CreationExtras along.
 */
package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

/** A helper factory that calls the provided initializers to create a [ViewModel]. */
class ViewModelInitializerFactory(vararg initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {

  private val initializers = initializers

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    var viewModel: ViewModel? = null
    // The loop does not stop at a match, so every matching initializer runs and the last result
    // wins. A result that is not a ViewModel becomes null.
    this.initializers.forEach {
      if (it.clazz == modelClass) {
        viewModel = it.initializer(extras) as? ViewModel
      }
    }
    // No match, or a null result, throws IllegalArgumentException naming the class.
    return viewModel as? T
      ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
  }
}
