package app.auth

import androidx.lifecycle.MutableLiveData
import app.login.state.AuthOutcome
import app.login.state.ErrorState
import com.welmebex.android.R
import com.welmebex.android.network.requests.LoginUserRequest
import com.welmebex.android.ui.profile.AuthViewModel
import logging.AppLogger

suspend fun LoginCoroutine(vm: AuthViewModel) {
    var success = true
    AppLogger.log("performLogin: start")
    val authResult = vm.authResult as MutableLiveData<AuthOutcome>

    // Both checks run before returning, so email and password errors show together.
    if (!vm.isValidEmail(vm.email.value)) {
        (vm.emailError as MutableLiveData<String?>).postValue(vm.getString(R.string.invalid_email))
        success = false
    }
    if (!vm.isPasswordValid(vm.password.value)) {
        (vm.passwordError as MutableLiveData<String?>).postValue(vm.getString(R.string.password_can_not_be_empty))
        success = false
    }

    if (!success) {
        // This uses setValue rather than postValue, so this function must run on the main thread.
        authResult.value = ErrorState
        // No request is sent when either field is invalid.
        return
    }

    // Only the email is trimmed; the password is sent exactly as typed.
    val email = vm.email.value!!.trim()
    val timezone = vm.settings.getTimezone()
    val password = vm.password.value!!
    val token = vm.notificationTokenManager.fetchToken()

    val request = LoginUserRequest(timezone, email, token, password)
    val outcome = vm.authenticate(request, true)
    // onAuthResult sees the outcome before observers of authResult do.
    vm.onAuthResult(outcome)
    authResult.value = outcome
}
