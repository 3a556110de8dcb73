/*
 * Backs the settings screen: theme choice, mailing-list unsubscribe, account deletion and
 * sign-out. Dialog progress lives in one Compose state holding a SettingsFlowState, which the
 * click handlers move between IdleState, STARTED and LOADING. The request actions are launched in
 * viewModelScope and receive this view model. A theme change goes through selectTheme, which may
 * log analytics, and then applyTheme, which sets the platform night mode, stores and logs the
 * mode, and updates themeMode. enabledFlow reports whether the user has no credentials or only a
 * temporary account.
 */
package com.welmebex.android.ui.settings

import com.welmebex.android.ui.settings.SettingsViewModel.SettingsFlowState.AccountDeletionFlow
import com.welmebex.android.ui.settings.SettingsViewModel.SettingsFlowState.MailingFlow

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.AppThemeMode
import utils.systemThemeMode
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.api.WelmeBexApi
import app.settings.signOutAction
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import analytics.AnalyticsTracker
import app.binding2.AppThemeModeLogger
import app.evvavio.store.CountryFilterStore
import app.filters.DataStoreRepository
import app.filters.PopupCampaignManager
import app.filters.SecurePrefs
import app.network.cookies.WelmebexCookieJar
import app.portfolio.NotificationTokenManager
import app.portfolio.PortfoliosProvider
import resources.AppSettings

@StabilityInferred(parameters = 0)
class SettingsViewModel(
    val context: Context,
    internal val api: WelmeBexApi,
    val settings: AppSettings,
    internal val portfoliosProvider: PortfoliosProvider,
    internal val stockPopupRepository: PopupCampaignManager,
    internal val ralsaRenRepository: CountryFilterStore,
    internal val recentSearches: DataStoreRepository,
    internal val analytics: AnalyticsTracker,
    internal val userAccount: SecurePrefs,
    internal val notificationsRegistrationProvider: NotificationTokenManager,
    internal val cookieManager: WelmebexCookieJar,
    private val uiSettings: AppThemeModeLogger
) : ViewModel() {

    sealed class SettingsFlowState {
        @StabilityInferred(parameters = 0)
        data class AccountDeletionFlow(val state: ActionState) : SettingsFlowState()

        object IdleState : SettingsFlowState()

        @StabilityInferred(parameters = 0)
        data class MailingFlow(val state: ActionState) : SettingsFlowState()
    }

    enum class ActionState {
        STARTED, LOADING, SUCCESS, FAILURE
    }

    /**
     * Only one flow step is active at a time, because both dialogs share this single state.
     */
    private val flowState: MutableState<SettingsFlowState> = mutableStateOf(SettingsFlowState.IdleState)
    /**
     * This exposes the same MutableState instance as flowState, so a write through either name
     * changes the other.
     */
    val flowStateView: MutableState<SettingsFlowState> = flowState

    /**
     * The value is true when credentials are null or belong to a temp user. It starts at true
     * before the first emission and keeps the upstream active only while something collects it.
     */
    val enabledFlow =
        settings.userCredentials.map { it == null || it.isTempUser() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    /**
     * The initial value is the stored mode, read once when the view model is built.
     */
    val themeMode = mutableStateOf(uiSettings.getThemeMode())

    /**
     * This returns early when the mode is already stored. Only LIGHT and DARK send an analytics
     * element, so SYSTEM or any other mode goes to applyTheme without tracking.
     */
    fun selectTheme(mode: AppThemeMode) {
        if (uiSettings.getThemeMode() == mode) return

        val elm = when (mode) {
            AppThemeMode.LIGHT -> GaElementEnum.THEME_LIGHT
            AppThemeMode.DARK -> GaElementEnum.THEME_DARK
            else -> null
        }
        elm?.let { analytics.trackElement(GaLocationEnum.PRIVACY, it) }

        applyTheme(mode)
    }

    fun applyTheme(mode: AppThemeMode) {
        // The same check is repeated here so that direct callers also skip reapplying the current
        // mode.
        if (uiSettings.getThemeMode() == mode) return

        // On API 31 and above the night mode is set on UiModeManager; below that, it goes through
        // AppCompatDelegate. If the service lookup returns null, no night mode is set, but the
        // mode is still stored and published below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.getSystemService(context, UiModeManager::class.java)
                ?.setApplicationNightMode(mode.uiModeConstant)
        } else {
            AppCompatDelegate.setDefaultNightMode(mode.modeConstant)
        }
        uiSettings.setThemeMode(mode)
        // What gets logged is the device's system theme read from the context, not the mode just
        // chosen.
        uiSettings.logThemeMode(context.systemThemeMode())

        // The Compose state is updated last, after the mode is applied and stored.
        themeMode.value = mode
    }

    fun onDarkThemeSelected() = selectTheme(AppThemeMode.DARK)

    fun onLightThemeSelected() = selectTheme(AppThemeMode.LIGHT)

    // Turning "automatic" off keeps the app light until a theme is picked.
    fun onAutoThemeChanged(auto: Boolean) = selectTheme(if (auto) AppThemeMode.SYSTEM else AppThemeMode.LIGHT)

    /**
     * The callback receives the MANAGE_NOTIFICATIONS route string.
     */
    fun onManageNotificationsClicked(navigateTo: (String) -> Unit) = navigateTo(MANAGE_NOTIFICATIONS)

    // The mailing list: ask, send the unsubscribe, then show how it went.
    fun onUnsubscribeClicked() {
        flowState.value = MailingFlow(ActionState.STARTED)
    }

    fun onUnsubscribeConfirm() {
        // LOADING is set before the launch, so the UI shows progress while the action runs.
        flowState.value = MailingFlow(ActionState.LOADING)
        viewModelScope.launch { MailingRequestAction(this@SettingsViewModel).runAction() }
    }

    fun onUnsubscribeCancel() {
        // Cancel and done both return to IdleState, which closes the mailing flow.
        flowState.value = SettingsFlowState.IdleState
    }

    fun onUnsubscribeDone() {
        flowState.value = SettingsFlowState.IdleState
    }

    // Account deletion: a confirmation first, then the server call; success signs out.
    fun deleteAccount() {
        flowState.value = AccountDeletionFlow(ActionState.STARTED)
    }

    fun onDeleteConfirm() {
        // Unlike onUnsubscribeConfirm, this sets no LOADING state before launching, so the state
        // stays STARTED until the action changes it.
        viewModelScope.launch { DeleteAccountAction(this@SettingsViewModel).runAction() }
    }

    fun onDeleteCancel() {
        flowState.value = SettingsFlowState.IdleState
    }

    fun onDeleteDone() {
        flowState.value = SettingsFlowState.IdleState
    }

    /** Signs out: the social sessions, the notification token, local data and settings. */
    suspend fun signOut() = coroutineScope { signOutAction(this, this@SettingsViewModel) }

    /**
     * This delegates straight to signOut.
     */
    suspend fun logOut() = signOut()

    companion object {
        const val MANAGE_NOTIFICATIONS = "manage_notifications"
    }
}
