/*
 * Groups a context, remote config and build-variant config into one MixPanelAnalyticsEvent
 * implementation.
 */
package app.analytics

import android.content.Context
import config.BuildVariantConfig
import config.RemoteConfig

class AnalyticsConfig(
    val context: Context,
    val remoteConfig: RemoteConfig,
    val buildVariantConfig: BuildVariantConfig,
) : MixPanelAnalyticsEvent
