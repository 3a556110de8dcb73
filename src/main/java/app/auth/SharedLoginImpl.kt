/*
 * Signs users in with email and password, Google or Facebook, and turns each attempt into an
 * AuthOutcome for screens and analytics. A social attempt runs from the provider result, to a
 * Firebase sign-in with that credential (signInWithCredential2), to the Firebase ID token
 * (loginWithCredentials), to the backend call (performSocialLogin); an email attempt goes straight
 * to loginWithRequest. On success, both backend paths store credentials and profile in
 * AppSettings, set the analytics identity and user properties, and clear or copy portfolios
 * depending on whether the user acted by hand. Each failure goes to the shared ApiErrorHandler and
 * ends as a message on errorLiveData plus ErrorState. The email and password live data also drive
 * validity flags in AppSettings.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsTracker
import resources.AppSettings
import resources.ResourceAccess
import app.portfolio.NotificationTokenManager
import app.portfolio.PortfoliosProvider
import analytics.AnalyticsEvent
import analytics.LlfUpdate
import app.userprofile.selectPaymentProvider
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.login.state.AuthOutcome
import app.login.state.ErrorState
import app.login.state.SuccessState
import app.util.AppUtils
import com.appsflyer.AppsFlyerLib
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.analytics.GaActionEnum
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.CredentialsType
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.entities.UserProfileEntity.Companion.toPlanType
import com.welmebex.android.entities.nullIfBlank
import com.welmebex.android.network.requests.AnalyticsAddDeviceRequest
import com.welmebex.android.network.requests.LoginUserRequest
import com.welmebex.android.network.requests.SocialUserRequest
import com.welmebex.android.network.requests.UpdateFcmTokenRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * ResourceAccess calls such as getString and getFormattedString are delegated to resourceWrapper,
 * while performSocialLogin reads its strings from context directly.
 */
