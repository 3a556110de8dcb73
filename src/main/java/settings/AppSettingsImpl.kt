/*
 * Keeps the app's settings in the secure preferences through MoshiPreference fields, and mirrors
 * the values callers observe in MutableStateFlows that are exposed as read-only StateFlows. Each
 * flow is seeded from its preference when the object is built. Later writes go through
 * saveProfile, credentialsStore or a preference observer, and each of these updates the stored
 * value and its flow together. The plan flags are not stored: updatePlan derives them from the
 * plan of the saved profile. Building the object adds one to the stored session count.
 */
package settings

import com.welmebex.android.ui.main.PromoteGoProViewModel
import analytics.AnalyticsTracker
import app.filters.SecurePrefs
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.network.adapters.DateAdapter
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import links.MoshiPreference
import resources.AppSettings
import resources.CredentialsStore

/**
 * AppSettings kept in the secure preferences. Each start of the app (each instance of this
 * singleton) counts as a session. Plan flags follow the saved profile's plan.
 */
class AppSettingsImpl(sharedPrefs: SecurePrefs, val tracker: AnalyticsTracker) : AppSettings {

    private val prefs = sharedPrefs.preferences

    /**
     * The profile is the only preference here given a DateAdapter, and the only one given an extra
     * observer argument before it.
     */
    private val profilePref = MoshiPreference(UserProfileEntity::class.java, "USER_PROFILE", prefs, null as UserProfileEntity?, {}, DateAdapter())
    private val credentialsPref = MoshiPreference(UserCredentials::class.java, "USER_CREDENTIALS", prefs, null as UserCredentials?)
    val sessionPref = MoshiPreference(Int::class.java, "SESSION_COUNT", prefs, 0)
    private val deviceIdPref = MoshiPreference(String::class.java, "DEVICE_ID", prefs, null as String?)
    val themePref = MoshiPreference(Int::class.java, "THEME", prefs, 0)
    val startTabPref = MoshiPreference(Int::class.java, "START_TAB", prefs, -2)
    val pushRegistrationDisabledPref = MoshiPreference(Boolean::class.java, "PUSH_REGISTRATION_DISABLED", prefs, false)
    val initiatedPref = MoshiPreference(Boolean::class.java, "INITIATED", prefs, false)
    val directLinkEnabledPref = MoshiPreference(Boolean::class.java, "DIRECT_LINK_ENABLED", prefs, false)
    /**
     * The observer copies each value written to this preference into onboarding, so onboardingFlow
     * follows later writes without being set by hand.
     */
    override val showOnboarding: MoshiPreference<Boolean> = MoshiPreference(Boolean::class.java, "SHOW_ONBOARDING", prefs, true, observer = { onboarding.value = it as Boolean? })
    override val guestLogin = MoshiPreference(Boolean::class.java, "GUEST_LOGIN", prefs, false)
    /**
     * Writes to the selected portfolio are pushed into selectedPortfolio in the same way, which
     * keeps selectedPortfolioFlow in step with the preference.
     */
    override val selectedPortfolioId: MoshiPreference<Int> = MoshiPreference(Int::class.java, "SELECTED_PORTFOLIO_ID", prefs, 0, observer = { selectedPortfolio.value = it as Int })
    /** The user's streak (consecutive days with the app), stored as the other settings are; unset until one is stored. */
    /** Whether news alerts are on (stored; on until the user turns them off). */
    val newsAlertsPref = MoshiPreference(Boolean::class.java, "NEWS_ALERTS_ENABLED", prefs, true)
    /**
     * Writes are pushed into streaks, so streaksData follows the stored streak; the null default
     * leaves it null until a streak is written.
     */
    val streaksPref: MoshiPreference<Int> = MoshiPreference(Int::class.java, "STREAKS", prefs, null as Int?, observer = { streaks.value = it as Int? })

    /**
     * Kotlin runs property initializers in declaration order. These flows load from the
     * preferences above, so they must stay below them.
     */
    private val profile = MutableStateFlow(profilePref.load())
    private val credentials = MutableStateFlow(credentialsPref.load())
    /**
     * This is the plan of the stored profile at start-up. With no stored profile the safe call
     * gives null, so the plan falls back to FREE.
     */
    private val plan = MutableStateFlow(profile.value?.planType ?: PlanType.FREE)
    /**
     * These flags start as false, but init calls updatePlan, which sets them from plan before the
     * constructor returns.
     */
    private val premiumState = MutableStateFlow(false)
    private val proState = MutableStateFlow(false)
    private val ultimateState = MutableStateFlow(false)
    /**
     * Someone counts as signed in at start exactly when credentials were stored, whether they
     * belong to a guest or a user.
     */
    private val loggedIn = MutableStateFlow(credentials.value != null)
    private val onboarding = MutableStateFlow<Boolean?>(showOnboarding.load())
    /**
     * If the stored id loads as null, the flow starts at 0.
     */
    private val selectedPortfolio = MutableStateFlow<Int>(selectedPortfolioId.load() ?: 0)
    private val streaks = MutableStateFlow<Int?>(streaksPref.load())
    val streaksData: StateFlow<Int?> = streaks

