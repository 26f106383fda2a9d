/*
 * Drives sign-up, log-in, log-out and the onboarding form checks through MainActivity's real
 * screens, against the backend rule. Private extension helpers type into fields, tap views, fire
 * links inside spanned text and choose drawer items, and each tap is followed by settle so
 * navigation finishes before the next assertion. toCodeScreen walks phone, email and terms to the
 * code screen and returns the code the backend sent. signUp builds on it to reach the dashboard.
 * Results are read back from the nav controller's destination, the views and the stored
 * preferences.
 */
package com.velrano.reefmobile.presentation.account

import android.Manifest
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import app.graphql.AddVehicleMutation
import app.preferences.AppPreferences
import app.remote.session.SessionClient
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.TestBackend
import com.velrano.reefmobile.launchApp
import com.velrano.reefmobile.navController
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.settle
import crypto.Decryptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up and log-in through the screens, from the program's start, against the backend's replacement. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * One Robolectric application and one AppPreferences serve each test, so store reads see what
     * the app wrote during that test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(app, Gson(), Decryptor())

    /**
     * JUnit applies this rule around each test, so every test runs against the backend
     * replacement.
     */
    @get:Rule
    val backend = TestBackend.Running()

    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun MainActivity.tap(id: Int) {
        findViewById<TextView>(id).performClick()
        settle()
    }

    /**
     * Finds every ClickableSpan across the view's whole text and clicks the one at index, so a
     * text with several links picks one by its order; an index past the last span throws.
     */
    private fun MainActivity.tapLink(id: Int, index: Int = 0) {
        val text = findViewById<TextView>(id)
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java)[index].onClick(text)
        settle()
    }

    /** A new user through phone, email and code to the dashboard (location allowed: no primer). */
    private fun MainActivity.signUp(phone: String, email: String) {
        // The dashboard check only holds if location permission was granted beforehand, as the
        // callers do; without it the location primer comes first.
        type(R.id.code_verification_view, toCodeScreen(phone, email))
        tap(R.id.btn_continue)
        assertEquals(R.id.dashboardFragment, screen)
    }

    /**
     * The drawer is opened before the menu action is fired, and settle lets the chosen screen
     * load.
     */
    private fun MainActivity.choose(item: Int) {
        openDrawer()
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        settle()
    }

    /**
     * Null when the nav controller has no current destination, which fails the equality checks
     * against screen ids.
     */
    private val MainActivity.screen get() = navController.currentDestination?.id

    /** Phone number and email typed, terms accepted: the code screen, with the code that was "texted". */
    private fun MainActivity.toCodeScreen(phone: String, email: String = "ann@example.com", onEmailScreen: () -> Unit = {}): String {
        type(R.id.edit_phone_number, phone)
        tap(R.id.btn_continue)
        assertEquals(R.id.enterEmailFragment, screen)
        onEmailScreen()
        type(R.id.edit_email, email)
        tap(R.id.check_terms)
        // The sent code is caught only while the final continue tap runs; the session part of the
        // pair is not needed here.
        val (_, code) = TestBackend.codeSentDuring(phone) { tap(R.id.btn_continue) }
        assertEquals(R.id.verificationCodeFragment, screen)
        return code
    }

    @Test
    fun aNewUserSignsUpWithPhoneEmailAndCodeAndANewStartGoesToTheDashboard() {
        val main = launchApp()
        // The lambda runs while the email screen is shown, before the email is typed.
        val code = main.toCodeScreen("3055550180") {
            // the terms open in the in-app web page
            main.tapLink(R.id.txt_licence_agreement)
            assertEquals(R.id.webViewFragment, main.screen)
            // Popping the web page returns to the email screen, so toCodeScreen can go on typing
            // the email.
            main.navController.popBackStack()
            settle()
        }
        main.type(R.id.code_verification_view, code)
        main.tap(R.id.btn_continue)
        // Location permission is not granted in this test, so the permission primer appears before
        // the dashboard.
        assertEquals(R.id.locationPermissionFragment, main.screen)
        main.tap(R.id.txt_not_now)
        assertEquals(R.id.dashboardFragment, main.screen)
        assertNotNull(store.getJwtToken())
        assertEquals("ann@example.com", store.getString("email"))

        // Finishing the activity and launching again checks that the stored token sends a fresh
        // start straight to the dashboard.
        main.finish()
        assertEquals(R.id.dashboardFragment, launchApp().screen)
    }

    @Test
    fun afterALogoutAnotherUserSignsInAndTheProfileShowsTheirData() {
        // Granting location permission up front lets signUp skip the primer and land on the
        // dashboard.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = launchApp()
        main.signUp("3055550183", "first@example.com")
        main.choose(R.id.menu_logout)
        main.signUp("3055550184", "second@example.com")
        main.choose(R.id.menu_my_profile)
        assertEquals("second@example.com", main.findViewById<TextView>(R.id.txt_profile_email).text.toString())
        // The stored digits 3055550184 are shown in the national format (305) 555-0184.
        assertEquals("(305) 555-0184", main.findViewById<TextView>(R.id.txt_profile_phone).text.toString())
    }

    @Test
    fun afterALogoutAnotherUsersVehiclesAreTheirOwn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = launchApp()
        main.signUp("3055550185", "first@example.com")
        // Adds a vehicle for the first user straight through the GraphQL client with the stored
        // token, bypassing the vehicle screens.
        Rx3Apollo.from(SessionClient(store.getJwtToken(), emptyMap()).apolloClient.mutate(AddVehicleMutation("Blue", "CAR", "FL", "ABC123"))).blockingFirst()
        // the activity keeps My vehicles' view model, built for the first user
        main.choose(R.id.menu_my_vehicles)
        // A hidden empty-list title means the first user's vehicle is listed.
        assertFalse(main.findViewById<TextView>(R.id.tv_empty_car_title).isShown)
        main.onBackPressed()
        settle()
        main.choose(R.id.menu_logout)
        main.signUp("3055550186", "second@example.com")
        main.choose(R.id.menu_my_vehicles)
        // The second user has no vehicles, so the empty-list title must show even though the
        // activity kept the earlier view model.
        assertTrue(main.findViewById<TextView>(R.id.tv_empty_car_title).isShown)
    }

    @Test
    fun aWrongCodeIsRefusedAndAResentCodeSignsIn() {
        val main = launchApp()
        val first = main.toCodeScreen("3055550181")
        // Picks a code that cannot match: 1111 if the real code is 0000, otherwise 0000.
        main.type(R.id.code_verification_view, if (first == "0000") "1111" else "0000")
        main.tap(R.id.btn_continue)
        assertEquals(R.id.verificationCodeFragment, main.screen)
        assertEquals(main.getString(R.string.verification_code_title_error), main.findViewById<TextView>(R.id.txt_code_title).text)
        // A refused code leaves no token in the store.
        assertNull(store.getJwtToken())

        // the resend link opens after 15 seconds
        assertFalse(main.findViewById<TextView>(R.id.txt_resend_code).isEnabled)
        // Seventeen seconds runs past the 15-second wait on the resend link.
        settle(17)
        assertTrue(main.findViewById<TextView>(R.id.txt_resend_code).isEnabled)
        // The second code is caught while the resend tap runs and replaces the first.
        val (_, second) = TestBackend.codeSentDuring("3055550181") { main.tap(R.id.txt_resend_code) }
        main.type(R.id.code_verification_view, second)
        main.tap(R.id.btn_continue)
        assertEquals(R.id.locationPermissionFragment, main.screen)
    }

    @Test
    fun anIncompletePhoneAMalformedEmailAndUncheckedTermsAreHeldBack() {
        val main = launchApp()
        val next = main.findViewById<TextView>(R.id.btn_continue)
        // Continue is disabled before anything is typed.
        assertFalse(next.isEnabled)
        // Six digits make an incomplete number, which raises the phone error and keeps continue
        // disabled.
        main.type(R.id.edit_phone_number, "305555")
        settle()
        assertFalse(next.isEnabled)
        assertEquals(main.getString(R.string.enter_credentials_phone_number_error),
            main.findViewById<TextInputLayout>(R.id.label_phone_number).error)
        main.type(R.id.edit_phone_number, "3055550182")
        settle()
        // Ten digits are reformatted in the field as (305) 555-0182.
        assertEquals("(305) 555-0182", main.findViewById<EditText>(R.id.edit_phone_number).text.toString())
        main.tap(R.id.btn_continue)

        // "ann@" has no domain, so the email error shows.
        main.type(R.id.edit_email, "ann@")
        settle()
        assertEquals(main.getString(R.string.enter_credentials_email_error),
            main.findViewById<TextInputLayout>(R.id.label_email).error)
        main.type(R.id.edit_email, "ann@example.com")
        settle()
        // A valid email alone does not enable continue; the terms box must also be checked.
        assertFalse(main.findViewById<TextView>(R.id.btn_continue).isEnabled)
        main.tap(R.id.check_terms)
        assertTrue(main.findViewById<TextView>(R.id.btn_continue).isEnabled)
    }

    @Test
    fun theContactSupportLinkOpensContactUs() {
        val main = launchApp()
        // The first link span in the support text opens the contact screen.
        main.tapLink(R.id.tv_contact_support)
        assertEquals(R.id.contactUsFragment, main.screen)
    }
}
