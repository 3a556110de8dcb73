/*
 * Handles a new filter list by showing every filter's name on the device filter view, then loading
 * device types in the view lifecycle scope.
 */
package app.garsanor

import androidx.lifecycle.lifecycleScope
import com.welmebex.android.models.TrafficFilters
import com.welmebex.android.ui.garsanor.GarsaNorFragment
import kotlinx.coroutines.launch

class FilterListObserver2(
    private val fragment: GarsaNorFragment,
) : (List<TrafficFilters>) -> Unit {

    override fun invoke(filterList: List<TrafficFilters>) {
        val selectedDeviceTypes = filterList.filterIsInstance<TrafficFilters.DevicesFilter>()
        // Keeps only the device values of DevicesFilter entries, and drops any entry whose device
        // is null.
        val deviceTypeFilterStrings = selectedDeviceTypes.mapNotNull { it.device }
        val strings = filterList.map { q -> q.name }

        // The binding!! call throws once the view is gone, so this handler must run only while the
        // fragment's view exists.
        with(fragment.binding!!) {
            websiteGrowthDevicesFilter.applyFilters(strings)
        }.also {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                loadDeviceTypes(fragment, deviceTypeFilterStrings)
            }
        }
    }
}
