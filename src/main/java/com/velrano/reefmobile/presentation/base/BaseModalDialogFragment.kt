/*
 * Shows a data-bound layout inside a full-screen, title-less dialog instead of the fragment's
 * normal view.
 */
package com.velrano.reefmobile.presentation.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.velrano.reef.mobile.R
import presentation.base.BaseBindingFragment

abstract class BaseModalDialogFragment<BindingT : ViewDataBinding, ViewModelT : ViewModel> :
    BaseBindingFragment<BindingT, ViewModelT>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflates the binding with no parent, so binding.root exists before it becomes the
        // dialog's content.
        init(LayoutInflater.from(requireContext()), null)

        return Dialog(requireContext(), R.style.fullScreenDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // Called after setContentView, this stretches the window to fill the screen in both
            // directions.
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            show()
        }
    }
}
