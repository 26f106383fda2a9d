/*
 * Swaps BaseActivity2's type parameters so activities list the binding type before the view model.
 */
package com.velrano.reefmobile.presentation.base

import app.ui.base.BaseActivity2
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BaseActivity<BindingT : ViewDataBinding, ViewModelT : ViewModel> : BaseActivity2<ViewModelT, BindingT>()
