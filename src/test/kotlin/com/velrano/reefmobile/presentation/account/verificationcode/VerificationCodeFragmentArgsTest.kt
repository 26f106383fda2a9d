/*
 * Checks that the code screen's generated arguments survive a Bundle and a SavedStateHandle round
 * trip, and that a missing or null required argument is refused with IllegalArgumentException.
 */
package com.velrano.reefmobile.presentation.account.verificationcode

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The phone-number screen hands the SMS-code screen its arguments through these. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VerificationCodeFragmentArgsTest {

    /**
     * In order, the values are the phone number, country code, email and session.
     */
    private val args = VerificationCodeFragmentArgs("5551234567", "+1", "ann@example.com", "session-1")

    @Test
    fun bundleAndSavedStateRoundTrip() {
        assertEquals(args, VerificationCodeFragmentArgs.fromBundle(args.toBundle()))
        assertEquals(args, VerificationCodeFragmentArgs.fromSavedStateHandle(args.toSavedStateHandle()))
    }

    @Test
    fun missingOrNullArgumentIsRefused() {
        // Dropping the "session" key makes the bundle lack a required argument.
        val missing = args.toBundle().apply { remove("session") }
        assertThrows(IllegalArgumentException::class.java) { VerificationCodeFragmentArgs.fromBundle(missing) }
        // The bundle is copied first, then "email" is set to null: the key is there, but its value
        // is refused.
        val nulled = Bundle(args.toBundle()).apply { putString("email", null) }
        assertThrows(IllegalArgumentException::class.java) { VerificationCodeFragmentArgs.fromBundle(nulled) }
    }
}
