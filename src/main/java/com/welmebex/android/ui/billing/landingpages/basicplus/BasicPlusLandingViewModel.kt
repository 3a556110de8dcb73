/*
 * Feeds the yearly Plus landing page: billing plans are narrowed to one yearly Plus plan, held as
 * state, exposed as LiveData and mapped into a presence flag and two formatted texts. The class
 * delegates the BillingController interface to the injected controller, so the page can start a
 * purchase on the view model itself.
 */
package com.welmebex.android.ui.billing.landingpages.basicplus

import app.billing.plan.GooglePrice
import androidx.databinding.BindingAdapter
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.billing.landing.BasicPlusLandingFlow
import app.events.EventBus
import billing.BillingController
import com.welmebex.android.R
import com.welmebex.android.entities.PlanAndPeriod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import resources.AppSettings
import resources.ResourceAccess

@HiltViewModel
class BasicPlusLandingViewModel @Inject constructor(
    val settings: AppSettings,
    private val billingProvider: BillingController,
    authEventBus: EventBus,
    val resourceWrapper: ResourceAccess
) : ViewModel(),
    BillingController by billingProvider {

    /**
     * Kotlin runs initializers in declaration order, so the subscription refresh is launched
     * before the plan observation below is set up.
     */
    init {
        viewModelScope.launch {
            billingProvider.refreshSubscriptions()
        }
    }

    /**
     * observePlans yields a map and only its first value is kept, so the state stays null when no
     * matching plan exists. WhileSubscribed stops collecting upstream once nothing observes the
     * LiveData.
     */
    val plans = billingProvider.observePlans(
        null, listOf(PlanAndPeriod.PLUS_YEARLY)
    )
        .mapLatest { it.values.firstOrNull() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        .asLiveData()

    val hasPlans = plans.map { it != null }

    /**
     * The pair holds the renewal line and the disclaimer. Both are null without a plan, and both
     * embed the same formatted price.
     */
    val planTexts = plans.map {
        if (it == null)
            Pair(null, null)
        else Pair(
            resourceWrapper.getFormattedString(
                R.string.seldenix_landing_plus_yearly_next_renewal,
                it.planAndPeriod.period.displayVal,
                it.formattedPrice
            ),
            resourceWrapper.getFormattedString(
                R.string.seldenix_landing_plus_yearly_disclaimer,
                it.formattedPrice
            )
        )
    }

    /** The landing's headline: the plan's renewal line, null until a plan arrives. */
    val title = planTexts.map { it.first }

    val landingFlow = BasicPlusLandingFlow(
        authEventBus.eventFlow, this, 0
    )

    /**
     * Merges a second landing flow with the current-plan flow. The page collects the result with
     * no action, only to keep both running.
     */
    val mergedPlans = listOf(
        BasicPlusLandingFlow(authEventBus.eventFlow, this, 1),
        billingProvider.observeCurrentPlan()
    ).merge()
}

/** Shows a plan's store price on the landing page; the text stays empty until the price arrives. */
@BindingAdapter("price")
fun TextView.bindPrice(price: GooglePrice?) {
    text = price?.priceText
}
