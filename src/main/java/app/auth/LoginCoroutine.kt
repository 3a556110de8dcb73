/*
 * Checks the email and password, posting an error message for each one that fails. It then sends a
 * LoginUserRequest with the device id and notification token, hands the outcome to onAuthResult
 * and publishes it on loginResultLiveData.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import app.login.state.AuthOutcome
import app.login.state.ErrorState
import com.welmebex.android.R
import com.welmebex.android.network.requests.LoginUserRequest
import com.welmebex.android.ui.profile.AuthViewModel
import logging.AppLogger

suspend fun LoginCoroutine(vm: AuthViewModel) {
    // Both checks run before returning, so the email and password errors can show at the same
    // time.
    var success = true
    AppLogger.log("performLogin: start")
    val authResult = vm.loginResultLiveData as MutableLiveData<AuthOutcome?>

    if (!vm.isValidEmail(vm.emailLiveData.value)) {
        (vm.emailError as MutableLiveData<String?>).postValue(vm.getString(R.string.invalid_email))
        success = false
    }
    if (!vm.isPasswordValid(vm.passwordLiveData.value)) {
        (vm.passwordError as MutableLiveData<String?>).postValue(vm.getString(R.string.password_can_not_be_empty))
        success = false
    }

    if (!success) {
        // Setting value directly works only on the main thread, which viewModelScope uses.
        authResult.value = ErrorState
        return
    }

    // The !! relies on the validators above rejecting null. Only the email is trimmed; the
    // password is sent as typed.
    val email = vm.emailLiveData.value!!.trim()
    val deviceId = vm.settings.getDeviceId()
    val password = vm.passwordLiveData.value!!
    val token = vm.notificationsProvider.fetchToken()

    val request = LoginUserRequest(deviceId, email, token, password)
    val outcome = vm.loginWithRequest(request, true)
    vm.onAuthResult(outcome)
    // The outcome is published only after onAuthResult has handled it.
    authResult.value = outcome
}
