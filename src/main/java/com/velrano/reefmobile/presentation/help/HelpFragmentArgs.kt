/*
 * Converts the help screen's one navigation argument, the "isFromSideMenu" flag, between a typed
 * object and either a Bundle or a SavedStateHandle. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. Both readers fall back to false when the key
 * is absent, which matches the constructor default.
 */
package com.velrano.reefmobile.presentation.help

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HelpFragmentArgs(
        val isFromSideMenu: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromSideMenu", this.isFromSideMenu)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromSideMenu", this.isFromSideMenu)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpFragmentArgs {
            // Points the bundle at this class's class loader before it reads anything, so
            // unparcelling uses the app's classes.
            bundle.classLoader = HelpFragmentArgs::class.java.classLoader
            val __isFromSideMenu : Boolean
            // An absent key yields false, so a navigation that never set the flag behaves like a
            // non-side-menu entry.
            __isFromSideMenu = if (bundle.containsKey("isFromSideMenu")) {
                bundle.getBoolean("isFromSideMenu")
            } else {
                false
            }
            return HelpFragmentArgs(__isFromSideMenu)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HelpFragmentArgs {
            val __isFromSideMenu : Boolean?
            __isFromSideMenu = if (savedStateHandle.contains("isFromSideMenu")) {
                // Only a key that is present but holds null reaches the null branch below and
                // throws. An absent key becomes false instead.
                savedStateHandle.get<Boolean?>("isFromSideMenu")
            } else {
                false
            }
            val __result = HelpFragmentArgs(
                    if (__isFromSideMenu != null) {
                        __isFromSideMenu
                    } else {
                        throw IllegalArgumentException("Argument \"isFromSideMenu\" of type boolean does not support null values")
                    }
            )
            return __result
        }
    }
}
