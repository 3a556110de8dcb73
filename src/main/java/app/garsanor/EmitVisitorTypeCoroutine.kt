/*
 * Sets a single selected visitor type: only the first list entry is used, and an empty list
 * selects VISITS.
 */
package app.garsanor

suspend fun emitVisitorType(
    fragment: com.welmebex.android.ui.garsanor.GarsaNorFragment,
    visitorType: List<com.welmebex.android.entities.VisitorType>
) {
    return fragment.viewModel.selectedVisitorFilterState.emit(
        visitorType.firstOrNull()
            ?: com.welmebex.android.entities.VisitorType.VISITS
    )
}
