package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * A screen made of a view model and a data binding: the base fragments implement it.
 */
interface BaseView {
    fun onCreateViewModel(): ViewModel

    fun onCreateDataBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding

    /** Shows that work started, such as a spinning button. */
    fun startLoading() = Unit

    /** Ends [startLoading], then runs [action]. */
    fun finishLoadingWithAction(action: () -> Unit) = Unit
}
