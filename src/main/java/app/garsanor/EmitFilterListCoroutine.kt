/*
 * Emits the given filter list to the view model's selectedCountries and returns once that emit
 * returns.
 */
package app.garsanor

suspend fun emitFilterList(
    fragment: com.welmebex.android.ui.garsanor.GarsaNorFragment,
    countries: List<com.welmebex.android.models.TrafficFilters>
) {
    return fragment.viewModel.selectedCountries.emit(countries)
}
