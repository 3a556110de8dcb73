/*
 * Receives the nullable futures flag and switches the index carousel adapter between cleared, full
 * and no-futures lists.
 */
package markets

import com.welmebex.android.models.CarouselIndex
import com.welmebex.android.ui.markets.StaticIndexListAdapter
import logging.AppLogger

internal class FuturesVisibilityObserver(
    private val stableParam: StaticIndexListAdapter
) : Function1<Boolean?, Unit> {

    override fun invoke(
        shouldShowFutures: Boolean?
    ) {
        AppLogger.debug("observe shouldShowFutures $shouldShowFutures")
        // A null flag clears the list. True drops the pending update job, detaches the adapter
        // from the lifecycle and submits every CarouselIndex entry. False attaches the adapter to
        // the lifecycle and submits CarouselIndex.noFuturesList.
        when {
            shouldShowFutures == null -> stableParam.submitList(null)
            shouldShowFutures -> {

                // The job is cancelled and nulled before the lifecycle observer is removed.
                stableParam.updateJob?.cancel()
                stableParam.updateJob = null
                stableParam.lifecycleOwner.lifecycle.removeObserver(stableParam)
                stableParam.submitList(null)
                stableParam.submitList(CarouselIndex.entries.toList())
            }
            else -> {
                stableParam.lifecycleOwner.lifecycle.addObserver(stableParam)
                stableParam.submitList(CarouselIndex.noFuturesList)
            }
        }
    }
}
