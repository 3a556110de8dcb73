/*
 * Routes one click handler across several screens. The integer kind picks a branch, and every
 * branch casts target to the type that branch expects. The branches pop the navigation back stack,
 * invoke an adapter's lock callback, log an upgrade event and open the plan feature screen, or
 * start clearing technicals data. A target that does not match its kind fails the cast at click
 * time.
 */
package app.screener

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import extensions.orElse
import logging.AppLogger
import app.stockdetails.NavigateToMainNavFunction
import app.stockdetails.technicals.clearTechnicals
import kotlinx.coroutines.launch
import garmeno.CoveringAdapter
import garmeno.RatingsLockHeaderAdapter
import com.welmebex.android.R.id as ViewIds
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersFragment
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentFragment
import com.welmebex.android.ui.stockdetails.technicals.TechnicalsFragment
import com.welmebex.android.ui.garsanor.GarsaNorFragment

/**
 * Click listener shared by several screens; [kind] selects the action
 * performed on [target].
 */
class FragmentClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as StockScreenerFiltersFragment
                fragment.findNavController().popBackStack()
            }
            1 -> {
                val fragemnt = target as StockDetailFragemnt
                // The Boolean that popBackStack returns goes to orElse together with a function
                // that navigates to the main graph.
                fragemnt.findNavController().popBackStack().orElse(NavigateToMainNavFunction(fragemnt))
            }
            2 -> {
                val adapter = target as CoveringAdapter
                adapter.onLockedCardClick.invoke()
            }
            3 -> {
                val adapter = target as RatingsLockHeaderAdapter
                adapter.onLockClicked.invoke()
            }
            4 -> {
                val fragment = target as NewsSentimentFragment
                (fragment.analytics as AnalyticsTracker).logEvent("screen-news-sentiment", "upgrade-now")
                with(fragment) { fragment.navigateToPlanFeature(ViewIds.newsSentimentFragment, false) }
            }
            5 -> {
                val fragment = target as TechnicalsFragment
                val model = fragment.viewModel
                AppLogger.debug("refresh current period")
                // The clear runs in viewModelScope, so it is tied to the view model's lifetime
                // rather than to the click or the fragment's view.
                model.viewModelScope.launch { model.clearTechnicals() }
            }
            else -> {
                // The else branch takes every kind outside 0 to 5, including negative values, so
                // any unexpected kind is treated as a GarsaNorFragment.
                val fragment = target as GarsaNorFragment
                fragment.findNavController().popBackStack()
            }
        }
    }
}
