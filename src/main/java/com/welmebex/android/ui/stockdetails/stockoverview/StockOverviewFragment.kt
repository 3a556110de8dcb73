/*
 * Shows the overview tab of a stock detail screen: a price chart, a collapsible company
 * description and a paged list of related news, all bound to a view model owned by the parent
 * fragment. Chart touches lock page scrolling, post a DragChartEvent and fill the selected past
 * price, which is cleared 200 ms after the finger lifts. Scroll position against the bottom of the
 * stats container decides whether a ShowTopDynamicPriceEvent asks listeners to show the price at
 * the top. onResume posts that state again. The ticker and type are read lazily from arguments, so
 * newInstance must set them before the view is created.
 */
package com.welmebex.android.ui.stockdetails.stockoverview

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.postDelayed
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welmebex.android.DragChartEvent
import com.welmebex.android.R
import com.welmebex.android.ShowTopDynamicPriceEvent
import com.welmebex.android.databinding.FragmentStockOverviewBinding
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.flip
import com.welmebex.android.ui.news.NewsListAdapter
import ui.drawing.DividerItemDecoration2
import androidx.lifecycle.asLiveData
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import com.welmebex.android.ui.stockdetails.StockDetailFragemntDirections
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint
class StockOverviewFragment : Hilt_StockOverviewFragment(R.layout.fragment_stock_overview) {

