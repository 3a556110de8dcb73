/*
 * Shows the dialog for the expert-follow limit. The Compose screen is told whether the plan is
 * premium and gets subscribe and close callbacks. Once the view exists, one view event is tracked
 * for the follow-expert location.
 */
package com.welmebex.android.ui.expertlimit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.analytics.GaActionEnum
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.PlanType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.expertlimit.ExpertLimitScreen
import app.ui.expertlimit.HiltExpertLimitPopup
import app.ui.expertlimit.PlanFeatureNavigator
import com.welmebex.android.models.PlanFeatureTab
import resources.AppSettings
import tracking.AnalyticsTrackerImpl
import analytics.AnalyticsTracker

@AndroidEntryPoint
class ExpertLimitPopup : HiltExpertLimitPopup() {

    /**
     * Both the screen and the tracked event read the plan type from these settings.
     */
    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var analytics: AnalyticsTracker

    // The plans open on the tab the popup offers, in the popup's place.
    private val onSubscribe: (PlanFeatureTab) -> Unit = { tab ->
        PlanFeatureNavigator(tab)(findNavController())
    }

    private val onClose = {
        dismiss()
    }

    /**
     * Subscribing goes through the nav controller to the plan tab the screen picks, while closing
     * only dismisses the dialog.
     */
    @Composable
    override fun composeContent() = ExpertLimitScreen(settings.planType() == PlanType.PREMIUM, onSubscribe, onClose)

    override fun getTheme(): Int = R.style.StockPopupDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A premium plan logs the five-expert element, and any other plan logs the one-expert
        // element.
        val popupType = when(settings.planType()) {
            PlanType.PREMIUM -> GaElementEnum.FIVE_EXPERT_FOLLOW_LIMITATION_POP_UP
            else -> GaElementEnum.ONE_EXPERT_FOLLOW_LIMITATION_POP_UP
        }

        (analytics as AnalyticsTrackerImpl).track(
            GaLocationEnum.FOLLOW_EXPERT, popupType, GaActionEnum.VIEW
        )
    }
}
