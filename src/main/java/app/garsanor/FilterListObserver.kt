/*
 * Reacts to each new filter list by showing all filter names on the country filter view, then
 * launches EmitVisitorFilterCoroutine with the list's countries in the view lifecycle scope.
 */
package app.garsanor

import androidx.lifecycle.lifecycleScope
import com.welmebex.android.models.TrafficFilters
import com.welmebex.android.ui.garsanor.GarsaNorFragment
import kotlinx.coroutines.launch

internal class FilterListObserver(
    private val fragment: GarsaNorFragment
) : kotlin.jvm.internal.Lambda<Unit>(1), (List<TrafficFilters>) -> Unit {

    override fun invoke(filterList: List<TrafficFilters>) {
        // Keeps only country filters that have a non-null country, so [Country(null), Country(x)]
        // gives [x].
        val countryFilters = filterList.filterIsInstance<TrafficFilters.CountryFilter>().mapNotNull {
            it.country
        }

        // The !! throws if binding is null, so this observer must only run while the fragment's
        // view exists.
        val binding = this@FilterListObserver.fragment.binding!!
        binding.websiteGrowthCountryFilter.applyFilters(
            filterList.map { it.name }
        )

        this@FilterListObserver.fragment.viewLifecycleOwner.lifecycleScope.launch(
            block = EmitVisitorFilterCoroutine(this@FilterListObserver.fragment, countryFilters, null)
        )
    }
}
