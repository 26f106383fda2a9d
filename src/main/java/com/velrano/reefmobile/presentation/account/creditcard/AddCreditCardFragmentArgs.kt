/*
 * Holds eight boolean flags (isFromCheckout and the rest) and converts them to and from a Bundle
 * or a SavedStateHandle for navigation. Each flag is stored under a key equal to its property
 * name, so toBundle pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle.
 * Both readers turn an absent key into false, matching the constructor defaults, so an empty
 * source gives all flags false. The SavedStateHandle reader is stricter: a key that is present but
 * holds null throws instead of falling back.
 */
package com.velrano.reefmobile.presentation.account.creditcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every flag defaults to false. Nothing ties the key strings to the property names, so adding or
 * renaming a flag means editing the keys in all four conversion methods and the positional
 * argument lists in both factory methods.
 */
data class AddCreditCardFragmentArgs(
    val isFromCheckout: Boolean = false,
    val isFromMyQrCode: Boolean = false,
    val isFromGatedBT: Boolean = false,
    val isFromTransferParking: Boolean = false,
    val isFromGatedQR: Boolean = false,
    val isFromDashboard: Boolean = false,
    val isFromOpenGate: Boolean = false,
    val isFromAddPaymentReminder:Boolean = false,
) : NavArgs {
    /**
     * Writes all eight flags, so a Bundle from here always holds every key and fromBundle never
     * uses its false fallback for it; for example isFromDashboard = true reads back as true.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromCheckout", this.isFromCheckout)
        result.putBoolean("isFromMyQrCode", this.isFromMyQrCode)

        result.putBoolean("isFromGatedBT", this.isFromGatedBT)
        result.putBoolean("isFromTransferParking", this.isFromTransferParking)
        result.putBoolean("isFromGatedQR", this.isFromGatedQR)
        result.putBoolean("isFromDashboard", this.isFromDashboard)
        result.putBoolean("isFromOpenGate", this.isFromOpenGate)
        result.putBoolean("isFromAddPaymentReminder", this.isFromAddPaymentReminder)
        return result
    }

    /**
     * Uses the same keys as toBundle. Every value is a non-null Boolean, so fromSavedStateHandle
     * never reaches its null check when reading a handle built here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isFromCheckout"] = this.isFromCheckout
        result["isFromMyQrCode"] = this.isFromMyQrCode

        result["isFromGatedBT"] = this.isFromGatedBT
        result["isFromTransferParking"] = this.isFromTransferParking
        result["isFromGatedQR"] = this.isFromGatedQR
        result["isFromDashboard"] = this.isFromDashboard
        result["isFromOpenGate"] = this.isFromOpenGate
        result["isFromAddPaymentReminder"] = this.isFromAddPaymentReminder
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCreditCardFragmentArgs {
            // The class loader is set before any value is read from the Bundle.
            bundle.setClassLoader(AddCreditCardFragmentArgs::class.java.classLoader)
            val __isFromCheckout : Boolean
            // A missing key and a stored false both end as false, so an empty Bundle gives the
            // same result as the default constructor.
            if (bundle.containsKey("isFromCheckout")) {
                __isFromCheckout = bundle.getBoolean("isFromCheckout")
            } else {
                __isFromCheckout = false
            }
            val __isFromMyQrCode : Boolean
            if (bundle.containsKey("isFromMyQrCode")) {
                __isFromMyQrCode = bundle.getBoolean("isFromMyQrCode")
            } else {
                __isFromMyQrCode = false
            }

            val __isFromGatedBT : Boolean
            if (bundle.containsKey("isFromGatedBT")) {
                __isFromGatedBT = bundle.getBoolean("isFromGatedBT")
            } else {
                __isFromGatedBT = false
            }

            val __isFromTransferParking : Boolean
            if (bundle.containsKey("isFromTransferParking")) {
                __isFromTransferParking = bundle.getBoolean("isFromTransferParking")
            } else {
                __isFromTransferParking = false
            }

            val __isFromGatedQR : Boolean
            if (bundle.containsKey("isFromGatedQR")) {
                __isFromGatedQR = bundle.getBoolean("isFromGatedQR")
            } else {
                __isFromGatedQR = false
            }

            val __isFromDashboard : Boolean
            if (bundle.containsKey("isFromDashboard")) {
                __isFromDashboard = bundle.getBoolean("isFromDashboard")
            } else {
                __isFromDashboard = false
            }

            val __isFromOpenGate : Boolean
            if (bundle.containsKey("isFromOpenGate")) {
                __isFromOpenGate = bundle.getBoolean("isFromOpenGate")
            } else {
                __isFromOpenGate = false
            }
            val __isFromAddPaymentReminder : Boolean
            if (bundle.containsKey("isFromAddPaymentReminder")) {
                __isFromAddPaymentReminder = bundle.getBoolean("isFromAddPaymentReminder")
            } else {
                __isFromAddPaymentReminder = false
            }

            // Arguments are passed by position in declaration order. All eight share the Boolean
            // type, so swapping two here would still compile but would silently swap the flags.
            return AddCreditCardFragmentArgs(
                __isFromCheckout,
                __isFromMyQrCode,
                __isFromGatedBT,
                __isFromTransferParking, __isFromGatedQR, __isFromDashboard,__isFromOpenGate, __isFromAddPaymentReminder
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCreditCardFragmentArgs {
            val __isFromCheckout : Boolean?
            if (savedStateHandle.contains("isFromCheckout")) {
                __isFromCheckout = savedStateHandle["isFromCheckout"]
                // The local is nullable so the null check can run after the read. Both branches
                // leave it non-null, so the constructor call below receives a plain Boolean.
                if (__isFromCheckout == null) {
                    throw IllegalArgumentException("Argument \"isFromCheckout\" of type boolean does not support null values")
                }
            } else {
                __isFromCheckout = false
            }
            val __isFromMyQrCode : Boolean?
            if (savedStateHandle.contains("isFromMyQrCode")) {
                __isFromMyQrCode = savedStateHandle["isFromMyQrCode"]
                if (__isFromMyQrCode == null) {
                    throw IllegalArgumentException("Argument \"isFromMyQrCode\" of type boolean does not support null values")
                }
            } else {
                __isFromMyQrCode = false
            }

            val __isFromGatedBT : Boolean?
            if (savedStateHandle.contains("isFromGatedBT")) {
                __isFromGatedBT = savedStateHandle["isFromGatedBT"]
                if (__isFromGatedBT == null) {
                    throw IllegalArgumentException("Argument \"isFromGatedBT\" of type boolean does not support null values")
                }
            } else {
                __isFromGatedBT = false
            }

            val __isFromTransferParking : Boolean?
            if (savedStateHandle.contains("isFromTransferParking")) {
                __isFromTransferParking = savedStateHandle["isFromTransferParking"]
                if (__isFromTransferParking == null) {
                    throw IllegalArgumentException("Argument \"isFromTransferParking\" of type boolean does not support null values")
                }
            } else {
                __isFromTransferParking = false
            }

            val __isFromGatedQR : Boolean?
            if (savedStateHandle.contains("isFromGatedQR")) {
                __isFromGatedQR = savedStateHandle["isFromGatedQR"]
                if (__isFromGatedQR == null) {
                    throw IllegalArgumentException("Argument \"isFromGatedQR\" of type boolean does not support null values")
                }
            } else {
                __isFromGatedQR = false
            }

            val __isFromDashboard : Boolean?
            if (savedStateHandle.contains("isFromDashboard")) {
                __isFromDashboard = savedStateHandle["isFromDashboard"]
                if (__isFromDashboard == null) {
                    throw IllegalArgumentException("Argument \"isFromDashboard\" of type boolean does not support null values")
                }
            } else {
                __isFromDashboard = false
            }

            val __isFromOpenGate : Boolean?
            if (savedStateHandle.contains("isFromOpenGate")) {
                __isFromOpenGate = savedStateHandle["isFromOpenGate"]
                if (__isFromOpenGate == null) {
                    throw IllegalArgumentException("Argument \"isFromOpenGate\" of type boolean does not support null values")
                }
            } else {
                __isFromOpenGate = false
            }
            val __isFromAddPaymentReminder : Boolean?
            if (savedStateHandle.contains("isFromAddPaymentReminder")) {
                __isFromAddPaymentReminder = savedStateHandle["isFromAddPaymentReminder"]
                if (__isFromAddPaymentReminder == null) {
                    throw IllegalArgumentException("Argument \"isFromAddPaymentReminder\" of type boolean does not support null values")
                }
            } else {
                __isFromAddPaymentReminder = false
            }
            // Uses the same positional order as fromBundle; keep both lists aligned with the
            // declaration order.
            return AddCreditCardFragmentArgs(
                __isFromCheckout,
                __isFromMyQrCode,
                __isFromGatedBT,
                __isFromTransferParking, __isFromGatedQR, __isFromDashboard, __isFromOpenGate, __isFromAddPaymentReminder
            )
        }
    }
}
