package resources

import com.welmebex.android.BuildConfig
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.ui.main.PromoteGoProViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import links.MoshiPreference

/**
 * The signed-in user's settings: profile and plan, credentials, session count, onboarding, the
 * selected portfolio and the device's ids.
 */
interface AppSettings {
    val userProfile: StateFlow<UserProfileEntity?>
    fun saveProfile(profile: UserProfileEntity?)

    val userCredentials: StateFlow<UserCredentials?>
    val credentialsStore: CredentialsStore

    val userPlanFlow: StateFlow<PlanType>
    val isPremium: StateFlow<Boolean>
    val isPro: StateFlow<Boolean>
    val isUltimate: StateFlow<Boolean>
    /** True while someone is signed in, as a guest or a user. */
    val loginState: StateFlow<Boolean>

    /** True while onboarding is due: until it is done or skipped. */
    val onboardingFlow: StateFlow<Boolean?>
    val showOnboarding: MoshiPreference<Boolean>
    /** Whether the user entered as a guest (sign-up ends it). */
    val guestLogin: MoshiPreference<Boolean>

    val selectedPortfolioId: MoshiPreference<Int>
    val selectedPortfolioFlow: StateFlow<Int>
    /** Whether a portfolio sync from the brokerage is running (the portfolio screen shows it). */
    val forcePortfolioSync: MutableStateFlow<Boolean>
    /** Whether tickers copied to the watchlist in bulk all get alerts, not only the first five. */
    val copyAll: StateFlow<Boolean>
    /** Premium users' choice to add watchlist stocks as long-term holdings only. */
    val watchlistLongTermOnly: MoshiPreference<Boolean>
    /** The older sign-in screens' watchlist sync (WatchlistSyncProvider): done, and its popup shown. */
    val watchlistMigrationCompletedSuccessfully: MoshiPreference<Boolean>
    val watchlistMigrationHasDisplayedUserPopup: MoshiPreference<Boolean>

    /** Set while signing in or up, cleared when that ends. */
    val sessionFlag: MutableStateFlow<Boolean>
    val isValidEmail: MutableStateFlow<Boolean>
    val isValidPwd: MutableStateFlow<Boolean>

    /** Launches of the app so far, this one included. */
    fun sessionCount(): Int
    fun resetSessionCount()

    fun isLoggedOut(): Boolean
    fun isTemporaryUser(): Boolean
    fun fetchDeviceToken(): String
    fun isPushRegistrationDisabled(): Boolean
    /** Whether the stock page links a broker directly (off unless set). */
    fun isDirectLinkEnabled(): Boolean
    /** A release build: the debug screen offers no sign-in by uid there. */
    val isReleaseBuild: Boolean get() = !BuildConfig.DEBUG
    /** Stores whether the start-up sign-in finished for a signed-in user (false for a new temporary user). */
    fun markInitiated(initiated: Boolean)

    fun planType(): PlanType = userPlanFlow.value
    fun isPremium(): Boolean = isPremium.value
    fun isPro(): Boolean = isPro.value
    fun isFreeTier(): Boolean = planType() == PlanType.FREE
    /** A guest: no one signed in, or a temporary user. */
    fun isGuest(): Boolean = isLoggedOut() || isTemporaryUser()

    // The same members under the other names that callers use.
    val userProfileFlow: StateFlow<UserProfileEntity?> get() = userProfile
    val user: StateFlow<UserProfileEntity?> get() = userProfile
    val onUserProfileUpdated: StateFlow<UserProfileEntity?> get() = userProfile
    val userPlanType: StateFlow<PlanType> get() = userPlanFlow
    val premium: StateFlow<Boolean> get() = isPremium
    val premiumFlow: StateFlow<Boolean> get() = isPremium
    val isPremiumUser: StateFlow<Boolean> get() = isPremium
    val isProUser: StateFlow<Boolean> get() = isPro
    val isUltimateUser: StateFlow<Boolean> get() = isUltimate
    /** The signed-in user's profile, null when nobody is signed in. */
    val userState: StateFlow<UserProfileEntity?> get() = userProfile
    val firstLaunchPref: MoshiPreference<Boolean> get() = showOnboarding
    val selectedPortfolioPref: MoshiPreference<Int> get() = selectedPortfolioId
    val portfolioIdState: StateFlow<Int> get() = selectedPortfolioFlow
    fun setUserProfile(profile: UserProfileEntity?) = saveProfile(profile)
    fun plan(): PlanType = planType()
    fun currentPlan(): PlanType = planType()
    fun currentPlanType(): PlanType = planType()
    fun getPlanType(): PlanType = planType()
    fun getDeviceId(): String = fetchDeviceToken()
    fun fetchAppId(): String = fetchDeviceToken()
    fun isProUser(): Boolean = isPro()
    fun isPortfolioSynced(): Boolean = forcePortfolioSync.value

    /** The promotion the go-pro popups and paywalls open now: the plain go-pro offer or the birthday one. */
    val currentPopupType: MutableStateFlow<PromoteGoProViewModel.PopupType>

    /** The ETF screener's sort: (sortBy column, sort direction) as the screener API takes them. */
    fun getEtfSortState(): MutableStateFlow<Pair<Int, Int>>
}

/** Keeps the signed-in user's credentials. */
fun interface CredentialsStore {
    fun save(credentials: UserCredentials?)
}