    companion object {

        const val TICKER = "TICKER"
        const val TYPE = "TYPE"

        /**
         * The type is stored as Serializable and later cast back, so a fragment built without
         * these arguments fails on first use of tickerType.
         */
        fun newInstance(ticker: String, tickerType: StockTypeCondensed)
                : StockOverviewFragment {

            val bundle = Bundle()
            val fragment = StockOverviewFragment()

            bundle.putString(TICKER, ticker)
            bundle.putSerializable(TYPE, tickerType)

            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var analytics: AnalyticProvider

    val TAG = this::class.simpleName ?: "Unspecified"
    /**
     * Scoped to the parent fragment, so every fragment under the same parent that asks for this
     * view model type gets one instance.
     */
    val viewModel: StockOverviewViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val binder by FragmentViewBindingProperty(FragmentStockOverviewBinding::bind)
    /**
     * Falls back to an empty string when the argument is missing.
     */
    val ticker by lazy { requireArguments().getString(TICKER, "") }
    val tickerType: StockTypeCondensed by lazy { requireArguments().getSerializable(TYPE) as StockTypeCondensed }

    val expandedCompanyDescription = ObservableBoolean(false)
    /**
     * True while the stats container is still on screen; the scroll listener changes it only when
     * the boundary is crossed, so one event is posted per crossing rather than per scroll step.
     */
    var priceInView = AtomicBoolean(true)

    /**
     * Only news item models navigate, passing the item itself; any other list model is ignored.
     */
    private val onItemClick: (BaseNewsListModel) -> Unit = { selectedItem ->

        if (selectedItem is BaseNewsListModel.NewsListItemModel) {

            val direction =
                StockDetailFragemntDirections.actionStockDetailFragemntToNewsNavigation(newsItem = selectedItem)

            findParentNavController().doIfCurrentDestination(R.id.stockDetailFragment)
            {
                it.navigate(direction)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the view is recreated from the back stack.
        viewModel.setTickerWithType(ticker, tickerType)

        val newsItemAdapter = NewsListAdapter(NewsListAdapter.Type.SEARCH).apply {
            onNewsItemClicked = onItemClick
        }

        // The binding is used with !! only here during setup; callbacks below use binder? because
        // they may run after the view is gone.
        binder!!.apply {
            setViewModel(this@StockOverviewFragment.viewModel)
            setIsExpanded(expandedCompanyDescription)
            this.stockType = tickerType
        }

        Log.d(TAG, "onViewCreated: viewModel Parent = $viewModel")

        // Each error value is shown as a short toast and logged.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            Log.w(TAG, "onViewCreated: on ViewModel Error: $it")
        }

        // While the chart is touched, page scrolling is off so drags move the chart selection. On
        // release, a 200 ms delayed post sets both selection values to null; postValue hands the
        // update to the main thread.
        val lineTouchCallback: (Boolean) -> Unit = { isBeingTouched ->

            Log.d(TAG, "chartStockPerformance: isBeingTouched? = $isBeingTouched  ")

            binder?.scrollViewRoot?.scrollingEnabled = !isBeingTouched

            EventBus.getDefault().post(DragChartEvent(isBeingTouched))

            if(!isBeingTouched){
                // clear the selected past price shortly after the finger is lifted
                binder?.root?.postDelayed(200L){
                    viewModel.pastStockPrice.postValue(null)
                    viewModel.historicPriceChange.postValue(null)
                }
            }
        }

        // A null date becomes now and a null price becomes 0.0, so a null price still produces a
        // HistoricPriceChange at 0.0 while pastStockPrice becomes null.
        val onGraphEntrySelectedCallback: (Double?, LocalDateTime?) -> Unit = { price, date ->
            viewModel.pastStockPrice.postValue(price)
            viewModel.historicPriceChange.postValue(
                DynamicStockChange.HistoricPriceChange(
                    date ?: LocalDateTime.now(),
                    price?.toDouble() ?: 0.0,
                )
            )
        }

        binder!!.chartStockPerformanceNew.isBeingTouched = lineTouchCallback

        binder!!.chartStockPerformanceNew.onGraphTouch = onGraphEntrySelectedCallback

        // show the top price once the stats container has scrolled out of view
        binder!!.scrollViewRoot?.setOnScrollChangeListener(View.OnScrollChangeListener
        { view, scrollX, scrollY, oldX, oldY ->

            val bottom =  binder?.dynamicStatsContainer?.let {
                (
                        it.y
                        + it.height
                        ).toInt()
                    }?: 0

            // bottom is the container's y plus its height: y 400 and height 250 give 650.
            // Scrolling to 651 posts true once and marks the price out of view; returning to 650
            // posts false once. Without the container, bottom is 0, so any positive scroll counts
            // as past it.
            if(scrollY > bottom){
                if(priceInView.get()) {
                    EventBus.getDefault().post(ShowTopDynamicPriceEvent(true))
                    priceInView.set(false)
                }
            } else {
                if(!priceInView.get()) {
                    EventBus.getDefault().post(ShowTopDynamicPriceEvent(false))
                    priceInView.set(true)
                }
            }
        })

        // Flips the expanded flag. Only when expanding does it wait 300 ms and then scroll so the
        // top of the description container sits at the top of the scroll view. The logged heights
        // are read before that delay.
        binder!!.tvToggleExpandDescription?.setOnClickListener {

            expandedCompanyDescription.flip()

            if(expandedCompanyDescription.get()) {
                val height =
                    binder?.companyDescriptionContainer?.root?.height
                val heightMeasured =
                    binder?.companyDescriptionContainer?.root?.measuredHeight
                Log.d(
                    TAG, "onToggleExpandDescription - expanded: height == $height, measured " +
                            "height = $heightMeasured"
                )

                binder!!.root.postDelayed(300) {
                    binder?.companyDescriptionContainer?.root?.let {
                        binder?.scrollViewRoot?.smoothScrollTo(
                            0, it.top
                        )
                    }
                }
            }
        }

        // Does nothing if the parent is not a StockDetailFragemnt.
        binder!!.btnSeeDetailsSmartScore?.setOnClickListener {
            (requireParentFragment() as? StockDetailFragemnt)?.goToTab(StockTabsAdapter.FragTypes.STOCK_ANALYSIS)
        }

        binder!!.rvRelatedNews?.apply {
            adapter = newsItemAdapter
            addItemDecoration(
                DividerItemDecoration2(
                    ContextCompat.getColor(
                        requireContext(), R.color.separator
                    )
                )
            )
        }

        // The paging data is tied to the view lifecycle, so submission stops with the view.
        viewModel.trendSource.asLiveData().observe(viewLifecycleOwner) {
            newsItemAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        // collectLatest cancels the previous block on each new load state. The no-news text is
        // visible only for the STOCK type with zero items. For every other type it stays hidden.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            newsItemAdapter.loadStateFlow.collectLatest {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    Log.d(
                        TAG,
                        "onViewCreated: repeatOnLifecycle newsItemAdapter.itemCount=${newsItemAdapter.itemCount} " +
                                "stock type = ${tickerType.name}"
                    )

                    binder?.tvNoNewsItems?.isGone =
                        newsItemAdapter.itemCount != 0 || tickerType != StockTypeCondensed.STOCK
                }
            }
        }
    }

    /**
     * Posts the current top-price state on every resume, using the same bottom formula as the
     * scroll listener: scrollY 0 with bottom 650 posts false. If there is no scroll view, false is
     * posted. priceInView is not changed here.
     */
    override fun onResume() {
        analytics.logScreen(requireActivity(), R.string.stats_and_charts_tab)
        super.onResume()
        val scrollY = binder?.scrollViewRoot?.scrollY

        if (scrollY != null) {
            val bottom =  binder?.dynamicStatsContainer?.let {
                (
                        it.y
                                + it.height
                        ).toInt()
            }?: 0

            Log.d(TAG, "onStart: set Initial show price: should show? ${scrollY>bottom} " +
                    "(scrollY= $scrollY, bottom= $bottom)")
            EventBus.getDefault().post(ShowTopDynamicPriceEvent(scrollY > bottom))
        }

        else {
            EventBus.getDefault().post(ShowTopDynamicPriceEvent(false))
        }
    }

}
