/*
 * Builds ContactUsViewModel from a saved-state map plus the resources, settings and api of an
 * AccountServer over the Robolectric application, then checks one rule. Submitting with no name
 * and a malformed email sets both field errors in the same pass. The button stays READY and the
 * typed message is kept.
 */
package com.welmebex.android.ui.profile

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.filters.AndroidResources
import com.welmebex.android.R
import com.welmebex.android.appnavigation.InquiryTypes
import com.welmebex.android.ui.profile.ContactUsViewModel.ButtonState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The contact form as ViewModelFactory builds it refuses a blank name and a bad email (the job itself: AccountMenuTest).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactUsViewModelTest {

    /**
     * Supplies the context, settings and api for every form built here; it is stopped after each
     * test.
     */
    private val app = AccountServer(RuntimeEnvironment.getApplication())

    /**
     * Each pair becomes a saved-state entry. With no pairs the state map is empty, so a field the
     * test never sets starts unfilled.
     */
    private fun form(vararg args: Pair<String, Any?>) =
        ContactUsViewModel(SavedStateHandle(mapOf(*args)), AndroidResources(app.context), app.settings, app.api)

    @After
    fun stop() = app.stop()

    @Test
    fun aBlankNameAndABadEmailAreRefusedTogether() = runBlocking {
        // No saved state and no name typed, so the name is blank when the form is submitted.
        val vm = form()
        vm.onEmailChanged("not-an-email")
        vm.onMessageChanged("Hello")

        vm.submitContactUsForm()

        assertEquals(listOf(ButtonState.READY, R.string.enter_name, R.string.enter_valid_email, "Hello"),
            listOf(vm.buttonState.value, vm.nameError.value, vm.emailError.value, vm.message.value))
    }
}
