/*
 * Runs on each GarsaNorModel: it fills every domain and country chip adapter with the available
 * options, then sets default selections on adapters that have none yet. Each pair couples an
 * adapter with the FilterChip that shows its selection. Country labels are a flag plus a localized
 * name, so the fragment must be attached when this runs.
 */
package app.garsanor

import com.welmebex.android.models.TrafficFilters.CountryFilter
import com.welmebex.android.models.TrafficFilters.DomainFilter
import com.welmebex.android.models.GarsaNorModel
import com.welmebex.android.models.graphemodels.WorldMapCountries
import com.welmebex.android.ui.customviews.FilterChip
import com.welmebex.android.ui.garsanor.GarsaNorFragment

class FilterListUpdater2(
    val domainPairs: List<Pair<FilterChipAdapter, FilterChip>>,
    val countryPairs: List<Pair<FilterChipAdapter, FilterChip>>,
    val fragment: GarsaNorFragment
): (GarsaNorModel)->Unit {
    override fun invoke(traffic: GarsaNorModel) {

        //update adapters
        domainPairs.forEach {
            it.first.submitList(
                traffic.domains.map {
                    DomainFilter(it)
                }
            )
        }

        countryPairs.forEach {
            it.first.submitList(
                traffic.countries.map {
                    // The third argument is true only for GLOBAL and INTERNATIONAL, the same flag
                    // set on the default GLOBAL filter below.
                    CountryFilter(
                        it,
                        "${it.flag} ${fragment.requireContext().getString(it.countryName)}",
                        it == WorldMapCountries.GLOBAL || it == WorldMapCountries.INTERNATIONAL
                    )
                }
            )
        }


        //here we populate the initial selected filters from the response when none are selected yet

        domainPairs.forEach {
            // Defaults go only into empty selections, so a selection made earlier survives later
            // responses.
            if (it.first.selectedFilters.isEmpty()) {
                it.first.selectedFilters.addAll(traffic.mainDomains.map {
                    DomainFilter(it)
                })

                // The chip receives the raw mainDomains values, while the adapter stores them
                // wrapped as DomainFilter.
                it.second.applyFilters(traffic.mainDomains)
            }
        }

        countryPairs.forEach {
            if (it.first.selectedFilters.isEmpty()) {
                val global = WorldMapCountries.GLOBAL
                val label = "${global.flag} ${fragment.requireContext().getString(global.countryName)}"
                val filter = CountryFilter(
                    global,
                    label,
                    true
                )

                it.first.selectedFilters.add(
                   filter
                )

                // The chip gets the label text rather than the enum, so it shows the GLOBAL flag
                // followed by its localized name.
                it.second.applyFilters(listOf(label))
            }
        }


    }
}
