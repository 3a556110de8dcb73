/*
 * Shows a markets screen that binds its view model and click handler to the layout, fills a
 * horizontal list with featured indexes from a portfolio view model scoped to the parent fragment,
 * and routes taps through the parent navigation controller gated on R.id.mainNavFragment.
 * Premium-gated buttons navigate for premium users; other users get an analytics event and the
 * subscription flow. The analyst-ratings tab index lives in an ObservableInt shared with the
 * layout, and a callback registered in onStart and removed in onStop turns each index change into
 * a RatingType for the view model and a new indicator color.
 */
package com.welmebex.android.ui.markets

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmebex.android.R
import com.welmebex.android.databinding.MarketsFragmentBinding
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.main.MainNavFragmentDirections
import com.welmebex.android.ui.openIdeaSubscriptionFragment
import com.welmebex.android.ui.portfolio.PortfolioViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketsFragment : Hilt_MarketsFragment(R.layout.markets_fragment), BindingClickHandler {

    /**
     * Uses the runtime class's simple name, which is null for anonymous classes, hence the
     * fallback.
     */
    val TAG: String = this::class.simpleName ?: "Unspecified"

    lateinit var indexesAdapter: FeaturedIndexAdapter

    val viewModel by viewModels<MarketsViewModel>()

    /**
     * Scoped to the parent fragment, so this instance is shared with anything else using that
     * parent as owner; requireParentFragment throws when there is no parent.
     */
    val portfolioViewModel by viewModels<PortfolioViewModel>( ownerProducer = { requireParentFragment() })

    private val binder by FragmentViewBindingProperty(MarketsFragmentBinding::bind)

    /**
     * Tab index 0 is BUY, 1 is HOLD and 2 is SELL; the layout can change it, but changes reach the
     * view model only while tabCallback is registered.
     */
    val selectedTab = ObservableInt(0)

    /**
     * Kept so onStop can remove the exact callback instance; null whenever none is registered.
     */
    private var tabCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Opens stock detail for the tapped ticker with fixed remaining arguments, only when the
     * parent controller's current destination is mainNavFragment.
     */
    override val onTickerClick: (String) -> Unit = { ticker ->
        val directions = MainNavFragmentDirections.actionPortfolioFragToStockDetailFragemnt(ticker, 0,
                null, StockTypeId.STOCK, false, null)

        findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) {
            it.navigate(directions)
        }
    }

    /**
     * A null parcel is ignored and nothing navigates.
     */
    override val onExpertClick: (ExpertParcel?) -> Unit = { parcel ->
        parcel?.let {
            val directions = MainNavFragmentDirections.
                                actionMainNavFragmentToFennoFenProfileFragment(parcel)

            findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) {
                it.navigate(directions)
            }
        }
    }

    companion object {
        fun newInstance(): MarketsFragment {
            val bundle = Bundle()
            return MarketsFragment().apply { arguments = bundle }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only this block tolerates a null binding; the binder!! calls below throw if the view is
        // not bound.
        binder?.let {
            it.viewModel = viewModel
            it.clickHandler = this
            it.selectedTab = selectedTab
        }

        binder!!.toolbarMarkets.setNavigationOnClickListener {
            findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) {
                it.navigate(MainNavFragmentDirections.
                            actionMainNavFragmentToNavigationDrawerFragment())
            }
        }

        binder!!.rvFeaturedIndexBanner.run {
            // The same horizontal layout manager instance is set on the list and handed to the
            // adapter.
            val spacingItemDecoration = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            layoutManager = spacingItemDecoration
            indexesAdapter = FeaturedIndexAdapter(spacingItemDecoration)
            // The adapter observes the fragment's lifecycle rather than viewLifecycleOwner.
            lifecycle.addObserver(indexesAdapter)
            adapter = indexesAdapter
        }

        // Tied to the view lifecycle, so index updates stop once the view is destroyed.
        portfolioViewModel.featuredIndexes.observe(viewLifecycleOwner) { newIndexes ->
            indexesAdapter.setIndexes(newIndexes)
        }

        viewModel.galroRo.observe(viewLifecycleOwner) {
            Log.d(TAG, "galroRo: new response emitted= $it ")
        }

        // Returns true for every menu item, so all clicks count as handled even when only
        // notifications navigates.
        binder!!.toolbarMarkets.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_notifications) {
                findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) {
                    it.navigate(MainNavFragmentDirections.
                                actionMainNavFragmentToNotificationsFragment())
                }
            }
             true
        }

        binder!!.analystsTopActivityCard.btnOpenTalneVo.setOnClickListener {
            // A null premium flag counts as non-premium, so an unloaded state takes the purchase
            // path.
            if (viewModel.isPremiumUser.value == true) {
                findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) {
                    it.navigate(
                        MainNavFragmentDirections
                            .actionMainNavFragmentToTalneVoFragment()
                    )
                }
            } else {

                analytics.logEvent(R.string.try_now_button_analyst_top_stocks_markets)
                purchaseMembership(IdeaModel.ANALYST_TOP_STOCKS)
            }
        }

        binder!!.dailyAnalystRecommendations.btnOpenDailyRatings.setOnClickListener {
            if (viewModel.isPremiumUser.value == true) {
                findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) {
                    it.navigate(
                        MainNavFragmentDirections
                            .actionMainNavFragmentToDailyAnalystsRatingsFragment()
                    )
                }
            } else {
                purchaseMembership(IdeaModel.DAILY_ANALYST_RATINGS)
                analytics.logEvent(R.string.try_now_button_daily_analyst_rating_markets)
            }
        }

        setupNotificationBadge(binder!!.toolbarMarkets, R.id.menu_notifications)

        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            msg?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here pairs with removal in onStop, keeping at most one callback per started
        // period.
        setupTabLayout()
    }

    override fun onStop() {
        // Removed before super so no tab change reaches the view model or binding after stop.
        tabCallback?.let { selectedTab.removeOnPropertyChangedCallback(it) }
        tabCallback = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        analytics.logScreen(requireActivity(), R.string.markets_page)
    }

    private fun setupTabLayout() {

        (binder!!.dailyAnalystRecommendations.tabsAnalystRatings.getTabAt(0)
            ?.customView as TextView).text = "Buy Ratings"


        // Restores the tab from the view model: HOLD gives 1, while NONE, null or any other value
        // falls back to 0.
        val tabIndex = when(viewModel.selectedAnalystRecomendationsTab.value) {
            RatingType.BUY -> 0
            RatingType.HOLD -> 1
            RatingType.SELL -> 2
            else -> 0
        }

        // The callback is not registered yet, so this sync does not post the value back to the
        // view model.
        if (selectedTab.get() != tabIndex) {
            selectedTab.set(tabIndex)
        }

        // Green for BUY, red for SELL, accent for HOLD; for example HOLD gives index 1 and the
        // accent color.
        val selectedColor = when (tabIndex) {
            0 -> R.color.positiveGreen
            2 -> R.color.negativeRed
            else -> R.color.colorAccent
        }.let {
            ContextCompat.getColor(requireContext(), it)
        }
        binder!!.dailyAnalystRecommendations.tabsAnalystRatings
            .setSelectedTabIndicatorColor(selectedColor)

        tabCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The sender is selectedTab, the only observable this callback is added to.
                val index = (sender as ObservableInt).get()
                val type = when (index) {
                    0 -> RatingType.BUY
                    1 -> RatingType.HOLD
                    2 -> RatingType.SELL
                    else -> RatingType.NONE
                }
                // postValue delivers asynchronously on the main thread; index 2 posts SELL, and an
                // index outside 0 to 2 posts NONE with the accent color.
                viewModel.selectedAnalystRecomendationsTab.postValue(type)

                val selectedColor = when (index) {
                    0 -> R.color.positiveGreen
                    2 -> R.color.negativeRed
                    else -> R.color.colorAccent
                }.let {
                    ContextCompat.getColor(requireContext(), it)
                }
                // Safe calls because the binding may already be gone when a change arrives.
                binder?.dailyAnalystRecommendations?.tabsAnalystRatings
                    ?.setSelectedTabIndicatorColor(selectedColor)
            }
        }.also { selectedTab.addOnPropertyChangedCallback(it) }
    }

    private fun purchaseMembership(idea: IdeaModel) {
        // Passes the view model's current promo type as it stands, which may be null if none has
        // loaded.
        openIdeaSubscriptionFragment(
            idea,
            R.id.mainNavFragment,
            true, viewModel.currentPromoType.value
        )
    }
}
