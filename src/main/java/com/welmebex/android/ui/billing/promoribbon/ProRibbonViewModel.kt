/*
 * Builds the Pro promo ribbon from the "ribbonConfig" remote-config JSON with bundled fallbacks,
 * including which plan feature tab it opens. Visibility combines the user's plan rank, the base
 * class's clicked flow and the popup campaign check into a StateFlow that starts false. That
 * StateFlow is mirrored as LiveData for observeVisibility. checkAndShowRibbon evaluates the same
 * rule on demand and hands the result to trackViewOnce.
 */
package com.welmebex.android.ui.billing.promoribbon

import analytics.AnalyticsTracker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.squareup.moshi.Moshi
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.PromoRibbonConfig
import com.welmebex.android.network.responses.ProRibbonConfig
import app.filters.PopupCampaignManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.AppLogger
import resources.AppSettings
import resources.ResourceAccess
import app.entities.BasePromoRibbonViewModel
import app.entities.PromoFieldMapper

class ProRibbonViewModel(
    private val settings: AppSettings,
    private val popupRepository: PopupCampaignManager,
    analytics: AnalyticsTracker,
    moshi: Moshi,
    private val resourceWrapper: ResourceAccess
) : BasePromoRibbonViewModel(analytics) {

    override val ribbonConfig: PromoRibbonConfig

    val ribbonVisibleState: StateFlow<Boolean>
    val ribbonVisibleLiveData: LiveData<Boolean>

    init {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val remoteValue = remoteConfig["ribbonConfig"]
        val jsonString = remoteValue.asString()

        AppLogger.log("ribbon string: $jsonString")

        // A thrown exception or a null parse result leaves config null, so every field below uses
        // its default.
        val config: ProRibbonConfig? = try {
            moshi.adapter(ProRibbonConfig::class.java)
                .fromJson(jsonString)
        } catch (e: Exception) {
            AppLogger.log("Exception caught - $e")
            null
        }

        val color = config?.androidStyleColor?.let {
            resourceWrapper.getResourceId(it)
        }.let {
            // getResourceId returning 0 means the name did not resolve, so both 0 and null select
            // R.color.primary.
            if (it != 0 && it != null) it else R.color.primary
        }

        val actionText = config?.actionText
            ?: resourceWrapper.getString(R.string.ribbon_default_action_text)
        val messageText = config?.messageText
            ?: resourceWrapper.getString(R.string.ribbon_default_message_text)

        ribbonConfig = PromoRibbonConfig(
            color,
            messageText,
            actionText,
            R.drawable.ic_diamond,
            PlanFeatureTab.entries[config?.focusedFeatureTab ?: 0],
            GaElementEnum.RIBBON,
            GaElementEnum.RIBBON_CLOSE,
            GaElementEnum.RIBBON
        )

        val ribbonClicksFlow = clicked
        // A profile with no plan counts as FREE. The user is eligible only when that plan ranks
        // below PREMIUM, so PREMIUM and any plan ranked at or above it hide the ribbon.
        val isEligibilityUserFlow = settings.onUserProfileUpdated.filterNotNull().map {
            val type = it.planType ?: PlanType.FREE
            type.priorityRank < PlanType.PREMIUM.priorityRank
        }

        // combine waits until both flows have emitted once, then recomputes on each later
        // emission. isPlanEligible is queried on each recomputation rather than observed, so a
        // change there shows only with the next profile or click. WhileSubscribed stops collection
        // when nothing is subscribed, and the false initial value keeps the ribbon hidden until
        // the first result.
        ribbonVisibleState =
            combine(
                isEligibilityUserFlow,
                ribbonClicksFlow
            ) { isEligibleUser, clicked ->
                !popupRepository.isPlanEligible() && isEligibleUser && !clicked
            }.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                false
            )

        ribbonVisibleLiveData = ribbonVisibleState.asLiveData()
    }

    override fun observeVisibility(
        location: GaLocationEnum,
        lifecycleOwner: LifecycleOwner,
        eventsEnabled: Boolean,
        observerAction: (Boolean) -> Unit
    ) {
        val onChange = PromoFieldMapper(
            eventsEnabled,
            this,
            location,
            observerAction
        )
        ribbonVisibleLiveData.observe(lifecycleOwner, Observer(onChange))
    }

    fun checkAndShowRibbon(location: GaLocationEnum) {
        // LiveData from asLiveData holds a value only after it has been observed. Until then this
        // falls back to the plan rank alone, without the clicked state.
        val shouldShow = !popupRepository.isPlanEligible()
                && (ribbonVisibleLiveData.value
                ?: ((settings.onUserProfileUpdated.value?.planType ?: PlanType.FREE).priorityRank < PlanType.PREMIUM.priorityRank))

        trackViewOnce(shouldShow, location)
    }

}
