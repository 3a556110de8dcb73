/*
 * Maps a pager position to a performance tab state and writes it into the given MediatorLiveData.
 * It can be used as an (Int?) -> Unit callback.
 */
package com.welmebex.android.ui.myperformance

import androidx.lifecycle.MediatorLiveData

class PerformanceTabSelector(
    private val tabState: MediatorLiveData<MyPerformanceViewModel.PerformancePagerStates>
) : (Int?) -> Unit {
    override fun invoke(pos: Int?) {
        // Position 0 gives stock picking and 1 gives portfolio management. A null or any other
        // position throws without writing.
        tabState.value = when (pos) {
            0 -> MyPerformanceViewModel.PerformancePagerStates.STOCK_PICKING
            1 -> MyPerformanceViewModel.PerformancePagerStates.PORTFOLIO_MANAGEMENT
            else -> throw IllegalStateException("Invalid tab index of $pos")
        }
    }

}
