/*
 * Runs as a coroutine block that publishes a single device type to the fragment view model's
 * selected-device filter.
 */
package app.garsanor

import com.welmebex.android.entities.DeviceType
import com.welmebex.android.ui.garsanor.GarsaNorFragment
import kotlinx.coroutines.CoroutineScope

internal class DeviceTypeEmitter(
    private val fragment: GarsaNorFragment,
    private val deviceTypes: List<DeviceType>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first entry is sent. An empty list sends DeviceType.ALL, so [] gives ALL.
        fragment.viewModel.selectedDeviceFilterState.emit(
            this@DeviceTypeEmitter.deviceTypes.firstOrNull() ?: DeviceType.ALL
        )
    }
}
