/*
 * Handles one country filter value. It marks the view model as loading, then launches an
 * AnalystRatingsLoader for that country in the view model's scope.
 */
package app.ratings.ui

import androidx.lifecycle.viewModelScope
import app.executors.CoroutineLauncher
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel

class LoadCountryRatingsCoroutine(
	private val viewModel: DailyAnalystsRatingsViewModel,
) : suspend (CountryFilterEnum) -> Unit {
	public override suspend fun invoke(countryValue: CountryFilterEnum) {
		// Set before launching, so the loading state is in place before the loader can run.
		this.viewModel.loadingState.value = LoadingState.LOADING
		CoroutineLauncher.launch(this.viewModel.viewModelScope, null, null,
			AnalystRatingsLoader(this.viewModel, countryValue, null), 3)
	}
}
