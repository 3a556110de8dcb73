/*
 * One class serves as two callbacks, chosen by selector. Selector 0 stores a number as the
 * selected index and returns Unit. Any other selector returns whether a ratings model passes one
 * filter.
 */
package app.ratings.ui

import com.welmebex.android.models.DailyAnalystsRatingsModel
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel

class RatingsFilterPredicate(private val viewModel: DailyAnalystsRatingsViewModel, private val selector: Int) : Function1<Any?, Any> {
  /**
   * Selector 1 matches the rating against ratingToScreener; 2, 3 and 4 use the market cap, sector
   * and action filters; any other value uses the rank filter.
   */
  fun matchesFilter(model: DailyAnalystsRatingsModel): Boolean {
    return when (this.selector) {
      1 -> model.rating == this.viewModel.ratingToScreener.value
      2 -> this.viewModel.activeMarketCapFilters.accepts(model.marketCapFilter)
      3 -> this.viewModel.activeSectorFilters.accepts(model.sectorFilter)
      4 -> this.viewModel.activeActionFilters.accepts(model.actionFilter)
      else -> this.viewModel.activeRankFilters.accepts(model.rankFilter)
    }
  }

  public override fun invoke(it: Any?): Any {
    return when (this.selector) {
      0 -> {
        this.viewModel.selectedIndex.update((it as Number).toInt())
        Unit
      }
      else -> this.matchesFilter(`it` as DailyAnalystsRatingsModel)
    }
  }
}
