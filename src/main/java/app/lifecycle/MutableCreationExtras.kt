package app.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** Provides a simple way to create [CreationExtras] with optional [initialExtras] to copy from. */
class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {

  init {
    // Entries are copied into this instance's own map at construction.
    extras.putAll(initialExtras.extras)
  }

  override fun <T> get(key: Key<T>): T? = extras[key] as T
}
