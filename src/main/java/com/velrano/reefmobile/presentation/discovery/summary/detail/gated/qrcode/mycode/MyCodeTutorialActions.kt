/*
 * Lists the two user actions the my-code tutorial screen can emit.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.mycode

enum class MyCodeTutorialActions {
    CLICK_SHOW_MY_CODE,
    CLICK_EXIT_TUTORIAL
}
