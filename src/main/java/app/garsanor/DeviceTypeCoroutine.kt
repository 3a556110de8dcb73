/*
 * Emits the first device type to the selected-device state, or DeviceType.ALL if the list is
 * empty.
 */
package app.garsanor

import com.welmebex.android.entities.DeviceType
import com.welmebex.android.ui.garsanor.GarsaNorFragment

class DeviceTypeCoroutine(
    private val fragment: GarsaNorFragment,
    private val deviceTypes: List<DeviceType>,
) {

    suspend fun run() {
        fragment.viewModel.selectedDeviceFilterState.emit(
            deviceTypes.firstOrNull() ?: DeviceType.ALL
        )
    }

}
