/*
 * Binds a ViewModel into a row's data-binding layout under the variable id held by
 * ViewModelIdProvider, and fails if that id is not set.
 */
package adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.util2.ViewModelIdProvider

class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ViewModel) {
        binding.setVariable(
            ViewModelIdProvider.viewModelId ?: throw RuntimeException("ViewModelIdProvider not initialized"),
            item
        )
        binding.executePendingBindings()
    }
}
