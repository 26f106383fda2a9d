/*
 * View model for the web view screen, adding nothing beyond its base class.
 */
package com.velrano.reefmobile.presentation.webview

import com.velrano.reefmobile.presentation.base.BaseViewModel

class WebViewViewModel : BaseViewModel<Nothing>()
