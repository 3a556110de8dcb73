/*
 * Marks the model as refreshing, then records a view with limitProvider.
 */
package app.etf.overview

import com.welmebex.android.ui.etf.overview.EtfOverviewViewModel

internal suspend fun loadEtfOverview(model: EtfOverviewViewModel) {
    model.isRefreshing = true

    model.limitProvider.addViewed()
}
