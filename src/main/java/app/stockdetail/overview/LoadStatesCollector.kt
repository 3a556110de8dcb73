/*
 * Shows or hides the news layout's secondText each time load states are delivered, based only on
 * how many items the news adapter holds at that moment.
 */
package app.stockdetail.overview

import android.view.View
import androidx.paging.CombinedLoadStates
import app.databinding.ConsensusNewsBinding
import logging.AppLogger
import newslist.NewsListAdapter

internal class LoadStatesCollector(
    private val newsItemAdapter: NewsListAdapter,
    private val layoutNewsItems: ConsensusNewsBinding
) {

    suspend fun collect(state: CombinedLoadStates) {

        AppLogger.log(
            "repeatOnLifecycle" +
                    " newsItemAdapter.itemCount=" +
                    newsItemAdapter.itemCount
        )
        // Example: itemCount 0 makes secondText VISIBLE; itemCount 5 makes it GONE.
        val shouldHide = newsItemAdapter.itemCount != 0
        val no = View.GONE
        val yes = View.VISIBLE
        layoutNewsItems.secondText.visibility = when {
            shouldHide -> no
            else -> yes
        }
    }
}
