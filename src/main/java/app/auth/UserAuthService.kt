/*
 * Declares what an auth implementation must supply: form and result state in LiveData holders,
 * input checks, sign-in entry points (a credential type, a sign-in Intent, a social login result
 * or a prepared request) and the collaborators those calls rely on. Because it extends
 * NetworkCallback and ResourceAccess, any implementation also acts as a network callback and a
 * resource accessor.
 */
package app.auth

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsTracker
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.login.state.AuthOutcome
import app.login.state.SuccessState
import app.portfolio.NotificationTokenManager
import app.portfolio.PortfoliosProvider
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.welmebex.android.entities.CredentialsType
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.network.requests.LoginUserRequest
import resources.AppSettings
import resources.ResourceAccess

/**
 * Sign-in, profile and session operations shared by the auth screens (SharedLoginImpl); the
 * suspending calls return the outcome of the sign-in.
 */
interface UserAuthService : NetworkCallback, ResourceAccess {

    /**
     * Mutable holders can be written by callers, while the LiveData-typed ones stay read-only to
     * them.
     */
    val emailLiveData: MutableLiveData<String>
    val passwordLiveData: MutableLiveData<String>
    val isSignUpLiveData: MutableLiveData<Boolean>
    val userLiveData: LiveData<UserProfileEntity?>
    val errorLiveData: MutableLiveData<String>
    val accountInfoLiveData: LiveData<UserProfileEntity?>
    /**
     * Typed as a nullable AuthOutcome, so observers must handle null as well as an outcome.
     */
    val loginResultLiveData: LiveData<AuthOutcome?>

    val notificationsProvider: NotificationTokenManager
    val portfoliosProvider: PortfoliosProvider

    fun isValidEmail(email: String?): Boolean
    fun isPasswordValid(password: String?): Boolean
    fun resetSessionFlag()
    fun handleAuthOutcome(outcome: SuccessState, isLogin: Boolean)
    fun registerCallback(callback: (AuthOutcome) -> Unit)
    /**
     * Each suspending sign-in returns its AuthOutcome directly, so callers can act on the result
     * without observing loginResultLiveData.
     */
    suspend fun loginWithCredentials(credentialsType: CredentialsType, isManualFlow: Boolean): AuthOutcome
    /**
     * The Intent is nullable, so implementations must cope with a missing sign-in result.
     */
    suspend fun handleSignInIntent(intent: Intent?): AuthOutcome
    /**
     * Unlike the other suspending calls it returns nothing, so any result has to reach callers
     * some other way, such as the LiveData holders.
     */
    suspend fun fetchProfileByName(source: String)
    suspend fun fetchUserProfile(token: LoginResult?): AuthOutcome
    suspend fun loginWithRequest(request: LoginUserRequest, isManualFlow: Boolean): AuthOutcome

    val welmebexApi: WelmeBexApi
    val googleSignInClient: GoogleSignInClient
    val analytics: AnalyticsTracker
    val settings: AppSettings
}
