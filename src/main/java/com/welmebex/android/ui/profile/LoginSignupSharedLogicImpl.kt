/*
 * Signs users in through Facebook or Google by exchanging the provider token for a Firebase
 * credential, then sending the Firebase ID token to the backend social-login endpoint. The backend
 * reply is stored as the local profile and credentials, and portfolios, analytics, AppsFlyer
 * device data and watchlist sync are set up for the account. Email and password LiveData carry
 * form input, and observers clear validation errors once a value becomes valid. Every failure path
 * ends in a user-facing text on errorMessage, and the two public auth methods publish their
 * outcome on authResultData.
 */
package com.welmebex.android.ui.profile

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.appsflyer.AppsFlyerLib
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.BuildConfig
import com.welmebex.android.R
import com.welmebex.android.entities.CredentialsType
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.networking.IpnApi
import app.api.WelmeBexApi
import com.welmebex.android.network.requests.AnalyticsAddDeviceRequest
import com.welmebex.android.network.requests.SocialUserRequest
import com.welmebex.android.networking.takeIfSuccess
import com.welmebex.android.providers.AnalyticProvider
import app.portfolio.PortfoliosProvider
import com.welmebex.android.providers.WatchlistSyncProvider
import resources.AppSettings

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Holds the form state and auth flow shared by the login and signup screens; API error logging
 * comes from the delegated ApiErrorLoggerImp.
 */
