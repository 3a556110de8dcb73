/*
 * Applies a visitors filter list: every filter's name is applied to the visitors chart view, and
 * the visitor values go through emitVisitorType, so only the first becomes the selected visitor.
 */
package app.garsanor

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class VisitorsFilterListHandler(
    private val fragment: com.welmebex.android.ui.garsanor.GarsaNorFragment,
) : (List<com.welmebex.android.models.TrafficFilters>) -> Unit {
    override fun invoke(filters: List<com.welmebex.android.models.TrafficFilters>) {

        // Entries that are not VisitorsFilter are skipped; an empty result makes emitVisitorType
        // fall back to VISITS.
        val visitorTypes = filters.mapNotNull {
            (it as? com.welmebex.android.models.TrafficFilters.VisitorsFilter)?.visitor
        }
        // Throws if binder is null when this is called.
        fragment.binder!!.also { binding ->
            binding.chartVisitorsFilter.applyFilters(filters.map { it.name })

            fragment.viewLifecycleOwner.lifecycleScope.launch {
                emitVisitorType(fragment, visitorTypes)
            }

        }
    }
}
