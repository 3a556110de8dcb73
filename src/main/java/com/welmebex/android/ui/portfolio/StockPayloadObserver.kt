/*
 * Reacts to each portfolio payload state by updating the adapter and the fragment's views. Every
 * payload stops the swipe refresh and feeds the adapter, with an empty list for anything but
 * success. Success shows the pager and tabs at once, and other states schedule hiding them after
 * 400 ms. Loading schedules the loader to appear after 400 ms, while any other state hides the
 * loader at once. Both delayed jobs are stored on the fragment so that a later payload can cancel
 * them.
 */
package com.welmebex.android.ui.portfolio

import android.util.Log
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.models.PayloadState
import com.welmebex.android.models.StockModel
import com.welmebex.android.models.takeSuccessPayloadOrDefault
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StockPayloadObserver(
    private val frag: PortfolioFrag,
    private val galroRoAdapter: GalroRoAdapter
) : Observer<PayloadState<List<StockModel>>> {
    override fun onChanged(payload: PayloadState<List<StockModel>>) {

        frag.viewBinder?.swipeToRefresh?.isRefreshing = false

        Log.d(
            frag.TAG,
            "onViewCreated: payload = ${payload::class.simpleName} ${
                when (payload) {
                    is PayloadState.SuccessPayload<List<StockModel>> -> payload.payload.size
                    else -> ""
                }
            }"
        )

        galroRoAdapter.setStocks(
            payload.takeSuccessPayloadOrDefault { emptyList() }
        )

        if (payload is PayloadState.SuccessPayload) {
            // Cancelling here keeps an earlier non-success payload from hiding content that this
            // success has just made visible.
            frag.showContentJob?.cancel()

            Log.d(frag.TAG, "onViewCreated: show portfolio")
            frag.viewBinder?.viewPagerPortfolioList?.apply {
                visibility = View.VISIBLE
            }
            frag.viewBinder?.tlPortfolioTabs?.visibility = View.VISIBLE
        } else {
            // Hide the viewPager content after a delay, unless a payload arrives first
            frag.showContentJob = frag.lifecycleScope.launch {
                delay(400)
                if (frag.showContentJob?.isActive == true) {
                    Log.d(frag.TAG, "onViewCreated: hide portfolio")
                    frag.viewBinder?.tlPortfolioTabs?.visibility = View.INVISIBLE
                    frag.viewBinder?.viewPagerPortfolioList?.apply {
                        visibility = View.INVISIBLE
                    }
                }
            }
        }

        if (payload is PayloadState.LoadingPayload) {
            frag.showLoaderJob = frag.lifecycleScope.launch {

                // Delay showing the loader, unless loading ends first
                delay(400)
                if (frag.showLoaderJob?.isActive == true) {
                    frag.viewBinder?.loadingPortfolioGroup?.isGone = false
                }
            }

        } else {
            // Hiding it at once as well covers a loader that has already appeared.
            frag.showLoaderJob?.cancel()
            frag.viewBinder?.loadingPortfolioGroup?.isGone = true
        }
    }
}
