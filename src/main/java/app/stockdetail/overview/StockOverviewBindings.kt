/*
 * Wires a stock detail fragment's news list and header card to their data. bindNews builds a news
 * adapter whose click handler opens an in-app article or a web view, and sets the empty-state
 * text. It then starts two coroutines: one feeds news into the adapter, the other passes the
 * adapter's load states to this binding. bindHeader drives the header's visibility and button
 * labels from view model LiveData and attaches click handlers.
 */
package app.stockdetail.overview

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import app.binding2.NavDirectionsFactory
import app.databinding.ConsensusNewsBinding
import app.databinding.CoveringCellBinding
import app.ixnoza.ClickHandler
import app.stockdetails.StockDetailDataSource
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.NewsType
import com.welmebex.android.ui.fragmentPosition
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.ui.doIfCurrentDestination
import newslist.NewsListAdapter.Type
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import kotlinx.coroutines.launch
import newslist.NewsListAdapter

/**
 * Only the seven listed tabs have a details element; any other tab type yields null, so callers
 * must handle a missing element.
 */
fun FragTypes.toGaElement(): GaElementEnum? =
    when(this){
        FragTypes.ANALYST_FORECASTS -> GaElementEnum.ANALYST_RATINGS_DETAILS
        FragTypes.HEDGE_FUND_ACTIVITY -> GaElementEnum.HF_ACTIVITY_DETAILS
        FragTypes.INSIDER_ACTIVITY -> GaElementEnum.INSIDER_ACTIVITY_DETAILS
        FragTypes.NEWS_SENTIMENT -> GaElementEnum.NEWS_SENTIMENT_DETAILS
        FragTypes.INVESTOR_SENTIMENT -> GaElementEnum.INVESTOR_SENTIMENT_DETAILS
        FragTypes.BLOGGER_SENTIMENT -> GaElementEnum.BLOGGER_OPINIONS_DETAILS
        FragTypes.TECHNICALS -> GaElementEnum.TECHNICALS_DETAILS
        else -> null
    }

fun ConsensusNewsBinding.bindNews(
    frag: Fragment,
    newsVm: StockDetailDataSource,
    ticker: String?
) {

    val newsAdapter = NewsListAdapter(
        Type.SEARCH,
        {
            when (it) {
                is BaseNewsListModel.NewsListItemModel -> {

                    // Original articles open the article graph from the model itself; every other
                    // news type is routed by its link.
                    val directions: NavDirections = if (it.newsType == NewsType.ORIGINAL)
                        NavDirectionsFactory.openNewsArticleGraph(it)
                    else {
                        val link = it.link
                        // In-app news links are opened by the last path segment (the article slug)
                        val id =
                            if (link != null && link.contains("marketnews.example/news", false))
                                // A URL with no segment after "news" gives null here, which falls
                                // through to the web view.
                                Uri.parse(link).pathSegments.drop(1).lastOrNull()
                            else null

                        // A slug opens the article graph by id alone; otherwise the web view gets
                        // the link, or an empty string when the link is null.
                        if (id != null)
                            NavDirectionsFactory.openNewsArticleGraph(null, id)
                        else
                            NavDirectionsFactory.openWebView(link ?: "", null)
                    }

                    // Only news item models reach this navigation, which goes through
                    // doIfCurrentDestination with the stock detail id; other list entries are
                    // ignored.
                    frag.findNavController()
                        .doIfCurrentDestination(R.id.stockDetailFragment) { it.navigate(directions) }
                }
                else -> {}
            }
        },
        frag.fragmentPosition(R.id.stockDetailFragment, true),
        newsVm.readingListProvider
    )

    // The empty-state message is formatted with the ticker, and a null ticker is passed to the
    // format arguments unchanged.
    secondText.text = rootView.context.getString(R.string.no_news_for_ticker, ticker)

    (secondChild as RecyclerView).adapter = newsAdapter


    // News feeding runs in the view's lifecycle scope, so it is cancelled when the view is
    // destroyed.
    frag.viewLifecycleOwner.lifecycleScope.launch {
        LifecycleNewsCollector(newsVm, frag, newsAdapter).collect()
    }

    // Load states are collected only while the view lifecycle is at least RESUMED, and each state
    // goes to a collector that holds this binding.
    frag.lifecycleScope.launch {
        newsAdapter.loadStateFlow
            .flowWithLifecycle(frag.viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .collect(
                LoadStatesCollector(newsAdapter, this@bindNews)::collect
            )
    }
}

fun CoveringCellBinding.bindHeader(
    frag: Fragment,
    viewModel: StockDetailViewModel,
    analytics: AnalyticsTracker,
    fragGaLocation: GaLocationEnum
) {
    val context = rootView.context

    // Falls back to N/A when the view model has no ticker name.
    tvPlaidTitleView.text = context.getString(R.string.holding_ticker, viewModel.tickerName ?: "N/A")

    viewModel.combinedData.observe(frag.viewLifecycleOwner) {
        // A true combined-data value hides the whole header card.
        rootView.visibility = if (it) View.GONE else View.VISIBLE
    }

    viewModel.isInPortfolio.observe(frag.viewLifecycleOwner) {
        if (it) {
            plaidCard.setText(R.string.add_to_portfolio)
            tvPlaidTextButtonView.setText(R.string.add_to_watchlist)
        } else {
            plaidCard.setText(R.string.link_broker)
            tvPlaidTextButtonView.setText(R.string.add_manually)
        }
    }
    coveringCellData.setOnClickListener(ClickHandler(2, analytics, viewModel))
    // The two broker buttons share one listener class and differ only in the last argument, 0 or
    // 1.
    plaidCard.setOnClickListener(BrokerLinkClickListener(viewModel, analytics, fragGaLocation, frag, 0))
    tvPlaidTextButtonView.setOnClickListener(BrokerLinkClickListener(viewModel, analytics, fragGaLocation, frag, 1))
}