    override val userProfile: StateFlow<UserProfileEntity?> = profile
    /** The stored app settings that screens read as one value. */
    val settings: StateFlow<Settings> = MutableStateFlow(Settings(newsAlertsPref.load() ?: true))
    override val userCredentials: StateFlow<UserCredentials?> = credentials
    override val userPlanFlow: StateFlow<PlanType> = plan
    override val currentPopupType = MutableStateFlow(PromoteGoProViewModel.PopupType.GO_PRO)
    /**
     * A single shared flow, so every caller of getEtfSortState reads and changes the same sort
     * pair.
     */
    private val etfSortState = MutableStateFlow(1 to 2)
    override fun getEtfSortState() = etfSortState
    override val isPremium: StateFlow<Boolean> = premiumState
    override val isPro: StateFlow<Boolean> = proState
    override val isUltimate: StateFlow<Boolean> = ultimateState
    override val loginState: StateFlow<Boolean> = loggedIn
    override val onboardingFlow: StateFlow<Boolean?> = onboarding
    override val selectedPortfolioFlow: StateFlow<Int> = selectedPortfolio
    override val forcePortfolioSync = MutableStateFlow(false)
    override val copyAll: StateFlow<Boolean> = MutableStateFlow(false)
    override val watchlistLongTermOnly: MoshiPreference<Boolean> = MoshiPreference(Boolean::class.java, "WATCHLIST_LONG_TERM_ONLY", prefs, null as Boolean?)
    override val watchlistMigrationCompletedSuccessfully = MoshiPreference(Boolean::class.java, "WATCHLIST_MIGRATIONS_COMPLETED", prefs, false)
    override val watchlistMigrationHasDisplayedUserPopup = MoshiPreference(Boolean::class.java, "WATCHLIST_MIGRATIONS_HAS_SHOWN_POPUP", prefs, false)
    override val sessionFlag = MutableStateFlow(false)
    override val isValidEmail = MutableStateFlow(false)
    override val isValidPwd = MutableStateFlow(false)

    /**
     * Saving writes the preference, the credentials flow and loginState in one step. Saving null
     * clears the credentials and sets loginState to false; the profile is left as it is.
     */
    override val credentialsStore = CredentialsStore { saved ->
        credentialsPref.setValue(saved)
        credentials.value = saved
        loggedIn.value = saved != null
    }

    /**
     * The session count is bumped once for each instance. For example, a stored 4 becomes 5, and a
     * first start with nothing stored becomes 1.
     */
    init {
        sessionPref.setValue((sessionPref.load() ?: 0) + 1)
        updatePlan(plan.value)
    }

    /**
     * Plans whose priorityRank is at or above PREMIUM's set isPremium, and isPro copies that same
     * value. isUltimate is set only for ULTIMATE itself. The tracker is sent the lowercase plan
     * name, so ULTIMATE becomes "ultimate".
     */
    private fun updatePlan(planType: PlanType) {
        plan.value = planType
        premiumState.value = planType.priorityRank >= PlanType.PREMIUM.priorityRank
        proState.value = premiumState.value
        ultimateState.value = planType == PlanType.ULTIMATE
        tracker.setUserProperty("plan", planType.name.lowercase())
    }

    /**
     * The preference, the flow and then the plan are updated in that order. A null profile sets
     * the plan to FREE.
     */
    override fun saveProfile(profile: UserProfileEntity?) {
        profilePref.setValue(profile)
        this.profile.value = profile
        updatePlan(profile?.planType ?: PlanType.FREE)
    }

    /**
     * Returns 0 if no count has been stored yet.
     */
    override fun sessionCount(): Int = sessionPref.load() ?: 0

    /**
     * After a reset, the next start of the app stores 1, because init adds one to the count.
     */
    override fun resetSessionCount() = sessionPref.setValue(0)

    /** No account yet: no credentials, or only the "temp_user" mark that the splash stores before a guest is made on the server. */
    override fun isLoggedOut(): Boolean = credentials.value.let { it == null || it.email == "temp_user" }

    /**
     * Returns false when no credentials are stored; it is true only if stored credentials report
     * isTempUser.
     */
    override fun isTemporaryUser(): Boolean = credentials.value?.isTempUser() == true

    /** The stock comparison's sign-up popup: offered while nobody is logged in. */
    fun shouldShowSignUpPopup(): Boolean = isLoggedOut()

    /** This install's id, made once and kept. */
    override fun fetchDeviceToken(): String =
        deviceIdPref.load() ?: UUID.randomUUID().toString().also { deviceIdPref.setValue(it) }

    /**
     * Comparing with true makes an unset value count as false.
     */
    override fun isPushRegistrationDisabled(): Boolean = pushRegistrationDisabledPref.load() == true

    override fun isDirectLinkEnabled(): Boolean = directLinkEnabledPref.load() == true

    /** The current plan, whose limits (portfolioLimit) the portfolio picker checks. */
    fun limits(): PlanType = planType()

    override fun markInitiated(initiated: Boolean) = initiatedPref.setValue(initiated)

    /** The app settings of [settings]. */
    data class Settings(val isNewsAlertsEnabled: Boolean)
}
