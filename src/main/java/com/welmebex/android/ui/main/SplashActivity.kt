/*
 * Splash screen that loads Firebase Remote Config, signs the user in and then hands off to
 * MainActivity. runInitiationProcess runs everything in one lifecycle coroutine: it loads remote
 * config, then tries a stored social login, then a stored email and password login, and otherwise
 * creates a temporary user through the API. A failed login also falls back to the temporary user
 * path. Both the success path and the temporary user path end in continueToMainActivity, which
 * forwards the incoming extras and closes this activity. API errors appear in a snackbar whose
 * RETRY action restarts the whole sequence.
 */
package com.welmebex.android.ui.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.BuildConfig
import com.welmebex.android.R
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.models.PushNotificationData
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.network.requests.LoginUserRequest
import com.welmebex.android.network.requests.TempUserRequest
import com.welmebex.android.networking.takeIfSuccess
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.providers.PortfoliosProvider
import com.welmebex.android.providers.PushNotificationsRegistrationProvider
import com.welmebex.android.providers.WatchlistSyncProvider
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.ui.getRootView
import com.welmebex.android.ui.profile.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), ApiErrorLogger by ApiErrorLoggerImp() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    @WelmebexApi
    lateinit var welmeBexApi: WelmeBexApi

    @Inject
    lateinit var portfoliosProvider: PortfoliosProvider

    @Inject
    lateinit var syncProvider: WatchlistSyncProvider

    @Inject
    lateinit var notificationRegistrationProvider: PushNotificationsRegistrationProvider

    @Inject
    lateinit var analytics: AnalyticProvider

    val TAG = this::class.simpleName ?: "Unspecified"

    val loginViewModel: LoginViewModel by viewModels()

    @Deprecated("replace when finished with testing")
    private val overrideWatchlistNewLogic: Boolean by lazy {
        val extraFlag = intent.getStringExtra("blocksync")
        Log.d(TAG, "setupWatchlistMigrationIfNeeded: extra local watchlist flag = $extraFlag")

        false
    }

    /**
     * Shows a red snackbar that stays until dismissed. Its RETRY action launches
     * runInitiationProcess again from the start, so remote config setup and the login attempts all
     * run again. The level and type arguments are not used.
     */
    private val publishError = { msg: String, level: Int?, type: Class<out NetworkResponse<*, *>> ->
        Snackbar
            .make(getRootView(this), msg, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(getColor(R.color.mainTextWhite))
            .setBackgroundTint(getColor(R.color.negativeRed))
            .setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
            .setAction("RETRY") {
                runInitiationProcess()
            }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loginViewModel.setErrorHandler(this)

        // Registered before runInitiationProcess starts, so errors from the very first API calls
        // already have a handler.
        setCallback(publishError)
        notificationRegistrationProvider.setApiErrorHandler(this)

        val extras = intent.extras
        // Logs each extra as "key: value". When the intent has no extras, incoming is null and the
        // log shows "[null]".
        val incoming = extras?.keySet()?.map { key -> "$key: ${extras[key]}" }
        Log.d(TAG, "onCreate: incoming intent= [$incoming]")

        runInitiationProcess()
    }

    private fun setupWatchlistMigrationIfNeeded() {
        if (overrideWatchlistNewLogic.not()) {
            syncProvider.enqueueSyncIfNeeded()
        }
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled if the activity is destroyed. Remote config
     * is awaited before any login attempt. The credential checks run in order: social first, then
     * email and password, and otherwise a new temporary user.
     */
    private fun runInitiationProcess(): Job = lifecycleScope.launch {
        setupRemoteConfig()

        if (settingsRepository.isValidSocialUser()) {
            val userCreds = settingsRepository.userCredentials.field!!
            Log.d(TAG, "runInitiationProcess: for social")
            onLoginResult(loginViewModel
                .getFirebaseTokenAndLogin(userCreds.type, refreshCred = false, tryAgain = false))
        } else if (settingsRepository.isValidGeneralUser()) {
            val userCreds = settingsRepository.userCredentials.field!!

            Log.d(TAG, "runInitiationProcess: for email & password user")
            onLoginResult(loginViewModel
                .login(LoginUserRequest(
                    deviceId = settingsRepository.deviceId,
                    email = userCreds.email,
                    device = notificationRegistrationProvider.getToken() ?: "",
                    password = userCreds.password)))
        } else {
            createTempUser()
        }
    }

    private fun continueToMainActivity() {
        startActivity(
            Intent(this, MainActivity::class.java).appendPushNotificationDataIfExists())
        // Finishing removes the splash screen from the back stack, so pressing back from
        // MainActivity does not return here.
        finish()
    }

    // Copies the incoming extras and any push notification payload onto the receiver intent
    private fun Intent.appendPushNotificationDataIfExists(): Intent {
        // Inside this extension, intent resolves to the activity's launch intent, not to the
        // receiver. Its extras are copied onto the new intent. A "push_notification_data" extra is
        // added only when PushNotificationData.build returns non-null.
        val extras = intent.extras
        extras?.let { putExtras(it) }
        PushNotificationData
            .build(extras)
            ?.let { putExtra("push_notification_data", it) }
        return this
    }


    private suspend fun setupRemoteConfig() {
        with(Firebase.remoteConfig) {
            // The two named build types refetch after 3 minutes (180 s). Every other build type
            // waits 24 hours (86400 s) between fetches.
            val minimumInterval =
                if (BuildConfig.BUILD_TYPE != "debugProdEnv" && BuildConfig.BUILD_TYPE != "prodDebug") {
                    TimeUnit.SECONDS.convert(24, TimeUnit.HOURS)
                } else {
                    TimeUnit.SECONDS.convert(3, TimeUnit.MINUTES)
                }

            val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = minimumInterval }

            // Settings and defaults are awaited before fetching, so default values are in place
            // even when the fetch fails.
            setConfigSettingsAsync(configSettings).await()
            setDefaultsAsync(com.welmebex.android.R.xml.remote_config_defaults).await()

            try {
                fetchAndActivate().await()
            } catch (e: FirebaseRemoteConfigClientException) {
                Log.d(TAG, "setupRemoteConfig: failed to fetch remote config data, no network, ${e.message}")
            }
        }
    }

    /**
     * A failed login is not shown to the user; it falls through to creating a temporary user.
     */
    private suspend fun onLoginResult(isSuccess: Boolean) {
        if (!isSuccess) {
            createTempUser()
        } else {
            portfoliosProvider.addWatchlistIfMissing()
            setupWatchlistMigrationIfNeeded()
            continueToMainActivity()
        }
    }

    private suspend fun createTempUser() {
        Log.d(TAG, "runInitiationProcess: no credentials or login error. create temp user")

        // If the call fails, takeIfSuccess passes the error to handleApiError and the method
        // returns. The activity then stays on the splash screen without navigating.
        val response = welmeBexApi
            .createTempUser(TempUserRequest(settingsRepository.deviceId))
            .takeIfSuccess { handleApiError(TAG, it, "createTempUser") }
            ?: return

        Log.d(TAG, "runInitiationProcess: create temp user")
        settingsRepository.userCredentials.field = UserCredentials(credentials = response.credentials)
        response.settings?.let {
            // Existing user details are kept. A new profile is built from the returned settings
            // only when none is stored.
            settingsRepository.userDetails.field = settingsRepository.userDetails.field
                ?: UserProfileEntity().appendUserSettings(it)
        }

        // Local portfolios are cleared before the server list is read. If that fetch is not a
        // Success or returns an empty list, no portfolios are stored locally.
        portfoliosProvider.deleteAllPortfolios()
        val allNewPortfolios = (welmeBexApi.getUserPortfolios() as? NetworkResponse.Success)
            ?.body?.portfolios?.filterNotNull()?.map { PortfolioModel(it) }

        if (allNewPortfolios?.isNotEmpty() == true) {
            portfoliosProvider.addAllPortfolios(allNewPortfolios)
            // The match ignores case. For example, with names ["Main", "new portfolio"] the second
            // is chosen; with ["A", "B"] neither matches, so "A" is chosen.
            val selected = allNewPortfolios.find { it.portfolioName.equals("New Portfolio", ignoreCase = true) }
                ?: allNewPortfolios.first()
            portfoliosProvider.obneRo(selected.id)
        }

        notificationRegistrationProvider.register()

        // Marks the watchlist migration popup as shown and the migration as complete for the new
        // temporary user.
        if (overrideWatchlistNewLogic.not()) {
            settingsRepository.watchlistMigrationHasDisplayedUserPopup.field = true
            settingsRepository.watchlistMigrationCompletedSuccessfully.field = true
        }
        continueToMainActivity()
    }
}
