/*
 * Signs the user out. It first ends the social session that matches the stored credentials type,
 * then launches the local clean-up steps as separate jobs in the caller's scope. It suspends until
 * every one of those jobs has finished.
 */
package app.settings

import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import logging.AppLogger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.welmebex.android.entities.CredentialsType
import com.welmebex.android.ui.settings.SettingsViewModel
import settings.AppSettingsImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

suspend fun signOutAction(scope: CoroutineScope, viewModel: SettingsViewModel) {

    val userCredentials = viewModel.settings.userCredentials.value

    // Null credentials fall into else, just like any non-social type.
    when(userCredentials?.type) {
        CredentialsType.FACEBOOK -> {
            FirebaseAuth.getInstance().signOut()
            LoginManager.getInstance().logOut()
            AppLogger.log("signOut: social facebook competed")
        }

        CredentialsType.GOOGLE -> {
            FirebaseAuth.getInstance().signOut()

            GoogleSignIn.getClient(
                viewModel.context,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
            ).signOut()

            AppLogger.log("signOut: social google competed")
        }

        else -> AppLogger.log("signOut: user not social, do nothing")
    }

    // Jobs are started in this order, but joined in the list order below
    val accountDeletion = scope.launch { accountDeletionWaiter(viewModel) }
    // Nothing orders these jobs against each other, so none of them can rely on another having
    // finished.
    val signOut = scope.launch { settingsSignOutAction(viewModel) }
    val analytics = scope.launch { settingsAnalyticsAction(viewModel) }
    val refresh = scope.launch { SettingsRefreshCoroutine(viewModel).refresh() }
    val reset = scope.launch { ResetSettingsDataCoroutine(viewModel).reset() }
    val clear = scope.launch { ClearSettingsDataCoroutine(viewModel).clear() }

    // The refresh-action job is launched inside this list, so it starts after the other six.
    // joinAll returns only when all seven are complete.
    listOf(
        signOut,
        accountDeletion,
        refresh,
        analytics,
        reset,
        scope.launch { settingsRefreshAction(viewModel) },
        clear
    ).joinAll()
}

// The sign-out jobs' bodies (SettingsSignOutAction, SettingsAnalyticsAction and SettingsRefreshAction
// are their compiled forms).
private fun settingsSignOutAction(viewModel: SettingsViewModel) {
    AppLogger.log("signOut: futureClearLocalSettings started")
    val appSettings = viewModel.settings as AppSettingsImpl
    appSettings.tracker.trackEvent("", "")
    // The session is cleared, the start tab is set to -2, the theme to 0, and the first-launch
    // flag to false.
    appSettings.sessionPref.setValue(null)
    appSettings.startTabPref.setValue(-2)
    appSettings.themePref.setValue(0)
    appSettings.firstLaunchPref.setValue(false)
    // The in-memory cookies first, then the stored copy (written at once, before the clear below).
    viewModel.cookieManager.cookies.clear()
    viewModel.cookieManager.prefs.preferences.edit().remove("COOKIES").commit()
    // The account's store (secure_prefs), and the signed-in account that the settings hold in memory.
    viewModel.userAccount.preferences.edit().clear().apply()
    appSettings.credentialsStore.save(null)
    appSettings.saveProfile(null)
    AppLogger.log("signOut: futureClearLocalSettings completed")
}

private fun settingsAnalyticsAction(viewModel: SettingsViewModel) {
    // A null user ID detaches later analytics events from the signed-out account.
    viewModel.analytics.setUserId(null)
}

private fun settingsRefreshAction(viewModel: SettingsViewModel) = viewModel.stockPopupRepository.resetPopupState()
