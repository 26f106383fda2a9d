package app.analytics

import android.content.Context
import config.BuildVariantConfig
import config.RemoteConfig

/**
 * Holds the context, remote config and build variant config for MixPanelAnalyticsEvent.
 */
class AnalyticsConfig(
    private val context: Context,
    private val remoteConfig: RemoteConfig,
    private val buildVariantConfig: BuildVariantConfig,
) : MixPanelAnalyticsEvent
