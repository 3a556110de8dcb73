/*
 * Validates the login form, sends a login request and reports the outcome through authResultData
 * and errorMessage. performLoginAsyncWithValidation is the entry point and calls login. On
 * success, login saves the profile, logs analytics, registers the device, and purges then
 * refreshes portfolios. Most members used here, such as email, settings, welmebexApi and
 * portfoliosProvider, come from the LoginSignupSharedLogic instance this class delegates to.
 */
package com.welmebex.android.ui.profile

import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.facebook.login.LoginResult
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.LoginMinPassword
import com.welmebex.android.R
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.network.requests.LoginUserRequest
import com.welmebex.android.network.responses.LoginUserNewResponse
import app.portfolio.NotificationTokenManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel
@Inject constructor(
    @LoginMinPassword
    sharedLogic: LoginSignupSharedLogic,
    val notificationsRegistrationProvider: NotificationTokenManager
) : ViewModel(), LoginSignupSharedLogic by sharedLogic {

    // Declared as a var so another ApiErrorLogger can replace the default; every failure branch of
    // login reports through it.
    var errorHandler: ApiErrorLogger = ApiErrorLoggerImp()

    // Falls back to "Unspecified" when the class has no simple name, such as an anonymous
    // subclass.
    val TAG = this::class.simpleName ?: "Unspecified"

    init {
        Log.d(TAG, "minPasswordLength: ${sharedLogic.minPassword} ")
    }

    fun performLoginAsyncWithValidation() = viewModelScope.launch {
        Log.d(TAG, "performLogin: start")
        // Both checks run before the input is rejected, so each invalid field gets its own message
        // at the same time.
        var isInputOk = true
        if (!validateUsername(email.value)) {
            (usernameValidationErrorMsg as MutableLiveData<String?>).postValue("Invalid Email")
            isInputOk = false
        }
        if (!validatePassword(password.value)) {
            (passwordValidationErrorMsg as MutableLiveData<String?>).postValue("Password can not be empty")
            isInputOk = false
        }
        if (isInputOk) {
            // A missing push token is sent as an empty string and does not block the login.
            val token = notificationsRegistrationProvider.fetchToken()
            val body = LoginUserRequest(
                deviceId = settings.getDeviceId(),
                email = email.value!!,
                fcmToken = token ?: "",
                password = password.value!!
            )
            // These flags are cleared before the request, so they stay false whether or not login
            // succeeds.
            settings.watchlistMigrationCompletedSuccessfully.value = false
            settings.watchlistMigrationHasDisplayedUserPopup.value = false

            // Purging is requested here, so portfolios from an earlier session are deleted before
            // the refresh.
            val success = login(body, withPurge = true)

            // Credentials are stored and the watchlist sync is queued only after a successful
            // login; a failed login still sets authResultData to false.
            if (success) {
                settings.credentialsStore.save(
                    UserCredentials(
                        email = email.value!!,
                        password = password.value!!
                    )
                )
                watchlistSync.enqueueSyncIfNeeded()
            }

            (authResultData as MutableLiveData<Boolean>).value = success
        } else {
            (authResultData as MutableLiveData<Boolean>).value = false
        }
    }

    // Returns true only from the Success branch. Each error branch logs the failure, reports it to
    // errorHandler, posts a message for the user and falls through to false. Expects email.value
    // to be non-null.
    suspend fun login(request: LoginUserRequest, withPurge: Boolean = false): Boolean {
        when (val response = welmebexApi.loginUser(request)) {
            is NetworkResponse.Success -> {
                val newUserInfoResponse = response.body as LoginUserNewResponse
                settings.saveProfile(UserProfileEntity().appendNewUserInfo(newUserInfoResponse))

                analytics.logUserProperty(
                    R.string.an_email,
                    email.value!!
                )

                analytics.logEvent(R.string.event_login)

                settings.userProfile.value?.planType?.getAnalyticsUserTypeString()
                // Device registration runs on Dispatchers.IO and only when the response carries a
                // user uid.
                newUserInfoResponse.userInfo?.userUid?.let {
                    withContext(Dispatchers.IO) {
                        appsFlyerAddDevice(it)
                    }
                }

                if(withPurge){
                    Log.d(TAG, "login: delete all old portfolios except watchlist")
                    portfoliosProvider.deleteAllPortfolios()
                }

                portfoliosProvider.refreshPortfolios(initialLoad = true, syncOrigin = false)

                return true
            }
            is NetworkResponse.NetworkError -> {
                Log.e(TAG, "performLogin: network error", response.error)
                errorHandler.handleApiError(TAG, response, "loginUserNew")
                errorMessage.postValue("Network not found. please try again")
            }
            is NetworkResponse.ServerError -> {
                Log.e(
                    TAG,
                    "performLogin: server error. response code =" + response.code + ", body=" + response.body
                )
                errorHandler.handleApiError(TAG, response, "loginUserNew")
                // Both 401 and 404 are shown as wrong credentials; any other code, for example
                // 500, gives "Unknown error. code 500".
                if (response.code == 401 || response.code == 404) {
                    errorMessage.postValue("The user name or password is incorrect")
                } else {
                    errorMessage.postValue("Unknown error. code ${response.code}")
                }
            }
            is NetworkResponse.UnknownError -> {
                errorHandler.handleApiError(TAG, response, "loginUserNew")
                Log.e(
                    TAG, "performLogin: unknown error",
                    response.error
                )
                // Maps 401 and 404 the same way as ServerError does and shows a generic retry
                // message for any other code.
                if (response.code == 401 || response.code == 404) {
                    errorMessage.postValue("The user name or password is incorrect")
                } else {
                    errorMessage.postValue("Error. please try again")
                }
            }
        }
        return false
    }

    // Returns at once; the coroutine is tied to viewModelScope and is cancelled when the ViewModel
    // is cleared.
    fun socialAuthFacebook(result: LoginResult) {
        viewModelScope.launch { authWithFacebook(result) }
    }

    fun socialAuthGoogle(intent: Intent?) {
        viewModelScope.launch { authWithGoogle(intent) }
    }
}
