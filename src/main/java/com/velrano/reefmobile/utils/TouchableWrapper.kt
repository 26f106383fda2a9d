package com.velrano.reefmobile.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.Unit

/**
 * Custom view that can intercept all touch events
 */
@SuppressLint("ClickableViewAccessibility")
class TouchableWrapper(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    /**
     * Called with every touch event dispatched to this view
     */
    var onTouch: ((MotionEvent) -> Unit)? = null

    /**
     * The callback sees every event, including ones children consume. It cannot block dispatch
     * because the normal result is always returned.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        onTouch?.invoke(event)
        return super.dispatchTouchEvent(event)
    }
}
