/*
 * Takes a new traffic filter list and keeps the country of each CountryFilter entry. It passes
 * every filter's name to the country filter view, then emits the countries to the view model's
 * selected-country state.
 */
package app.garsanor

import androidx.lifecycle.lifecycleScope
import com.welmebex.android.models.TrafficFilters
import com.welmebex.android.ui.garsanor.GarsaNorFragment
import kotlinx.coroutines.launch

class CountryFilterObserver(private val fragment: GarsaNorFragment) : Function1<
        List<TrafficFilters>,
        Unit
        > {
    override fun invoke(filterList: List<TrafficFilters>) {
        val newCountries = filterList.mapNotNull {
            if (it is TrafficFilters.CountryFilter) {
                it.country
            } else {
                null
            }
        }
        val setFilters = filterList.map { it.name }

        fragment.binder!!.chartCountryFilter.applyFilters(setFilters)

        // emit suspends, so it runs in the view lifecycle scope; binder!! throws if no view
        // binding exists.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewModel.selectedCountryFilterState.emit(newCountries)
        }
    }

}
