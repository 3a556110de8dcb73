/*
 * Emits a fixed list of countries to the fragment view model's selected-country filter whenever
 * this object is run as a coroutine block.
 */
package app.garsanor

import com.welmebex.android.models.graphemodels.WorldMapCountries
import com.welmebex.android.ui.garsanor.GarsaNorFragment
import kotlinx.coroutines.CoroutineScope

internal class CountryFilterEmitter(
    private val fragment: GarsaNorFragment,
    private val countries: List<WorldMapCountries>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.selectedCountryFilterState.emit(this@CountryFilterEmitter.countries)
    }
}
