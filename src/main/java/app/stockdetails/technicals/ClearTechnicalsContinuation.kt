package app.stockdetails.technicals

import com.welmebex.android.ui.stockdetails.technicals.TechnicalsViewModel

/**
 * Drops the cached entry for the current period, then signals refreshChannel so observers reload.
 */
suspend fun TechnicalsViewModel.clearTechnicals() {
    val period = periodState.value
    requestMap.remove(period)
    refreshChannel.send(Unit)
}
