/*
 * Holds the state for a plan-upgrade checkout screen. It loads the user's current plan and the
 * premium plan's upgrade pricing together, then publishes one CheckoutInfo. It also exposes a
 * loading flag, a one-shot upgrade event stream and whether the user's payment provider differs
 * from BlueSnap, which is derived from the stored user profile.
 */
package com.welmebex.android.ui.billing.plans

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import bluesnap.BluesnapProvider
import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.ProductPlan
import com.welmebex.android.models.CheckoutInfo
import logging.AppLogger
import settings.SettingsStore
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow

@StabilityInferred(parameters = 0)
class SeldenixViewModel(
    private val bluesnapProvider: BluesnapProvider,
    private val settings: SettingsStore
): ViewModel() {

    init {
        AppLogger.log("init $this")
    }

    val checkoutInfoData: LiveData<CheckoutInfo> = liveData {
        viewModelScope.run {
            // Both requests start right away in viewModelScope, so the two lookups run at the same
            // time rather than one after the other.
            val currentPlanInfo = async {
                bluesnapProvider.getCurrentPlanDetails()
            }

            val newPlanData = async {
                bluesnapProvider.getPlanDetails(ProductPlan.DASHBOARD_PREMIUM)
            }

            awaitAll(currentPlanInfo, newPlanData)

            // After awaitAll both deferreds are complete, so getCompleted returns their results
            // instead of throwing.
            val newPlan = newPlanData.getCompleted()
            val currentPlan = currentPlanInfo.getCompleted()
            val details = newPlan?.upgradablePaymentData
            // If any price field or the renewal date is null, the block returns without emitting,
            // so observers never receive a value.
            val planPrice = details?.price ?: return@liveData
            val currency = details.currency ?: return@liveData
            val tax = details.tax ?: return@liveData
            val credit = details.credit ?: return@liveData
            val total = details.total ?: return@liveData
            val renewalDate = currentPlan?.renewalDate ?: return@liveData
            emit(
                CheckoutInfo(
                    planPrice,
                    tax,
                    currency,
                    credit,
                    total,
                    currency,
                    renewalDate
                )
            )
        }
    }

    val isLoading = MutableLiveData(false)

    /**
     * The default Channel has no buffer, so a send waits until a collector receives it.
     * receiveAsFlow hands each event to only one collector.
     */
    val upgradeEvents = Channel<Unit>()
    val upgradeEventsFlow = upgradeEvents.receiveAsFlow()

    // true when the user's payment provider is not BlueSnap
    val isBlueSnapUser: LiveData<Boolean> = settings.userProfileFlow()
        .mapNotNull { it?.paymentProvider != PaymentProvider.BLUE_SNAP }
        .asLiveData()
        .distinctUntilChanged()
    
}
