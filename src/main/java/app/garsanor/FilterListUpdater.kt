/*
 * Serves as the filter chips' callback: it shows the picked filters' names on the fragment's
 * visitors filter view and emits the picked visitor kinds, with nulls dropped, to the view model.
 */
package app.garsanor

import androidx.lifecycle.lifecycleScope
import com.welmebex.android.models.TrafficFilters
import com.welmebex.android.ui.garsanor.GarsaNorFragment
import kotlinx.coroutines.launch

class FilterListUpdater(
    private val fragment: GarsaNorFragment
) : Function1<List<TrafficFilters>, Unit> {

    override fun invoke(filterList: List<TrafficFilters>): Unit = with(fragment) {

        val visitorFilterList = filterList
            .filterIsInstance<TrafficFilters.VisitorsFilter>()
            .mapNotNull { it.visitor }

        val filterTitles = filterList
            .map { it.name }

        binder!!.websiteGrowthVisitorsFilter.applyFilters(filterTitles)
        // Runs in the view's lifecycle scope, so the emit is cancelled once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedVisitorTypes.emit(visitorFilterList)
        }
    }

}
