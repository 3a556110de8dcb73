/*
 * Emits the given filter list to the view model's deviceTypeFilterState and returns once that emit
 * returns.
 */
package app.garsanor

suspend fun emitDeviceFilter(
    fragment: com.welmebex.android.ui.garsanor.GarsaNorFragment,
    countries: List<com.welmebex.android.models.TrafficFilters>
) {
    return fragment.viewModel.deviceTypeFilterState.emit(countries)
}
