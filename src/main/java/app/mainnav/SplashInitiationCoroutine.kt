/*
 * Drives the splash-screen start-up: it posts a loading event, finds which package installed the
 * app, sets up remote config, records the app version in settings, then picks a start path.
 * Auto-login or an existing session goes straight to the initiation process. Saved non-email
 * credentials trigger a social login, and saved email credentials trigger a request-based login;
 * each login result is handed to runStartup. Anything else falls back to the initiation process.
 * All state lives in the view model and its settings, and run suspends, so it must be called from
 * a coroutine.
 */
package app.mainnav

import android.os.Build
import com.welmebex.android.R
import com.welmebex.android.entities.CredentialsType
import com.welmebex.android.network.requests.LoginUserRequest
import com.welmebex.android.ui.main.SplashViewModel
import logging.AppLogger

class SplashInitiationCoroutine(
    private val viewModel: SplashViewModel
) {

    suspend fun run() {
        viewModel.eventLiveData.postValue(Loading)
        val context = viewModel.context
        val packageName = context.packageName
        val packageManager = context.packageManager
        // API 30 and up read the installer from install-source info, while older releases use the
        // deprecated installer-name call.
        val installer = if (Build.VERSION.SDK_INT >= 30) {
            packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            packageManager.getInstallerPackageName(packageName)
        }
        val isPlayInstalled = installer == "com.android.vending"
        // the result of the store check is not enforced
        @Suppress("KotlinConstantConditions")
        if (!(isPlayInstalled || true)) {
            viewModel.eventLiveData.postValue(
                InitFailure(viewModel.context.getString(R.string.err_start))
            )
            return
        }

        viewModel.setupRemoteConfig()

        with(viewModel.appSettings()) {
            // store the current app version when it changed
            val storedVersionCode = versionCodePref.load()
            // When the stored version code is missing or differs, both code and name are
            // overwritten, so later launches with the same build skip this write.
            if (storedVersionCode == null || storedVersionCode != 94) {
                versionCodePref.save(94)
                versionNamePref.save("3.22.0prod")
            }

            // The !! throws if the auto-login preference was never set.
            val isAutoLogin = autoLoginPref.load()!!
            when {
                isAutoLogin -> viewModel.runInitiationProcess()
                isLoggedIn -> viewModel.runInitiationProcess()
                // Reached only after both session checks fail; the preference is reloaded for each
                // condition.
                savedCredentialsPref.load() != null &&
                    savedCredentialsPref.load()!!.type != CredentialsType.EMAIL_PASSWORD &&
                    savedCredentialsPref.load()!!.email.length > 0 -> {
                    val credentials = credentialsState.value!!
                    AppLogger.d("runInitiationProcess: for social")
                    viewModel.loginWithCredentials(credentials.type, false)
                        .also { viewModel.runStartup(it) }
                }
                hasEmailCredentials() -> {
                    val credentials = credentialsState.value!!
                    AppLogger.d("runInitiationProcess: for email & password user")
                    val request = LoginUserRequest(
                        getDeviceId(),
                        credentials.email,
                        viewModel.notificationRepository().fetchToken(),
                        credentials.password
                    )
                    viewModel.loginWithRequest(request, false)
                        .also { viewModel.runStartup(it) }
                }
                else -> {
                    viewModel.runInitiationProcess()
                }
            }
        }
    }
}
