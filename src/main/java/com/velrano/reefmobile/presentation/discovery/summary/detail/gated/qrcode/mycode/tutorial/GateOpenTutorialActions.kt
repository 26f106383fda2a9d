/*
 * Declares the single action the gate-open tutorial can emit.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode.tutorial

enum class GateOpenTutorialActions { CLICK_YES }
