/*
 * Applies a devices filter list to the devices chart and the view model: every filter's name is
 * applied to the chart view, while only the device values are emitted to
 * selectedDeviceTypesFilterState.
 */
package app.garsanor

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DevicesFilterListHandler(
    private val fragment: com.welmebex.android.ui.garsanor.GarsaNorFragment,
) : (List<com.welmebex.android.models.TrafficFilters>) -> Unit {
    override fun invoke(filters: List<com.welmebex.android.models.TrafficFilters>) {
        // Entries that are not DevicesFilter are dropped, so a list without any yields an empty
        // device list.
        val deviceTypes = filters.mapNotNull {
            (it as? com.welmebex.android.models.TrafficFilters.DevicesFilter)?.device
        }

        // Throws if binder is null when this is called.
        fragment.binder!!.also { binding ->
            binding.chartDevicesFilter.applyFilters(filters.map { it.name })

            // The emit suspends, so it runs in the view lifecycle's scope and is cancelled when
            // that lifecycle is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.viewModel.selectedDeviceTypesFilterState.emit(deviceTypes)
            }
        }
    }
}
