/*
 * Shows the portfolio-limit dialog in the StockPopupDialog theme. It passes the user's plan type
 * to the composed screen together with the two button callbacks. When its view is created, it logs
 * a VIEW event at the choose-portfolio location. The element in that event depends on whether the
 * plan is premium.
 */
package com.welmebex.android.ui.portfolio.portfoliolimit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.portfolio3.HiltPortfolioLimitPopupBase
import app.portfolio3.portfolioLimitScreen
import app.ui.expertlimit.TabSelectCallback
import app.ui.lambda.SwitchLambda
import analytics.AnalyticsTracker
import com.welmebex.android.R
import com.welmebex.android.analytics.GaActionEnum
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.PlanType
import javax.inject.Inject
import resources.AppSettings

/**
 * Dialog warning about the portfolio limit: its button opens the plans on the portfolio feature, its close icon dismisses it.
 */
class PortfolioLimitPopup : HiltPortfolioLimitPopupBase() {

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun getTheme(): Int {
        return R.style.StockPopupDialog
    }

    @Composable
    override fun composeContent() {
        // The plan type is read from settings each time the content is composed, so the screen
        // reflects the current plan.
        portfolioLimitScreen(
            settings.planType(), goPro = ::onLimitAction, goBack = ::onDismissAction
        )
    }

    // A premium user is shown the ultimate plan's portfolios, any other the plain portfolio feature.
    fun onLimitAction(isPremium: Boolean) {
        // The callback is built and invoked at once with tab index 1 and the premium flag; nothing
        // is kept between clicks.
        TabSelectCallback(1, isPremium) { SwitchLambda(this, 24)(it) }()
    }

    fun onDismissAction() = dismiss()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only PREMIUM maps to the three-portfolio element; every other plan type is logged as the
        // one-portfolio popup.
        val element = when (settings.planType()) {
            PlanType.PREMIUM -> GaElementEnum.THREE_PORTFOLIOS_LIMITATION_POP_UP
            else -> GaElementEnum.ONE_PORTFOLIO_LIMITATION_POP_UP
        }
        analytics.trackEvent(
            GaLocationEnum.CHOOSE_PORTFOLIO,
            element,
            GaActionEnum.VIEW
        )
    }
}
