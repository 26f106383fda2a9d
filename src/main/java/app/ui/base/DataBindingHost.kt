package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * An activity made of a view model [V] and a data binding [D].
 */
interface DataBindingHost<V : ViewModel, D : ViewDataBinding> {
    fun onCreateViewModel(): V

    fun onCreateDataBinding(inflater: LayoutInflater?, parent: ViewGroup?): D
}
