/*
 * Validates the name and email, then sends the form through the api. Throughout, buttonState is
 * SENDING. It returns to READY on invalid input or a failed response, and becomes SENT on success.
 */
package com.welmebex.android.ui.profile

import androidx.core.util.PatternsCompat
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.network.requests.ContactUsRequest
import kotlinx.coroutines.delay

internal suspend fun ContactUsViewModel.submitContactUsForm() {
    buttonState.value = ContactUsViewModel.ButtonState.SENDING
    // validate name
    var canSubmit = true
    if (name.value.isBlank()) {
        nameError.value = R.string.enter_name
        canSubmit = false
    } else {
        nameError.value = null
    }

    // An empty email fails this pattern, so it gets the same error as a malformed one.
    if (!PatternsCompat.EMAIL_ADDRESS.matcher(email.value).matches()) {
        canSubmit = false
        emailError.value = R.string.enter_valid_email
    } else {
        emailError.value = null
    }

    // Both checks run before this return, so name and email errors can appear together.
    if (!canSubmit) {
        buttonState.value = ContactUsViewModel.ButtonState.READY
        return
    }

    val response = api.sendContactForm(ContactUsRequest(
        name = name.value,
        email = email.value,
        message = "[ From Android ]\n${message.value}",
        typeId = inquiryType.value.id.toString()
    ))
    if (response is NetworkResponse.Success) {
        // clear message text
        message.value = ""
        buttonState.value = ContactUsViewModel.ButtonState.SENT
        // This suspends for 3000 ms with the state still SENT, and the state is not reset here.
        delay(3000)
    } else {
        // On failure the response is logged under this function's name, the user gets a retry
        // message, and the button is enabled again with the input kept.
        onResponse(tag, response, "submitContactUsForm")
        snackbar.send(R.string.error_try_again)
        buttonState.value = ContactUsViewModel.ButtonState.READY
    }
}
