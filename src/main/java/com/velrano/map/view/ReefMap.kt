/*
 * FrameLayout that removes whichever fragment is registered under its own view tag, using
 * fragmentManager, which must be assigned first.
 */
package com.velrano.map.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmOverloads

class ReefMap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {
    lateinit var fragmentManager: FragmentManager

    fun removeFragmentByTag() {
        // The view's tag must be a String, because a null or non-String tag makes this cast throw.
        val fragment = fragmentManager.findFragmentByTag(tag as String)
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}
