/*
 * Emits the given filter list to the view model's visitorTypeFilterState and returns once that
 * emit returns.
 */
package app.garsanor

suspend fun emitVisitorFilter(
    fragment: com.welmebex.android.ui.garsanor.GarsaNorFragment,
    countries: List<com.welmebex.android.models.TrafficFilters>
) {
    return fragment.viewModel.visitorTypeFilterState.emit(countries)
}
