/*
 * Suspend block that passes the view model's country filter value flow, together with a
 * LoadCountryRatingsCoroutine for the same view model, to com.bumptech.glide.d.h.
 */
package app.ratings.ui

import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel

class CollectCountryFlowCoroutine(
	private val viewModel: DailyAnalystsRatingsViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	public override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
		val countryFlow = this.viewModel.countryFilter.valueFlow
		com.bumptech.glide.d.h(countryFlow, LoadCountryRatingsCoroutine(this.viewModel))
	}
}
