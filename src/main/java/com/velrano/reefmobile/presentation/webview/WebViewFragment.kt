/*
 * Shows a web page inside the app, taking the address and title from navigation arguments. On view
 * creation it puts the title and a back-arrow icon on the host activity's toolbar, attaches a
 * client that drives the progress bar, loads the address, and then turns on JavaScript and
 * multiple-window support. The nested client reaches the fragment's binding, so it shows the
 * progress bar at every page start and hides it at every finish.
 */
package com.velrano.reefmobile.presentation.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reef.mobile.R
import app.databinding.WebViewBindingBase

class WebViewFragment :
            BaseFragment<WebViewBindingBase, WebViewViewModel>() {
	override fun provideLayoutId(): Int = R.layout.fragment_web_view
	override fun provideViewModelClass(): Class<WebViewViewModel> = WebViewViewModel::class.java


	/**
	 * Read lazily from the fragment's arguments on first access, so it is only usable once the
	 * fragment has been given its arguments.
	 */
	val args: WebViewFragmentArgs by navArgs()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupToolbar()
		val webViewClient = CustomWebViewClient()
		binding.webView.webViewClient = webViewClient
		binding.webView.loadUrl(args.url)

		binding.webView.settings.apply {
			javaScriptEnabled = true
			setSupportMultipleWindows(true)
		}
	}

	/**
	 * Declared inner so its page callbacks can reach the fragment's binding.
	 */
	inner class CustomWebViewClient : WebViewClient() {
		override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
			super.onPageStarted(view, url, favicon)
			binding.progressBar.visibility = View.VISIBLE
		}

		override fun onPageFinished(view: WebView?, url: String?) {
			super.onPageFinished(view, url)
			binding.progressBar.visibility = View.GONE
		}
	}

	private fun setupToolbar() {
		val context = activity?.applicationContext
		// When the fragment has no activity the context is null and the toolbar is left unchanged;
		// a null mainActivity or toolbar also skips it silently.
		context?.let {c ->
			mainActivity?.toolbar?.apply {
				title = args.title
				navigationIcon = ContextCompat.getDrawable(c, R.drawable.ic_arrow_left)
			}
		}
	}
}