class SharedLoginImpl(
    private val context: Context,
    override val googleSignInClient: GoogleSignInClient,
    override val settings: AppSettings,
    override val welmebexApi: WelmeBexApi,
    override val analytics: AnalyticsTracker,
    override val portfoliosProvider: PortfoliosProvider,
    private val resourceWrapper: ResourceAccess,
    override val notificationsProvider: NotificationTokenManager
) : UserAuthService,
    NetworkCallback,
    ResourceAccess by resourceWrapper {

    companion object

    /**
     * Receives each failed response through onResponse and hands it to whatever callback
     * bindListener registered.
     */
    private val errorHandler = ApiErrorHandler()

    /**
     * Passed as the tag with every failed response, and falls back to "Unspecified" when the class
     * has no simple name.
     */
    private val className = SharedLoginImpl::class.simpleName ?: "Unspecified"


    /**
     * Seeded with "" so the observer registered in init fires once at construction and sets
     * isValidEmail to false.
     */
    private val _emailLiveData: MutableLiveData<String> = MutableLiveData("")
    override val emailLiveData: MutableLiveData<String>
        get() = _emailLiveData

    private val _passwordLiveData: MutableLiveData<String> = MutableLiveData("")
    override val passwordLiveData: MutableLiveData<String>
        get() = _passwordLiveData

    /**
     * isPasswordValid reads this flag to pick the minimum password length; it starts false, so
     * login rules apply first.
     */
    private val _isSignUpLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    // SIGN_UP or LOGIN
    override val isSignUpLiveData: MutableLiveData<Boolean> = _isSignUpLiveData

    private val _userLiveData: MutableLiveData<UserProfileEntity?> = MutableLiveData(null)
    override val userLiveData: LiveData<UserProfileEntity?>
        get() = _userLiveData

    private val _accountInfoLiveData: MutableLiveData<UserProfileEntity?> = MutableLiveData(null)
    override val accountInfoLiveData: LiveData<UserProfileEntity?>
        get() = _accountInfoLiveData

    /**
     * Only handleSignInIntent and fetchUserProfile publish here; the email and startup paths
     * return their outcome instead.
     */
    private val _loginResultLiveData: MutableLiveData<AuthOutcome?> = MutableLiveData()
    override val loginResultLiveData: LiveData<AuthOutcome?>
        get() = _loginResultLiveData

    private val _errorLiveData: MutableLiveData<String> = MutableLiveData()
    override val errorLiveData: MutableLiveData<String>
        get() = _errorLiveData

    /**
     * observeForever must be called on the main thread, so this object has to be built there; the
     * observers are never removed, so they live as long as this instance.
     */
    init {
        Timber.d("init shared logic impl $this")
        _emailLiveData.observeForever { email ->
            settings.isValidEmail.value = email.isNotEmpty() && isValidEmail(email)
        }

        // isPasswordValid reads the sign-up flag when it runs, so switching between login and
        // sign-up without editing the password leaves isValidPwd unchanged until the next edit.
        _passwordLiveData.observeForever { pwd ->
            settings.isValidPwd.value = pwd.isNotEmpty() && isPasswordValid(pwd)
        }
    }

    override fun bindListener(callback: (String, Int?, Class<*>) -> Unit) {
        errorHandler.bindListener(callback)
    }

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorHandler.onResponse(tag, errorResponse, callName)
    }

    /**
     * Worked case: "abcde" is valid for login (5 ≥ 1) but not for sign-up (5 < 6); null is always
     * invalid, and so is "" in either mode.
     */
    override fun isPasswordValid(password: String?): Boolean {
        if (password == null) {
            return false
        }
        // sign-up requires a longer password than login
        return password.length >= if (isSignUpLiveData.value == true) 6 else 1
    }

    override fun isValidEmail(email: String?): Boolean {
        if (email == null) {
            return false
        }
        return PatternsCompat.EMAIL_ADDRESS.matcher(email.trim()).matches()
    }

    override fun resetSessionFlag() {
        settings.sessionFlag.value = false
    }

    /**
     * Trades a Firebase ID token for a backend session; the LLF key built for the credentials type
     * goes with the request and is reported as "SENT" only after a success.
     */
    suspend fun performSocialLogin(
        token: String,
        socialCredentialsType: CredentialsType,
        isManualFlow: Boolean
    ): AuthOutcome {

        val llfModel = analytics.llfHandler.llfModel
        val llfKey = llfModel.buildLlfKey(socialCredentialsType)

        Timber.d("performSocialLogin: start")

        val loginResult = welmebexApi.socialLogin(
            SocialUserRequest(token, llfKey)
        )

        return when (loginResult) {
            is NetworkResponse.Success -> {

                val body = loginResult.body

                // A missing isNewUser counts as a returning user.
                val newUser = body.isNewUser ?: false

                val llfUpdate = LlfUpdate(
                    llfModel,
                    "SENT",
                    socialCredentialsType
                )
                analytics.trackLlfUpdate(llfUpdate)

                val userEmail = body.userEmail ?: ""
                // Social credentials are stored with an empty password, which is why the startup
                // check in registerCallback lets social users through without one.
                settings.credentialsStore.save(
                    UserCredentials(
                        userEmail,
                        "",
                        socialCredentialsType
                    )
                )

                val uid = body.userUId
                if (uid != null) {
                    // The caller waits for setUserId on the IO dispatcher before the profile is
                    // built.
                    withContext(Dispatchers.IO) {
                        analytics.setUserId(uid)
                    }
                }

                // First name and picture URL pass through nullIfBlank; a first name that is still
                // null afterwards becomes "Investor".
                val profile = UserProfileEntity(
                    userName = body.firstName?.let(::nullIfBlank) ?: "Investor",
                    profilePicUrl = body.pictureURL?.let(::nullIfBlank),
                    planType = body.productPlanID.toPlanType(),
                    email = body.userEmail,
                    userUId = body.userUId,
                    staticUserUId = body.staticUserUId,
                    expertId = body.expertID,
                    paymentProvider = selectPaymentProvider(body.paymentProviders),
                    planStartDate = body.planStartDate
                )

                settings.saveProfile(profile)

                if (newUser) {
                    analytics.setUserProperty(
                        "mobile_signup",
                        "yes"
                    )
                } else {
                    if (isManualFlow) {
                        portfoliosProvider.deleteAllPortfolios()
                    }
                }

                // Worked cases: a new user in either flow gets copy(true); a returning user at
                // startup (isManualFlow false) gets copy(true) with nothing deleted; a returning
                // user signing in by hand has local portfolios deleted first, then gets
                // copy(false).
                val shouldSaveAll = !isManualFlow || newUser
                val result = portfoliosProvider.copyPortfolioTickers(shouldSaveAll)

                // The two counts feed both the analytics properties and the empty-portfolio and
                // empty-watchlist flags of the outcome, which are true when a count is 0.
                val (stocksInPortfolios, stocksInWatchlist) = result
                analytics.setUserProperty(
                    "stocks_in_portfolios",
                    stocksInPortfolios.toString()
                )
                analytics.setUserProperty(
                    "stocks_in_watchlist",
                    stocksInWatchlist.toString()
                )
                Timber.d("performSocialLogin refreshed portfolios = $stocksInPortfolios, watchlist = $stocksInWatchlist")

                // send FCM token to register for notifications
                val fcmToken = notificationsProvider.fetchToken()
                // The FCM token is registered under this device id after every successful social
                // login; the response is not inspected, so it does not affect the outcome.
                val deviceToken = settings.getDeviceId()
                welmebexApi.reportFcmToken(
                    UpdateFcmTokenRequest(
                        fcmToken = fcmToken,
                        deviceId = deviceToken
                    )
                )

                // isNewUser later decides between the SIGNUP and LOGIN events in
                // handleAuthOutcome.
                SuccessState(
                    hasEmptyPortfolios = stocksInPortfolios == 0,
                    hasEmptyWatchlist = stocksInWatchlist == 0,
                    isNewUser = newUser,
                    credType = socialCredentialsType
                )
            }
            is NetworkResponse.NetworkError -> {
                // postValue is used because this suspend function may run off the main thread.
                Timber.e("performSocialLogin: network error", loginResult.error)
                onResponse(className, loginResult, "performSocialLogin")
                _errorLiveData.postValue(context.getString(R.string.error_network_not_found))
                ErrorState
            }
            is NetworkResponse.ServerError -> {
                Timber.e("performSocialLogin: server error. response code =${loginResult.code}, body=${loginResult.body}")
                onResponse(className, loginResult, "performSocialLogin")
                // The HTTP code is put into the message, e.g. a 503 shows the unknown-error text
                // with 503.
                _errorLiveData.postValue(context.getString(R.string.error_unknown_with_code, loginResult.code))
                ErrorState
            }
            is NetworkResponse.UnknownError -> {
                onResponse(className, loginResult, "performSocialLogin")
                Timber.e("performSocialLogin: unknown error, code=${loginResult.code}", loginResult.error)
                _errorLiveData.postValue(context.getString(R.string.error_try_again))
                ErrorState
            }
        }
    }

    override suspend fun fetchProfileByName(source: String) {
        try {
            Timber.d("appsFlyerAddDevice: start reporting")

            // getAdvertisingIdInfo blocks and may not be called on the main thread, hence the IO
            // switch; a missing id is sent as "n/a".
            val adInfo = withContext(Dispatchers.IO) { AdvertisingIdClient.getAdvertisingIdInfo(context) }

            val adId = adInfo.id ?: "n/a"

            // Looked up by a fixed package name; if it is not found, the NameNotFoundException
            // lands in the catch below.
            val packageInfo: PackageInfo = context.packageManager
                .getPackageInfo("com.welmebex.android", 0)
            // firstInstallTime is in milliseconds since the epoch, so integer division gives whole
            // seconds, e.g. 1,700,000,000,123 becomes 1,700,000,000.
            val firstInstallTime = packageInfo.firstInstallTime / 1000

            // A null AppsFlyer UID is sent as "".
            val reportData = AnalyticsAddDeviceRequest(
                AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: "",
                adId,
                firstInstallTime,
                source
            )
            Timber.d("appsFlyerAddDevice: collected data= $reportData")

            val response = welmebexApi.addAnalyticsDevice(reportData)

            response.getBodyOrReport { }
        } catch (e: Exception) {

            // Any failure only logs a warning; the caller gets no signal and nothing is retried.
            Timber.w("AppsFlyerAddDevice: failed to get GAID", e)
        }

    }

    /**
     * Email login. Credentials are saved only in a manual flow, because the startup path has
     * already read them from storage.
     */
    override suspend fun loginWithRequest(
        request: LoginUserRequest,
        isManualFlow: Boolean
    ): AuthOutcome {

        val loginResult = welmebexApi.loginUser(request)

        return when (loginResult) {
            is NetworkResponse.Success -> {
                val body = loginResult.body
                if (isManualFlow) {
                    val userCredentials =
                        UserCredentials(request.email, request.password)
                    settings.credentialsStore.save(userCredentials)
                }

                val user = body.userInfo
                val profile = UserProfileEntity(
                    userName = user
                        ?.firstName
                        ?.let(::nullIfBlank)
                        ?: "Investor",
                    profilePicUrl = user
                        ?.pictureURL
                        ?.let(::nullIfBlank),
                    planType = user
                        ?.productPlanID
                        .toPlanType(),
                    email = user?.userEmail,
                    userUId = user?.userUid,
                    staticUserUId = user?.staticUserUId,
                    expertId = user?.expertID,
                    paymentProvider = selectPaymentProvider(user?.paymentProviders),
                    planStartDate = user?.planStartDate
                )

                settings.saveProfile(profile)

                val uid = body.userInfo?.userUid
                if (uid != null) {
                    withContext(Dispatchers.IO) {
                        analytics.setUserId(uid)
                    }
                }

                // A manual login wipes local portfolios and then copies with false; a startup
                // login deletes nothing and copies with true. Unlike the social path, isNewUser is
                // never consulted and the outcome always reports false.
                if (isManualFlow) {
                    Timber.d("login: delete all old portfolios")
                    portfoliosProvider.deleteAllPortfolios()
                }
                val result = portfoliosProvider.copyPortfolioTickers(!isManualFlow)

                // A successful email login clears sessionFlag here, the same as resetSessionFlag
                // does.
                settings.sessionFlag.value = false

                val (stocksInPortfolios, stocksInWatchlist) = result
                analytics.setUserProperty(
                    "stocks_in_portfolios",
                    stocksInPortfolios.toString()
                )
                analytics.setUserProperty(
                    "stocks_in_watchlist",
                    stocksInWatchlist.toString()
                )

                SuccessState(
                    hasEmptyPortfolios = stocksInPortfolios == 0,
                    hasEmptyWatchlist = stocksInWatchlist == 0,
                    isNewUser = false,
                    credType = CredentialsType.EMAIL_PASSWORD
                )
            }
            is NetworkResponse.NetworkError -> {
                Timber.e("performLogin: network error", loginResult.error)
                onResponse(className, loginResult, "loginUserNew")
                _errorLiveData.postValue(getString(R.string.error_network_not_found))
                ErrorState
            }
            is NetworkResponse.ServerError -> {
                Timber.e("performLogin: server error. response code =${loginResult.code}, body=${loginResult.body}")
                onResponse(className, loginResult, "loginUserNew")
                // 401 and 404 both appear to the user as a wrong email or password; any other
                // code, e.g. 500, gives the generic message with that code.
                when (loginResult.code) {
                    401, 404 ->
                        _errorLiveData.postValue(getString(R.string.error_incorrect_username_or_password))
                    else ->
                        _errorLiveData.postValue(getFormattedString(R.string.error_unknown_with_code, loginResult.code))
                }

                ErrorState
            }
            is NetworkResponse.UnknownError -> {
                onResponse(className, loginResult, "loginUserNew")
                Timber.e("performLogin: unknown error", loginResult.error)
                // Uses the same 401 and 404 mapping, but any other code falls back to the
                // try-again text without showing the code.
                when (loginResult.code) {
                    401, 404 ->
                        _errorLiveData.postValue(getString(R.string.error_incorrect_username_or_password))
                    else ->
                        _errorLiveData.postValue(getString(R.string.error_try_again))
                }
                ErrorState
            }
        }
    }

    /**
     * Takes the ID token of whichever Firebase user is signed in, from signInWithCredential2 or an
     * earlier session, and passes it to performSocialLogin.
     */
    override suspend fun loginWithCredentials(
        credentialsType: CredentialsType,
        isManualFlow: Boolean
    ): AuthOutcome {

        try {
            // With forceRefresh false, Firebase returns the cached token unless it has expired;
            // with no current user the whole chain is null.
            val completeMethod = FirebaseAuth.getInstance().currentUser?.getIdToken(false)
            val getTokenResult = completeMethod?.await()

            Timber.d("getFirebaseTokenAndSend: firebasetoken received = ${getTokenResult?.token != null}")

            // With no token, this returns ErrorState without posting any message.
            val idToken = getTokenResult?.token ?: return ErrorState

            val result = performSocialLogin(
                idToken,
                credentialsType,
                isManualFlow
            )

            // After a backend failure, both the Firebase session and the provider session are
            // dropped, so the next attempt starts a fresh provider sign-in; other types sign out
            // of nothing.
            if (result is ErrorState) {
                when (credentialsType) {
                    CredentialsType.FACEBOOK -> {
                        FirebaseAuth.getInstance().signOut()
                        LoginManager.getInstance().logOut()

                        Timber.d("getFirebaseTokenAndLogin: BE error, sign out from firebase and facebook")
                    }
                    CredentialsType.GOOGLE -> {
                        FirebaseAuth.getInstance().signOut()
                        googleSignInClient.signOut()

                        Timber.d("getFirebaseTokenAndLogin: BE error, sign out from firebase and google")
                    }
                    else -> {
                    }
                }
            }

            return result
        } catch (e: Exception) {
            // A failing token task lands here, posts the try-again message and falls through to
            // ErrorState.
            Timber.d("getFirebaseTokenAndSend: firebasetokentask $e")
            _errorLiveData.postValue(getString(R.string.error_try_again))
        }

        return ErrorState
    }

    /**
     * The start-up sign-in: the stored user signs in again, a social user through the provider's
     * Firebase session and anyone else (a guest that the server made too) with the stored email and
     * password, and [callback] gets the outcome. With no stored user, or the bare "temp_user" mark
     * (no password), the outcome is ErrorState.
     */
    override fun registerCallback(callback: (AuthOutcome) -> Unit) {
        // Runs in a new IO scope tied to no lifecycle, so callback is invoked on a background
        // thread and callers must switch to the main thread before touching UI.
        CoroutineScope(Dispatchers.IO).launch {
            val credentials = settings.userCredentials.value
            val outcome = when {
                // && binds tighter than ||, so this is a null user, or a non-social user with an
                // empty password; a social user saved with "" by performSocialLogin still
                // proceeds.
                credentials == null || !credentials.isSocialUser() && credentials.password.isEmpty() -> ErrorState
                // Every type other than EMAIL_PASSWORD goes through Firebase; passing false keeps
                // local portfolios and copies everything.
                credentials.type != CredentialsType.EMAIL_PASSWORD ->
                    loginWithCredentials(credentials.type, false)
                else -> loginWithRequest(
                    LoginUserRequest(
                        settings.getDeviceId(),
                        credentials.email,
                        notificationsProvider.fetchToken(),
                        credentials.password
                    ),
                    false
                )
            }
            callback(outcome)
        }
    }

    /**
     * The when over credType has no else, so adding a CredentialsType value requires a new branch
     * here.
     */
    override fun handleAuthOutcome(outcome: SuccessState, isLogin: Boolean) {
        val element = when (outcome.credType) {
            CredentialsType.FACEBOOK -> GaElementEnum.FACEBOOK
            CredentialsType.GOOGLE -> GaElementEnum.GOOGLE
            CredentialsType.EMAIL_PASSWORD -> GaElementEnum.EMAIL
        }

        // New users log SIGNUP with the LLF key as the "llf" custom dimension; returning users log
        // LOGIN without it. The location follows isLogin, not account age, so a new user on the
        // login page gives SIGNUP at LOGIN_PAGE.
        val event = if (outcome.isNewUser) {
            val builder = AnalyticsEvent.builder().apply {
                setEvent(GaEventEnum.SIGNUP)
                setLocation(if (isLogin) GaLocationEnum.LOGIN_PAGE else GaLocationEnum.SIGN_UP_PAGE)
                setElement(element)
                setAction(GaActionEnum.SUCCESS)
            }

            val llf = analytics.llfHandler.llfModel.buildLlfKey(outcome.credType)
            builder.setCustomDimens(
                mapOf(
                    "llf" to llf
                )
            )
            builder.build()
        } else {
            AnalyticsEvent.builder().apply {
                setEvent(GaEventEnum.LOGIN)
                setLocation(if (isLogin) GaLocationEnum.LOGIN_PAGE else GaLocationEnum.SIGN_UP_PAGE)
                setElement(element)
                setAction(GaActionEnum.SUCCESS)
            }.build()
        }
        analytics.logEvent(event)
    }

    /**
     * Signs into Firebase with the provider credential, then continues as a manual flow, so a
     * returning user's local portfolios are replaced.
     */
    suspend fun signInWithCredential2(
        credential: AuthCredential,
        socialCredentialsType: CredentialsType
    ): AuthOutcome {
        return try {
            Timber.d("signInWithCredential:success")
            val firebaseAuth = FirebaseAuth.getInstance()

            val result = firebaseAuth.signInWithCredential(credential)

            // If the sign-in returns no user, this returns ErrorState without posting a message.
            if (result.await().user == null) return ErrorState

            loginWithCredentials(socialCredentialsType, true)
        } catch (e: FirebaseAuthException) {
            // If sign in fails, display a message to the user.
            Timber.w("signInWithCredential:failure", e)
            // This collision arises when the email already belongs to an account with a different
            // sign-in provider, and it gets its own message.
            if (e is FirebaseAuthUserCollisionException) {
                _errorLiveData.postValue(getString(R.string.error_authed_with_different_social))
            } else {
                _errorLiveData.postValue(getString(R.string.error_try_again))
            }

            // Only FirebaseAuthException is handled here; any other exception from the sign-in
            // task propagates to the caller.
            ErrorState
        }
    }

    override suspend fun handleSignInIntent(intent: Intent?): AuthOutcome {
        if (intent == null) {
            // setValue is used, so this method must be called on the main thread.
            _loginResultLiveData.value = ErrorState
            return ErrorState
        }

        var result: AuthOutcome = ErrorState
        try {
            Timber.d("authWithGoogle: parsing intent and getting credentials")
            // Google Sign In was successful, authenticate with Firebase
            val googleSignInTask = GoogleSignIn.getSignedInAccountFromIntent(intent)
            // await throws ApiException when the Google sign-in failed or was cancelled; it is
            // caught below and result stays ErrorState.
            val account: GoogleSignInAccount = googleSignInTask.await()

            // The Google ID token becomes the Firebase credential; no access token is passed.
            val credential: AuthCredential = GoogleAuthProvider.getCredential(account.idToken, null)

            result = signInWithCredential2(
                credential,
                CredentialsType.GOOGLE
            )
        } catch (e: ApiException) {
            Timber.e("Error getting google result: ApiException, ${e.message}")
        }

        // Every ErrorState, even one already reported with a more specific message, ends here with
        // the try-again text set at once.
        if (result is ErrorState) {
            _errorLiveData.value = getString(R.string.error_try_again)
        }
        _loginResultLiveData.value = result
        return result
    }

    /**
     * Facebook path: turns a LoginResult into a Firebase credential and follows the same route as
     * Google.
     */
    override suspend fun fetchUserProfile(token: LoginResult?): AuthOutcome {
        val accessToken = token?.accessToken
        Timber.w("bf login onSuccess: token received = ${accessToken?.token != null}\npermissions= [${token?.recentlyGrantedPermissions}]")

        // run yields the outcome of signInWithCredential2; the Elvis branch runs only when the
        // access token or the result itself is null.
        val outcome: AuthOutcome = accessToken?.run {
            Timber.d("getFBData: start")

            val credential: AuthCredential = FacebookAuthProvider.getCredential(this.token)
            signInWithCredential2(
                credential,
                CredentialsType.FACEBOOK
            )
        } ?: run {
            Timber.d("onSuccess: facebook token is null")

            _errorLiveData.postValue(getString(R.string.error_try_again))
            ErrorState
        }

        // As in the Google path, any ErrorState ends with the try-again text, set on the spot and
        // so needing the main thread.
        if (outcome is ErrorState) {
            _errorLiveData.value = getString(R.string.error_try_again)
        }
        // postValue here, unlike handleSignInIntent, so observers see the outcome only after the
        // main thread processes it.
        _loginResultLiveData.postValue(outcome)

        return outcome
    }

}
