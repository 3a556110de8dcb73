/*
 * Signs a new user up with email and password. It first checks both fields and posts an error for
 * each invalid one, then sends a sign-up request that carries the notification token and an llf
 * key. On success it loads the profile and the account counts on the IO dispatcher, saves the
 * credentials and profile in settings, and sets a SuccessState. Each failure branch posts a
 * message to errorLiveData and sets ErrorState. The result is written with value rather than
 * postValue, so run must be called on the main thread.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import analytics.LlfUpdate
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import app.login.state.AuthOutcome
import app.login.state.ErrorState
import app.login.state.SuccessState
import com.welmebex.android.entities.CredentialsType
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.network.requests.SignUpRequest
import com.welmebex.android.ui.profile.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.userprofile.toUserProfile

class SignUpCoroutine(private val viewModel: AuthViewModel) {
    suspend fun run() {
        // The view model exposes this as LiveData. The cast lets this class set the value, and it
        // throws if the object is not mutable.
        val loginResultLiveData = viewModel.loginResultLiveData as MutableLiveData<AuthOutcome?>

        // Both checks run before returning, so the user sees every invalid field at once, not just
        // the first one.
        var isValid = true
        if (!viewModel.isValidEmail(viewModel.emailLiveData.value)) {
            (viewModel.emailError as MutableLiveData<String?>)
                .postValue(viewModel.getString(R.string.invalid_email))
            isValid = false
        }
        if (!viewModel.isPasswordValid(viewModel.passwordLiveData.value)) {
            (viewModel.passwordError as MutableLiveData<String?>)
                .postValue(viewModel.getString(R.string.password_should_be_6_characters))
            isValid = false
        }

        // When either field failed its check, the method stops before any network call.
        if (!isValid) {
            loginResultLiveData.value = ErrorState
            return
        }

        // The email is trimmed for both the request and the stored credentials; the password is
        // used exactly as typed.
        val email = viewModel.emailLiveData.value!!.trim()
        val llfModel = viewModel.analytics.llfHandler.llfModel
        val llfKey = llfModel.buildLlfKey(CredentialsType.EMAIL_PASSWORD)
        val password = viewModel.passwordLiveData.value!!

        val token = viewModel.notificationsProvider.fetchToken()
        val request = SignUpRequest(
            email = email,
            fcmToken = token,
            password = password,
            feature = llfKey
        )

        // Each branch of the adapter's result ends by setting loginResultLiveData, so observers
        // always receive a final state.
        when (val response = viewModel.welmebexApi.signUp(request)) {
            is NetworkResponse.Success -> {
                AppLogger.info("signUp: success! ")
                viewModel.analytics.trackLlfUpdate(LlfUpdate(llfModel, "SENT", CredentialsType.EMAIL_PASSWORD))
                viewModel.analytics.setUserProperty("mobile_signup", "yes")

                (response.body.userInfo.userUid)?.let {
                    // This runs only when the response carries a user uid; a null uid skips the
                    // profile fetch.
                    withContext(Dispatchers.IO) {
                        viewModel.fetchProfileByName(it)
                    }
                }

                // The counts become the first two SuccessState flags; for example, 0 accounts and
                // 3 positions give true and false.
                val (numAccounts, numPositions) = withContext(Dispatchers.IO) {
                    viewModel.portfoliosProvider.loadAccountAndPositionCounts()
                }

                // Credentials are saved only after the sign-up call succeeded and the counts have
                // loaded.
                viewModel.settings.credentialsStore.save(
                    UserCredentials(
                        email = email,
                        password = password,
                    )
                )

                viewModel.settings.setUserProfile(response.body.toUserProfile())
                viewModel.settings.guestLogin.set(false)

                loginResultLiveData.value = SuccessState(
                    numAccounts == 0,
                    numPositions == 0,
                    true,
                    CredentialsType.EMAIL_PASSWORD
                )
            }

            is NetworkResponse.NetworkError -> {
                AppLogger.error("performLogin: network error", response.error)
                viewModel
                    .errorLiveData
                    .postValue(viewModel.getString(R.string.error_network_not_found))
                loginResultLiveData.value = ErrorState
            }

            is NetworkResponse.ServerError -> {
                // A 409 conflict means the email is already registered; any other code shows the
                // generic message with that code.
                if (response.code == 409) {
                    AppLogger.warning("signUp: email already exists")
                    viewModel
                        .errorLiveData
                        .postValue(viewModel.getString(R.string.email_already_exists))
                    loginResultLiveData.value = ErrorState
                } else {
                    AppLogger.error("performLogin: server error. response code =${response.code}, body=${response.body}")
                    viewModel
                        .errorLiveData
                        .postValue(
                            viewModel.getFormattedString(
                                R.string.error_unknown_with_code,
                                response.code
                            )
                        )
                    loginResultLiveData.value = ErrorState
                }
            }

            is NetworkResponse.UnknownError -> {
                // The 409 check is repeated for unknown errors that carry that code, and
                // ErrorState is set after either branch.
                when(response.code) {
                    409 -> {
                        AppLogger.warning("signUp: email already exists")
                        viewModel
                            .errorLiveData
                            .postValue(viewModel.getString(R.string.email_already_exists))
                    }
                    else -> {
                        AppLogger.error("performLogin: unknown error", response.error)
                        viewModel
                            .errorLiveData
                            .postValue(viewModel.getString(R.string.error_try_again))

                    }
                }
                loginResultLiveData.value = ErrorState

            }
        }
    }
}
