package app.settings

import app.data.AppSettingsImpl
import app.dispatch.FacebookSessionManager
import logging.AppLogger
import app.ui.ButtonComposables
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.welmebex.android.entities.CredentialsType
import com.welmebex.android.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

suspend fun signOutAction(scope: CoroutineScope, viewModel: SettingsViewModel) {

    val userCredentials = (viewModel.appSettings as AppSettingsImpl).userCredentials.value

    // A null credential, like any non-social type, goes to the else branch and only logs.
    when(userCredentials?.type) {
        CredentialsType.FACEBOOK -> {
            ButtonComposables.instance().clear()
            FacebookSessionManager.instance().logOut()
            AppLogger.log("signOut: social facebook competed")
        }

        CredentialsType.GOOGLE -> {
            ButtonComposables.instance().clear()

            // signOut() returns a Task that is not awaited, so the jobs below start before the
            // Google sign-out finishes.
            GoogleSignIn.getClient(
                viewModel.context,
                GoogleSignInOptions.Builder(GoogleSignInOptions.l).build()
            ).signOut()

            AppLogger.log("signOut: social google competed")
        }

        else -> AppLogger.log("signOut: user not social, do nothing")
    }

    // Jobs are started in this order, but joined in the list order below
    val accountDeletion = scope.launch { accountDeletionWaiter(viewModel) }
    val signOut = scope.launch { settingsSignOutAction(viewModel) }
    val analytics = scope.launch { settingsAnalyticsAction(viewModel) }
    val refresh = scope.launch { settingsRefreshCoroutine(viewModel) }
    val reset = scope.launch { resetSettingsDataCoroutine(viewModel) }
    val clear = scope.launch { clearSettingsDataCoroutine(viewModel) }

    // joinAll suspends until every job has finished, whatever the list order.
    // settingsRefreshAction is launched here when the list is built, so it starts after clear.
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
