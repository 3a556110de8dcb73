/*
 * Runs the splash screen's startup. A login-result callback, acting only on its first call, either
 * loads portfolios for a signed-in user or sets up an anonymous temp user. It then posts Success
 * to eventData for the screen to observe. Separately, it sets up Firebase Remote Config with
 * in-app defaults and fetches remote values.
 */
package com.welmebex.android.ui.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.welmebex.android.R
import com.welmebex.android.entities.UserCredentials
import app.auth.SharedLoginImpl
import app.auth.UserAuthService
import app.network.cookies.WelmebexCookieJar
import logging.AppLogger
import app.login.state.AuthOutcome
import app.login.state.SuccessState
import app.mainnav.Success
import app.mainnav.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class SplashViewModel(
    private val sharedLogic: SharedLoginImpl,
    val cookieManager: WelmebexCookieJar,
    val context: Context
) : ViewModel(),
    UserAuthService by sharedLogic {

    /**
     * Set before the coroutine is launched, so any later callback, even one that arrives before
     * runStartup starts, is ignored and startup runs at most once.
     */
    var initiated = false

    private val eventLiveData = MutableLiveData<UiState>()
    val eventData = eventLiveData

    init {
        AppLogger.log("initViewModel")
        registerCallback { result ->
            if (!initiated) {
                initiated = true
                // The callback's work runs on the IO dispatcher, so every update to eventLiveData
                // uses postValue, which may be called off the main thread.
                viewModelScope.launch(Dispatchers.IO) {
                    runStartup(result)
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            setupRemoteConfig()
        }
    }


    /**
     * Handles a login result.
     * Success? load the portfolios and let the caller know the app will open
     * otherwise create a temp user and notify the caller
     */
    private suspend fun runStartup(result: AuthOutcome) {

        when (result) {
            is SuccessState -> {
                // Portfolios are refreshed before Success is posted, so the next screen opens with
                // them loaded.
                portfoliosProvider.refreshPortfolios(initialLoad = true, syncOrigin = false)
                settings.markInitiated(true)
                eventLiveData.postValue(Success.instance)
                notificationsProvider.registerChannel()
            }
            else -> {
                // Every result other than SuccessState, including a login error, leads to the
                // temp-user path.
                runInitiationProcess()
            }
        }
    }

    private suspend fun runInitiationProcess() {
        AppLogger.log("runInitiationProcess: no credentials or login error. create temp user")
        settings
            .let {
                val user = it.userCredentials.value
                // A stored temp user is kept as it is: only the analytics plan is reset and the
                // app is marked initiated, with no data wiped.
                if (user != null && user.email == "temp_user") {
                    analytics.setUserProperty(
                        "user_plan",
                        "anonymous"
                    )
                    it.markInitiated(true)
                } else {
                    // Any other stored user, or none, is replaced by a temp user with an empty
                    // password. The profile, portfolios and selected id are reset, the analytics
                    // counters are zeroed and initiated is set to false.
                    it.credentialsStore.save(
                        UserCredentials(
                            "temp_user",
                            ""
                        )
                    )
                    analytics.setUserProperty(
                        "user_plan",
                        "anonymous"
                    )
                    it.saveProfile(null)
                    portfoliosProvider.deleteAllPortfolios()

                    portfoliosProvider.setSelectedPortfolioId(0)
                    analytics.setUserProperty("stocks_in_portfolios", "0")
                    analytics.setUserProperty("stocks_in_watchlist", "0")
                    settings.markInitiated(false)
                    // Clears the cookies both in memory and in their stored preference entry;
                    // commit() writes synchronously, which is acceptable here because this runs on
                    // the IO dispatcher.
                    cookieManager.apply {
                        cookies.clear()
                        prefs.preferences
                            .apply {
                                edit().remove("COOKIES").commit()
                            }
                    }
                }
            }

        // Both branches end here, so the screen always receives Success and can move on even
        // without a real login.
        notificationsProvider.registerChannel()
        eventLiveData.postValue(Success.instance)
    }

    private suspend fun setupRemoteConfig() {
        val config = Firebase.remoteConfig
        val configSettings = remoteConfigSettings { }
        config
            .setConfigSettingsAsync(configSettings)
            .await()
        // Defaults are set before the fetch, so the in-app values are in place if the fetch fails.
        config
            .setDefaultsAsync(R.xml.remote_config_defaults)
            .await()

        // Only the fetch is wrapped, so a failure there is logged and startup goes on with
        // defaults or previously activated values.
        try {
            config
                .fetchAndActivate()
                .await()
        } catch (e: FirebaseRemoteConfigException) {
            AppLogger.log("setupRemoteConfig: failed to fetch remote config data ${e.javaClass.simpleName} ${e.message}")
        }
    }
}
