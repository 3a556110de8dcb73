/*
 * Decides which single popup to show and records what was shown, so the same popup is not offered
 * again straight away. resolvePopupType checks each condition in order, suspends for that popup's
 * delay and then returns it. The caller must then pass the displayed popup to onPopupShown, which
 * moves the stored thresholds forward. State lives in shared-preference values plus one in-memory
 * flag for the remote campaign. Remote config supplies the rate-us session counts at construction.
 */
package app.filters

import app.billing.plan.CampaignRepository
import app.portfolio.CryptoFeedSource
import app.portfolio.PortfoliosProvider
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.PopupType
import com.welmebex.android.models.isCacheExpired
import com.welmebex.android.network.responses.RateAppSessionsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import links.MoshiPreference
import logging.AppLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import resources.AppSettings
import settings.AppSettingsImpl
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit

/**
 * Chooses at most one popup per call, in this priority: seldenix campaign, remote campaign, native
 * review, then non-native review.
 */
class PopupCampaignManager(
    prefs : SecurePrefs,
    val settings : AppSettings,
    portfoliosProvider: PortfoliosProvider,
    portfolioDetailDataProvider: CryptoFeedSource,
    private val scope: CoroutineScope,
    val campaignRepository: CampaignRepository,
    private val seldenixRepo: SeldenixCampaignHolder,
    moshi : Moshi,
) {

    init {
        PopupCampaignManager::class.simpleName
    }

    /**
     * UTC epoch seconds until which the seldenix campaign stays blocked; onPopupShown writes it
     * and resetPopupState clears it to null.
     */
    private val nextSeldenixCampaignPref = MoshiPreference(
        Long::class.java,
        "NEXT_SELDENIX_CAMPAIGN",
        prefs.preferences,
        0L
    )

    private val trustPilotPopupShownPref = MoshiPreference(
        Boolean::class.java,
        "TRUST_PILOT_POPUP_SHOWN",
        prefs.preferences,
        false
    )

    private val rateUsSessions: Int
    private val notRatedSessionsInterval: Int
    /**
     * Must stay above nextRateUsSessionPref, because Kotlin runs initializers in declaration order
     * and that preference's default reads rateUsSessions.
     */
    init {
        val config = FirebaseRemoteConfig.getInstance()

        val rateUsSessionsString = config.getValue("rateAppSessions").asString()

        // A missing or malformed rateAppSessions value gives null here, so the defaults 10 and 70
        // apply.
        val response = runCatching {
            val adapter = moshi.adapter(RateAppSessionsResponse::class.java)
            adapter.fromJson(rateUsSessionsString)
        }.getOrNull()

        rateUsSessions = response?.numberOfSessions ?: 10
        notRatedSessionsInterval = response?.notRatedSessionsInterval ?: 70
    }

    /**
     * Session count from which the native review is due; it starts at rateUsSessions, for example
     * 10.
     */
    private val nextRateUsSessionPref = MoshiPreference(
        Int::class.java,
        "NEXT_RATE_US_SESSION",
        prefs.preferences,
        rateUsSessions
    )
    private val rateUsHasShownPopupPref = MoshiPreference(
        Boolean::class.java,
        "RATE_US_HAS_SHOWN_POPUP",
        prefs.preferences,
        false
    )
    /**
     * Held only in memory, so once shown, the remote campaign returns only after this instance is
     * recreated or resetPopupState runs.
     */
    private val rateUsHasShownPopupState = MutableStateFlow(
        false
    )

    /**
     * These are 40,000, 30,000 and 60,000 ms. If the caller is cancelled during the wait, no popup
     * is returned.
     */
    private val seldenixDelay = TimeUnit.SECONDS.toMillis(40)
    private val nativeReviewDelay = TimeUnit.SECONDS.toMillis(30)
    private val trustPilotDelay = TimeUnit.MINUTES.toMillis(1)

    private val trustPilotMaxSessions = 100

    /**
     * The news tab the user is reading, as NewsArticleTabs names it; the news feed sets it.
     */
    private var newsContext: String? = null

    fun setNewsContext(context: String) {
        newsContext = context
    }

    /**
     * Restores every stored value and the in-memory flag to its starting state, so every popup can
     * qualify again.
     */
    fun resetPopupState() {
        rateUsHasShownPopupState.value = false
        nextSeldenixCampaignPref.setValue(
            null
        )
        trustPilotPopupShownPref.setValue(
            false
        )
        rateUsHasShownPopupPref.setValue(
            false
        )
        nextRateUsSessionPref.setValue(
            rateUsSessions
        )
    }

    /**
     * Picks the popup to show after waiting its delay, or returns null when no condition is met.
     */
    suspend fun resolvePopupType() : PopupType? {
        val seldenixRemoteConfig = seldenixRepo.theSeldenixCampaign
        val canShowSeldenixCampaign = seldenixRemoteConfig?.let {
            val current = LocalDateTime.now()
            val isInPeriod = current >= it.startDate &&
                    current <= it.endDate
            val isExpired = nextSeldenixCampaignPref.isCacheExpired(ZoneOffset.UTC)
            // Plans without an inAppPlan count as FREE. A null targetPlans list yields null, which
            // fails the check below.
            val isTargetPlan = it.targetPlans?.map { p -> p?.let { plan -> plan.inAppPlan ?: PlanType.FREE } }
                ?.contains((settings as AppSettingsImpl).currentPlan())
            isInPeriod && isExpired && isTargetPlan == true
        } ?: false

        if (canShowSeldenixCampaign) {
            AppLogger.d("launchSeldenixCampaign: meets condition. start $seldenixDelay mls delay")
            delay(seldenixDelay)
            return PopupType.SeldenixCampaign(seldenixRepo.theSeldenixCampaign!!)
        }

        // Holds when the repository has an active campaign for the user's plan that has not yet
        // been shown in this instance.
        val isNativeReviewCondition =
            isPlanEligible()
                    && !rateUsHasShownPopupState.value
        if (isNativeReviewCondition) {
            AppLogger.d("launchRemoteCampaign: meets condition. start $seldenixDelay mls delay")
            delay(seldenixDelay)
            return PopupType.Campaign
        }

        // A null stored threshold falls back to rateUsSessions, so with the default 10 the review
        // is due from session 10.
        val isRateUsCondition = rateUsHasShownPopupPref.load() != true
                && (settings as AppSettingsImpl).sessionCount() >= (nextRateUsSessionPref.load() ?: rateUsSessions)
        if (isRateUsCondition) {
            AppLogger.d("isNativeReviewCondition: meets condition. start $nativeReviewDelay mls delay")
            delay(nativeReviewDelay)
            return PopupType.ReviewPopup(
                isNative = true
            )
        }

        // After enough sessions, trigger the trust pilot review if it was not shown yet
        val isTrustPilotCondition =
            (settings as AppSettingsImpl).sessionCount() > trustPilotMaxSessions
                    && trustPilotPopupShownPref.load() != true
        // Strictly greater than 100, so it first qualifies at session 101, and only once, because
        // onPopupShown then sets the flag.
        if (isTrustPilotCondition) {
            AppLogger.d("isTrustPilotCondition: meets condition. start $trustPilotDelay mls delay")
            delay(trustPilotDelay)
            return PopupType.ReviewPopup(
                isNative = false
            )
        }

        return null
    }

    /**
     * Uses the campaign's Android purchase link only while the current time is inside its
     * inclusive date range and the link is set; otherwise it uses the fixed pricing link.
     */
    fun getPurchaseLink(): String {
        return seldenixRepo.theSeldenixCampaign?.let {
            val current = LocalDateTime.now()
            if (current >= it.startDate && current <= it.endDate)
                it.androidConfig?.purchaseLink
            else null
        } ?: "https://www.app.example/smart-investor/pricing?utm_source=app.example&utm_medium=ios_app&utm_campaign=si_bn_news"
    }

    /**
     * Checks only for an active campaign; whether it was already shown is tracked separately in
     * rateUsHasShownPopupState.
     */
    fun isPlanEligible(): Boolean {
        val userPlan = (settings as AppSettingsImpl).currentPlan()
        val activeCampaign = campaignRepository.getActiveCampaign(userPlan)
        return activeCampaign != null
    }

    /* Debugging */
    fun describeState(): String {
        val rated = rateUsHasShownPopupPref.load()
        val popupShown = nextRateUsSessionPref.load()
        val trustPilotShown = trustPilotPopupShownPref.load()

        return "Rate us shown and rated: $rated\n" +
                "Next rate us session if not shown: $popupShown\n" +
                "Trust Pilot popup shown: $trustPilotShown"
    }

    /**
     * Without this call the same conditions keep holding, and resolvePopupType keeps returning the
     * same popup.
     */
    fun onPopupShown(popupType: PopupType) {
        when(popupType) {
            is PopupType.Campaign -> rateUsHasShownPopupState.value = true
            is PopupType.SeldenixCampaign -> {
                // Stores UTC epoch seconds for popupType.kind days ahead, the same offset the
                // expiry check uses. For example, kind 7 blocks the seldenix for a week.
                val periodInSeconds = LocalDateTime.now()
                    .plusDays(popupType.kind.toLong())
                    .toEpochSecond(ZoneOffset.UTC)
                nextSeldenixCampaignPref.setValue(periodInSeconds)
            }
            is PopupType.ReviewPopup -> {
                if (popupType.isNative)
                    // Pushes the next native review forward by the interval: shown at session 12
                    // with interval 70, it is next due at 82.
                    nextRateUsSessionPref.setValue((settings as AppSettingsImpl).sessionCount() + notRatedSessionsInterval)
                else
                    trustPilotPopupShownPref.setValue(true)
            }
        }
    }

}
