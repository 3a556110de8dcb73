/*
 * Registers a new account by email and password, and also passes Facebook and Google sign-in
 * results to shared login logic. Almost all state and services (email, password, validators, API,
 * settings, analytics, portfolio provider, watchlist sync) come from the injected
 * LoginSignupSharedLogic, which the class delegates to. signUp validates the input, gets a
 * Firebase messaging token, calls the sign-up endpoint, then on success stores credentials and
 * profile and prepares portfolios and watchlist sync. Every path ends by setting the shared auth
 * result LiveData to true or false, and failures also post a message to errorMessage.
 */
package com.welmebex.android.ui.profile

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginResult
import com.haroldadmin.cnradapter.NetworkResponse
import com.google.firebase.messaging.FirebaseMessaging
import com.welmebex.android.R
import com.welmebex.android.SignupMinPassword
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.network.requests.SignUpRequest
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignupViewModel @Inject constructor(
    @SignupMinPassword sharedLogic: LoginSignupSharedLogic
) : ViewModel(), LoginSignupSharedLogic by sharedLogic {

    /**
     * Log tag taken from the runtime class name, with a fallback when simpleName is null.
     */
    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Starts as checked, so the terms box is ticked before the user touches it.
     */
    val isAgreeToTermsChecked = MutableLiveData(true)

    init {
        // minPassword is read through the delegate, so this logs the value the injected shared
        // logic was built with.
        Log.d(TAG, "minPasswordLength: $minPassword ")
    }

    fun signUp() {
        viewModelScope.launch {
            // The delegate exposes this as read-only LiveData, so it is cast to MutableLiveData
            // here to publish the result.
            val authResult = authResultData as MutableLiveData<Boolean>

            var isValid = true
            // Both checks always run, so an invalid email and a short password each show their own
            // error at the same time.
            if (!validateUsername(email.value)) {
                (usernameValidationErrorMsg as MutableLiveData<String?>).postValue("Invalid Email")
                isValid = false
            }
            if (!validatePassword(password.value)) {
                (passwordValidationErrorMsg as MutableLiveData<String?>).postValue("Password must be at least 6 characters long")
                isValid = false
            }

            if (!isValid) {
                authResult.value = false
                return@launch
            }

            // Suspends until Firebase answers, so the request is sent only after the token lookup
            // ends.
            val fcmToken = getFcmToken()

            val body = SignUpRequest(email.value!!, fcmToken, password.value!!)
            val response = welmebexApi.signUp(body)
            when(response) {
                is NetworkResponse.Success -> {
                    Log.d(TAG, "signUp: success! ")
                    settings.credentialsStore.save(UserCredentials(email.value!!, password.value!!))
                    settings.saveProfile(
                        UserProfileEntity().appendUserSettings(response.body))

                    analytics.apply {
                        logUserProperty(R.string.an_email, email.value!!)
                        logUserProperty(R.string.an_email, email.value!!)
                        logUserProperty(R.string.an_mobile_signup, "yes")
                    }
                    settings.userProfile.value?.planType?.getAnalyticsUserTypeString()

                    // AppsFlyer registration runs only when the response carries a user UID, and
                    // it runs on the IO dispatcher.
                    response.body.userInfo.userUid?.let { userUid ->
                        withContext(Dispatchers.IO) {
                            appsFlyerAddDevice(userUid)
                        }
                    }

                    // If this request fails, the portfolio setup is skipped and sign-up still
                    // counts as successful.
                    val responsePortfolios = welmebexApi.getUserPortfolios()

                    if (responsePortfolios is NetworkResponse.Success) {
                        responsePortfolios.body.portfolios
                            ?.filterNotNull()
                            ?.map { p -> PortfolioModel(p) }
                            .let {
                                // A null or empty list passes through let unchanged and is skipped
                                // here.
                                if (!it.isNullOrEmpty()) {
                                    portfoliosProvider.refreshPortfolios(initialLoad = true, syncOrigin = false)
                                    // A portfolio named "New Portfolio" (case-insensitive) is
                                    // preferred; for [Growth, new portfolio] the second id is
                                    // chosen, and for [Growth, Income] the fallback picks Growth.
                                    val id = it.firstOrNull {
                                        it.portfolioName.equals("New Portfolio", true)
                                    }?.id ?: it.first().id
                                    portfoliosProvider.setSelectedPortfolioId(id)
                                }
                            }
                    }

                    // Both migration flags are set to false before the sync is queued.
                    settings.watchlistMigrationCompletedSuccessfully.value = false
                    settings.watchlistMigrationHasDisplayedUserPopup.value = false
                    watchlistSync.enqueueSyncIfNeeded()

                    authResult.value = true
                    return@launch
                }

                is NetworkResponse.NetworkError -> {
                    Log.e(TAG, "performLogin: network error", response.error)
                    errorMessage.postValue("Network not found. please try again")

                }

                is NetworkResponse.ServerError -> {
                    // A 409 is reported as an existing email; any other code is shown to the user,
                    // e.g. 500 gives "Unknown error. code 500".
                    if (response.code == 409) {
                        Log.i(TAG, "signUp: email already exists")
                        errorMessage.postValue("User Email already exists")
                    } else {
                        Log.e(
                            TAG,
                            "performLogin: server error. response code =${response.code}, body=${response.body}"
                        )
                        errorMessage.postValue("Unknown error. code ${response.code}")
                    }
                }

                is NetworkResponse.UnknownError -> {
                    if (response.code != 409) {
                        Log.e(TAG, "performLogin: unknown error", response.error)
                        errorMessage.postValue("Error. please try again")
                    } else {
                        Log.i(TAG, "signUp: email already exists")
                        errorMessage.postValue("User Email already exists")
                    }
                }
            }
            // Only the failure branches reach this line, because the success branch returns early.
            authResult.value = false
        }
    }

    fun socialAuthFacebook(result: LoginResult?) {
        viewModelScope.launch {
            authWithFacebook(result)
        }
    }

    fun socialAuthGoogle(intent: Intent?) {
        viewModelScope.launch {
            authWithGoogle(intent)
        }
    }

    /**
     * Bridges the Firebase token task into a coroutine; a failed task or a null token resumes with
     * an empty string rather than throwing.
     */
    private suspend fun getFcmToken(): String = suspendCoroutine { cont ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { instanceIdResult ->
            val instanceId = if (instanceIdResult.isSuccessful) {
                instanceIdResult.result ?: ""
            } else ""

            cont.resume(instanceId)
        }
    }


}
