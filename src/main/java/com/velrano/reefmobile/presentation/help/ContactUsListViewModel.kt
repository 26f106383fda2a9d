/*
 * Holds the injected RemoteConfig and adds no members of its own to BaseViewModel.
 */
package com.velrano.reefmobile.presentation.help

import config.RemoteConfig
import com.velrano.reefmobile.presentation.base.BaseViewModel

class ContactUsListViewModel(private val remoteConfig: RemoteConfig) :
  BaseViewModel<Nothing?>()
