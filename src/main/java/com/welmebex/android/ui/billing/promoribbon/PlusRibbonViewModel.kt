/*
 * Builds the Plus promo ribbon. In init it reads the "ribbonTRPlusConfig" remote-config JSON once
 * and uses bundled color and strings for any part that is missing. It exposes a visibility
 * LiveData that merges the user's plan with the base class's clicked flow. Hosts call
 * observeVisibility, which routes each distinct visibility change through PromoFieldMapper to
 * their callback.
 */
package com.welmebex.android.ui.billing.promoribbon

import analytics.AnalyticsTracker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.Observer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.squareup.moshi.Moshi
import com.welmebex.android.R
import com.welmebex.android.entities.PlanType
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.PromoRibbonConfig
import com.welmebex.android.network.responses.ProRibbonConfig
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import logging.AppLogger
import resources.AppSettings
import resources.ResourceAccess
import app.entities.BasePromoRibbonViewModel
import app.entities.PromoFieldMapper

class PlusRibbonViewModel(
    private val settings: AppSettings,
    moshi: Moshi,
    analytics: AnalyticsTracker,
    resourceWrapper: ResourceAccess
) : BasePromoRibbonViewModel(analytics) {

    /**
     * Set once at construction, so later remote-config fetches do not change it, because the JSON
     * is read only in init.
     */
    override val ribbonConfig: PromoRibbonConfig

    /**
     * True when the latest profile has plan PLUS. Null profiles are dropped, so nothing is emitted
     * until a profile exists.
     */
    val userProfileLiveData = settings
        .onUserProfileUpdated
        .filterNotNull()
        .map { it.planType == PlanType.PLUS }
        .asLiveData()

    val isRibbonVisible: LiveData<Boolean>

    init {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val remoteValue = remoteConfig["ribbonTRPlusConfig"]
        val jsonString = remoteValue.asString()

        AppLogger.log("ribbon string: $jsonString")

        // A thrown parse exception or a null result from fromJson leaves config null, so every
        // field below takes its default.
        val config: ProRibbonConfig? = try {
            moshi.adapter(ProRibbonConfig::class.java)
                .fromJson(jsonString)
        } catch (e: Exception) {
            AppLogger.log("Exception caught - $e")
            null
        }

        // A resource id of 0 means the style name did not resolve. For example, a name with no
        // matching color yields 0 and the ribbon falls back to plus_purple.
        val color = config?.androidStyleColor?.let {
            resourceWrapper.getResourceId(it)
        }.let {
            if (it != 0 && it != null) it else R.color.plus_purple
        }

        val actionText = config?.actionText
            ?: resourceWrapper.getString(R.string.plus_ribbon_action_text)
        val messageText = config?.messageText
            ?: resourceWrapper.getString(R.string.plus_ribbon_message_text)

        ribbonConfig = PromoRibbonConfig(
            color,
            messageText,
            actionText,
            R.drawable.ic_tr_plus,
            PlanFeatureTab.TOP_ANALYSTS,
            GaElementEnum.TV_RIBBON,
            GaElementEnum.TV_RIBBON_CLOSE,
            GaElementEnum.TV_RIBBON_TRY_NOW
        )

        val ribbonClicksFlow = clicked.asLiveData()
        val isUserPlusFlow = userProfileLiveData

        // The mediator recomputes on each emission from either source, reading the current values
        // of both rather than the emitted value. Before any profile arrives the Plus check is not
        // true, so visibility is just the opposite of clicked. distinctUntilChanged then drops
        // repeats, such as a click seen by a Plus user, whose result stays false.
        isRibbonVisible = MediatorLiveData<Boolean>().apply {
            // Hidden for Plus users, otherwise shown until clicked
            fun updateVisibility() {
                value = if (userProfileLiveData.value == true) false else !clicked.value
            }

            addSource(isUserPlusFlow) {
                updateVisibility()
            }

            addSource(ribbonClicksFlow) {
                updateVisibility()
            }
        }.distinctUntilChanged()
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
        // The observation follows the owner's lifecycle, and the mediator pulls from its sources
        // only while something observes it.
        isRibbonVisible.observe(lifecycleOwner, Observer(onChange))
    }

}
