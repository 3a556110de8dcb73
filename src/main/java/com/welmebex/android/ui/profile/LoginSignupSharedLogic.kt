/*
 * Declares what a login or signup screen model must supply: the API, settings, sync and portfolio
 * providers, the Google sign-in client, analytics, and observable email, password and error
 * fields. The suspend auth calls report their outcome as a Boolean. minPassword sits beside the
 * validation calls and their error LiveData.
 */
package com.welmebex.android.ui.profile

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.welmebex.android.entities.CredentialsType
import com.welmebex.android.entities.PlanType
import app.api.WelmeBexApi
import com.welmebex.android.providers.AnalyticProvider
import app.portfolio.PortfoliosProvider
import com.welmebex.android.providers.WatchlistSyncProvider
import resources.AppSettings

interface LoginSignupSharedLogic {
    val welmebexApi: WelmeBexApi
    val settings: AppSettings
    val watchlistSync: WatchlistSyncProvider
    val portfoliosProvider: PortfoliosProvider

    val googleSignInClient: GoogleSignInClient
    val authResultData: LiveData<Boolean>
    val socialAuthEnabled: Boolean

    val analytics: AnalyticProvider

    val email: MutableLiveData<String>
    val password: MutableLiveData<String>
    val errorMessage: MutableLiveData<String?>
    val usernameValidationErrorMsg: LiveData<String?>
    val passwordValidationErrorMsg: LiveData<String?>
    val minPassword: Int

    suspend fun getFirebaseTokenAndLogin(credType: CredentialsType, isNewUser: Boolean, withPurge: Boolean): Boolean

    suspend fun authWithFacebook(result: LoginResult?): Boolean

    suspend fun authWithGoogle(intent: Intent?): Boolean

    suspend fun appsFlyerAddDevice(userUid: String)

    /**
     * Declared as a member extension, so it can be called on a PlanType only inside an implementer
     * or within a with block on one.
     */
    fun PlanType.getAnalyticsUserTypeString(): String

    fun validateUsername(username: String?): Boolean

    fun validatePassword(password: String?): Boolean

}
