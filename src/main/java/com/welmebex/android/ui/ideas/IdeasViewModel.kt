/*
 * Turns the settings repository's user-details flow into LiveData for the user's plan type and for
 * whether that plan is FREE. Null details are filtered out, so observers receive nothing until
 * details exist.
 */
package com.welmebex.android.ui.ideas

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.welmebex.android.entities.PlanType
import com.welmebex.android.repositories.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class IdeasViewModel @Inject constructor(val settings: SettingsRepository) : ViewModel() {

    private val canPurchasePremium = settings.userDetailsState
        .filterNotNull()
        .map {
            // True only for the FREE plan. Any paid plan yields false.
            it.planType == PlanType.FREE
        }.asLiveData()

    private val currentUserPlan = settings.userDetailsState
        .filterNotNull()
        .map {
            it.planType
        }.asLiveData()

    fun getCanPurchasePremium(): LiveData<Boolean> = canPurchasePremium

    fun getCurrentUserPlan(): LiveData<PlanType> = currentUserPlan
}
