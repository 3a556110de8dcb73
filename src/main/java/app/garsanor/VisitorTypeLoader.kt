/*
 * Emits the first given visitor type, or VISITS when the list is empty, into the view model's
 * selected visitor state.
 */
package app.garsanor

import com.welmebex.android.entities.VisitorType
import com.welmebex.android.ui.garsanor.GarsaNorFragment

class VisitorTypeLoader(
    private val fragment: GarsaNorFragment,
    private val visitorTypes: List<VisitorType>
) {
    suspend fun load() {
        val visitorType = visitorTypes.firstOrNull()?: VisitorType.VISITS
        fragment.viewModel.selectedVisitorFilterState.emit(visitorType)
    }
}
