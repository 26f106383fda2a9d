/*
 * Turns bottom sheet state changes into two callbacks, one run on expansion and one on collapse,
 * and ignores slide progress and every other state.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BleQrBottomSheetBehavior(private val onExpanded: () -> Unit, private val onCollapsed: () -> Unit) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Slide offsets are unused; only settled state changes trigger a callback.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // 3 = expanded, 4 = collapsed
        if (newState == 3) {
            onExpanded()
        } else if (newState == 4) {
            onCollapsed()
        }
    }
}