class LoginSignupSharedLogicImpl @Inject constructor(
    override val minPassword: Int,
    val context: Context,
    val api: IpnApi,
    override val googleSignInClient: GoogleSignInClient,
    override val settings: AppSettings,
    override val welmebexApi: WelmeBexApi,
    override val analytics: AnalyticProvider,
    override val portfoliosProvider: PortfoliosProvider,
    override val watchlistSync: WatchlistSyncProvider,
) : LoginSignupSharedLogic, ApiErrorLogger by ApiErrorLoggerImp() {

    val TAG = this::class.simpleName ?: "Unspecified"

    companion object {

        const val SOCIAL_ENABLED_KEY = "socialSignIn_enabled"
        const val SOCIAL_ENABLED_KEY_DEBUG = "socialSignIn_enabled_debug"

        /**
         * Debug-style build types read a separate remote-config flag, so social sign-in can be
         * switched on for them without enabling it for release users.
         */
        private val socialKey = if (BuildConfig.BUILD_TYPE != "debugProdEnv"
            && BuildConfig.BUILD_TYPE != "prodDebug"
        ) {
            SOCIAL_ENABLED_KEY
        } else {
            SOCIAL_ENABLED_KEY_DEBUG
        }

    }

    override val password: MutableLiveData<String> = MutableLiveData("")
    override val email: MutableLiveData<String> = MutableLiveData("")

    /**
     * Read once when the object is built, so a later remote-config fetch does not change this
     * value for an existing instance.
     */
    override val socialAuthEnabled =
        FirebaseRemoteConfig.getInstance().getBoolean(socialKey)

    /**
     * Typed as read-only for callers, but the init block casts it back to MutableLiveData to clear
     * it.
     */
    override val usernameValidationErrorMsg: LiveData<String?> = MutableLiveData(null)
    override val passwordValidationErrorMsg: LiveData<String?> = MutableLiveData(null)

    override val authResultData: MutableLiveData<Boolean> = MutableLiveData()

    override val errorMessage = MutableLiveData<String?>()

    /**
     * These observers only ever clear an error, never set one; a value that fails validation
     * leaves the current message as it is.
     */
    init {
        password.observeForever {
            Log.d(TAG, "password changed")
            if (validatePassword(it)) (passwordValidationErrorMsg as MutableLiveData).postValue(null)
        }
        email.observeForever {
            Log.d(TAG, "email: $it")
            if (validateUsername(it)) (usernameValidationErrorMsg as MutableLiveData).postValue(
                null
            )
        }
    }

    override fun validateUsername(username: String?): Boolean {
        return if (username == null) {
            false
        } else {
            PatternsCompat.EMAIL_ADDRESS.matcher(username).matches()
        }
    }

    /**
     * Counts characters only: with minPassword 8, "1234567" fails and "12345678" passes.
     */
    override fun validatePassword(password: String?): Boolean {
        return if (password == null) {
            false
        } else {
            password.length >= minPassword
        }
    }

    /**
     * FREE and PLUS both report as "basic", so analytics cannot tell them apart.
     */
    override fun PlanType.getAnalyticsUserTypeString() = when (this) {
        PlanType.FREE, PlanType.PLUS -> "basic"
        PlanType.PREMIUM -> "premium"
        PlanType.ULTIMATE -> "ultimate"
    }

    /**
     * The catch covers every step, so a failure reading the advertising ID, the package info or
     * the upload is only logged, and nothing reaches the caller.
     */
    override suspend fun appsFlyerAddDevice(userUid: String) {
        try {
            Log.d(TAG, "appsFlyerAddDevice: start reporting")
            // The advertising ID lookup blocks, so it runs on the IO dispatcher.
            val adInfo: AdvertisingIdClient.Info = withContext(Dispatchers.IO) {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            }
            val gaid = adInfo.id.orEmpty()
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo("com.welmebex.android", 0)
            // firstInstallTime is in milliseconds; for example 1_700_000_000_123 becomes
            // 1_700_000_000 seconds.
            val timeInSeconds = packageInfo.firstInstallTime / 1000
            val AFID = AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()

            val requestData = AnalyticsAddDeviceRequest(AFID, gaid, timeInSeconds, userUid)

            Log.d(TAG, "appsFlyerAddDevice: collected data= $requestData")

            api.analyticsAddDevice(requestData).takeIfSuccess {
                Log.w(
                    TAG, "AppsFlyerAddDevice: failed to upload device data. endpoint: " +
                            "'analyticsAddDevice'\n" + it.toString()
                )
            }

        } catch (e: Exception) {
            Log.w(TAG, "AppsFlyerAddDevice: failed to get GAID", e)
        }
    }


    /**
     * Returns true only when Firebase and the backend both accept the Facebook token, and writes
     * the same result to authResultData.
     */
    override suspend fun authWithFacebook(loginResult: LoginResult?): Boolean {
        var result = false
        Log.d(
            TAG, "bf login onSuccess: has token = ${loginResult?.accessToken != null}\n" +
                    "permissions= [${loginResult?.recentlyGrantedPermissions}]"
        )
        // A missing LoginResult and a missing token take the same path: an error is posted and
        // result stays false.
        loginResult?.accessToken.let {
            if (it == null) {
                Log.d(TAG, "onSuccess: facebook token is null")
                errorMessage.postValue("Error. please try again")
            } else {
                Log.d(TAG, "getFBData: start")
                val cred = FacebookAuthProvider.getCredential(it.token)
                result = firebaseAuthWithCredentials(cred, CredentialsType.FACEBOOK)
            }
        }

        // Assigning .value needs the main thread; on the null-token path the message is both
        // posted and set, with the same text.
        if (!result) {
            errorMessage.value = "Error. please try again"
        }

        this.authResultData.value = result
        return result
    }

    /**
     * Only ApiException from the Google intent is caught here; other exceptions reach the caller,
     * and then authResultData is not updated.
     */
    override suspend fun authWithGoogle(intent: Intent?): Boolean {
        var result = false
        try {
            Log.d(TAG, "authWithGoogle: parsing intent and getting credentials")
            val account = GoogleSignIn.getSignedInAccountFromIntent(intent).await()
            // The ID token is passed as read from the account, with no access token.
            val cred = GoogleAuthProvider.getCredential(account.idToken, null)
            result = firebaseAuthWithCredentials(cred, CredentialsType.GOOGLE)
        } catch (e: ApiException) {
            Log.e(TAG, "Error getting google result: ApiException, ${e.message}")
        }
        if (!result) {
            errorMessage.value = "Error. please try again"
        }

        authResultData.value = result
        return result
    }

    /**
     * Signs in to Firebase with the provider credential, then always asks for the backend login
     * with purge enabled.
     */
    private suspend fun firebaseAuthWithCredentials(
        credential: AuthCredential,
        credType: CredentialsType
    ): Boolean {
        var result = false
        try {
            Log.d(TAG, "signInWithCredential:success")
            val authResult = Firebase.auth.signInWithCredential(credential).await()
            val isNewUser = authResult.additionalUserInfo?.isNewUser
            Log.d(TAG, "firebaseAuthWithCredentials: isNewUser ${isNewUser}")
            // Without a credential on the auth result, no backend login is tried and no error
            // message is posted.
            if (authResult.credential == null) {
                return result
            }

            // A missing additionalUserInfo is treated as a new user, which logs the signup
            // property and skips the portfolio purge.
            result = getFirebaseTokenAndLogin(
                credType,
                authResult.additionalUserInfo?.isNewUser ?: true, true
            )

        } catch (e: FirebaseAuthException) {
            Log.w(TAG, "signInWithCredential:failure", e)
            // A collision means the email already belongs to a Firebase account from another
            // provider, so the user is told to use that original provider.
            if (e is FirebaseAuthUserCollisionException) {
                errorMessage.postValue("You are connected to WelmeBex through a different account (e.g. Google/ Facebook). Please try logging in again using the same account you originally signed up with.")
            } else {
                errorMessage.postValue("Error. please try again")
            }
        }
        return result
    }

    /**
     * Used after a Firebase sign-in has already happened; a false result also signs the user out
     * of Firebase and the social provider.
     */
    override suspend fun getFirebaseTokenAndLogin(
        credType: CredentialsType,
        isNewUser: Boolean,
        withPurge: Boolean
    ): Boolean {
        var result: Boolean
        try {
            // forceRefresh is false, so Firebase returns the cached token unless it has expired.
            val firebaseToken =
                Firebase.auth.currentUser?.getIdToken(false)?.await()?.token
            Log.d(
                TAG,
                "getFirebaseTokenAndSend: firebasetoken received=${firebaseToken != null}"
            )
            // With no signed-in Firebase user or no token, false is returned with no error message
            // and no sign-out.
            if (firebaseToken == null) return false

            result = try {
                loginWithFirebaseTokenOnBE(firebaseToken, credType, isNewUser, withPurge)
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being
                // reported as a login error.
                if (e is CancellationException) throw e
                Log.d(TAG, "getFirebaseTokenAndLogin: BE login failed $e")
                errorMessage.postValue("Error. please try again")
                false
            }
            // Signing out of both Firebase and the provider means the next attempt shows the
            // provider's account chooser instead of reusing a session the backend refused.
            if (!result) {
                //sign out from firebase and the social provider if BE fails to authorize
                when (credType) {
                    CredentialsType.FACEBOOK -> {
                        Firebase.auth.signOut()
                        LoginManager.getInstance().logOut()
                        Log.d(
                            TAG,
                            "getFirebaseTokenAndLogin: BE error, sign out from firebase and facebook"
                        )
                    }
                    CredentialsType.GOOGLE -> {
                        Firebase.auth.signOut()
                        googleSignInClient.signOut()
                        Log.d(
                            TAG,
                            "getFirebaseTokenAndLogin: BE error, sign out from firebase and google"
                        )
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.d(TAG, "getFirebaseTokenAndSend: firebasetokentask $e")
            errorMessage.postValue("Error. please try again")
            result = false
        }
        return result
    }

    /**
     * Returns true only on a successful backend reply; each error response posts its own message
     * and falls through to the final false.
     */
    private suspend fun loginWithFirebaseTokenOnBE(
        firebaseToken: String,
        credType: CredentialsType,
        isNewUser: Boolean,
        withPurge: Boolean
    ): Boolean {
        Log.d(TAG, "performSocialLogin: start")
        // The second field of the request is sent empty; only the Firebase token identifies the
        // user.
        when (val response =
            welmebexApi.socialLogin(SocialUserRequest(firebaseToken, ""))) {
            is NetworkResponse.Success -> {
                val user = response.body
                // The saved credentials have an empty password, since social accounts are
                // identified by the stored credential type.
                settings.saveProfile(UserProfileEntity().appendUserInfoSocial(user))
                settings.credentialsStore.save(
                    UserCredentials(
                        user.userEmail.orEmpty(),
                        "", credType
                    )
                )
                // Both watchlist migration flags are reset for the account that just logged in.
                settings.watchlistMigrationCompletedSuccessfully.value = false
                settings.watchlistMigrationHasDisplayedUserPopup.value = false
                analytics.logUserProperty(R.string.an_email, user.userEmail.orEmpty())
                analytics.logEvent(R.string.event_login)

                // isNewUser is checked first, so a new user never has portfolios purged. For a
                // returning user with withPurge true, local portfolios are deleted before the
                // refresh below reloads them.
                when {
                    isNewUser -> {
                        analytics.logUserProperty(R.string.an_mobile_signup, "yes")
                    }
                    withPurge -> {
                        portfoliosProvider.deleteAllPortfolios()
                    }
                }
                // Runs on every successful login, after any purge, so portfolios are loaded for
                // the new account.
                portfoliosProvider.refreshPortfolios(initialLoad = true, syncOrigin = false)

                // When the backend returns no user id, the AppsFlyer device upload is skipped.
                user.userUId?.let {
                    withContext(Dispatchers.IO) {
                        appsFlyerAddDevice(it)
                    }
                }

                // Called last, after the profile and portfolios for the new account are in place.
                watchlistSync.enqueueSyncIfNeeded()

                return true
            }
            is NetworkResponse.ServerError -> {
                Log.e(
                    TAG,
                    "performSocialLogin: server error. response code =" +
                            "${response.code}, body=${response.body}"
                )
                handleApiError(TAG, response, "performSocialLogin")
                // The HTTP status code is shown to the user, for example "Unknown error. code
                // 500".
                errorMessage.postValue("Unknown error. code ${response.code}")
            }
            is NetworkResponse.NetworkError -> {
                Log.e(TAG, "performSocialLogin: network error", response.error)
                handleApiError(TAG, response, "performSocialLogin")
                errorMessage.postValue("Network not found. please try again")
            }
            is NetworkResponse.UnknownError -> {
                handleApiError(TAG, response, "performSocialLogin")
                Log.e(
                    TAG,
                    "performSocialLogin: unknown error, code=${response.code}", response.error
                )
                errorMessage.postValue("Error. please try again")
            }
        }
        // Reached by every non-success response after its error has been posted.
        return false
    }

}
