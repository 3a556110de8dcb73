package markets

import androidx.lifecycle.viewModelScope

import com.welmebex.android.models.CountryFilterEnum

import kotlinx.coroutines.launch

class CountryFilterCollector(
    private val fragment: MarketsFragment,
) : suspend (CountryFilterEnum) -> Unit {
    override suspend fun invoke(country: CountryFilterEnum) {
        val viewModel = fragment.viewModel
        // stop the request started for the previous country before starting a new one
        viewModel.analystsPreviewRequest?.cancel(null)
        // The job is kept so the next country emission can cancel it.
        viewModel.analystsPreviewRequest = viewModel.viewModelScope.launch(block = RefreshMarketsCoroutine(viewModel, country))
    }
}
