package com.welmebex.android.ui.settings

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
import com.welmebex.android.ui.currentUiMode
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import flows.EnabledFlowMapper
import app.api.WelmeBexApi
import appearance.UiSettings
import tracking.AnalyticsTracker
import prefs.SettingsStore
import providers.NotificationsRegistrationProvider
import providers.PortfoliosProvider
import repositories.PopupRepository
import repositories.RecentSearches
import repositories.UserAccount
import comparison.StockComparisonRepository
import cookies.CookieManager

@StabilityInferred(parameters = 0)
class SettingsViewModel(
    private val context: Context,
    private val api: WelmeBexApi,
    private val settings: SettingsStore,
    private val portfoliosProvider: PortfoliosProvider,
    private val stockPopupRepository: PopupRepository,
    private val ralsaRenRepository: StockComparisonRepository,
    private val recentSearches: RecentSearches,
    private val analytics: AnalyticsTracker,
    private val userAccount: UserAccount,
    private val notificationsRegistrationProvider: NotificationsRegistrationProvider,
    private val cookieManager: CookieManager,
    private val uiSettings: UiSettings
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

    private val flowState: MutableState<SettingsFlowState> = mutableStateOf(SettingsFlowState.IdleState)
    /**
     * This is the same MutableState object, so writes through flowStateView change flowState.
     */
    val flowStateView: MutableState<SettingsFlowState> = flowState

    /**
     * The value is true until the settings flow emits. Collection runs only while there are
     * subscribers.
     */
    val enabledFlow =
        EnabledFlowMapper(settings.settingsFlow())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    val themeMode = mutableStateOf(uiSettings.appThemeMode)

    fun selectTheme(mode: AppThemeMode) {
        // Returning early means choosing the current theme again is not tracked.
        if (uiSettings.appThemeMode == mode) return

        // Modes other than LIGHT and DARK send no analytics event, but they are still applied.
        val elm = when (mode) {
            AppThemeMode.LIGHT -> GaElementEnum.THEME_LIGHT
            AppThemeMode.DARK -> GaElementEnum.THEME_DARK
            else -> null
        }
        elm?.let { analytics.trackElement(GaLocationEnum.PRIVACY, it) }

        applyTheme(mode)
    }

    fun applyTheme(mode: AppThemeMode) {
        // This check is repeated because applyTheme is public and can be called directly. Applying
        // the current mode again makes no system call and changes no state.
        if (uiSettings.appThemeMode == mode) return

        // On API 31 and later the system UiModeManager sets the night mode; older versions use
        // AppCompatDelegate. If the service lookup returns null, no night mode is set, but the
        // stored mode below is still updated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.getSystemService(context, UiModeManager::class.java)
                ?.setApplicationNightMode(mode.uiModeConstant)
        } else {
            AppCompatDelegate.setDefaultNightMode(mode.modeConstant)
        }
        uiSettings.appThemeMode = mode
        uiSettings.updateUiMode(context.currentUiMode)

        // The Compose state changes last, after the mode has been applied and stored.
        themeMode.value = mode
    }
}
