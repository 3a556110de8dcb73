/*
 * Turns each non-null stock info update into screen state. The first update builds the tab pager,
 * picks and restores a starting tab, and wires the ViewPager2, TabLayout and indicator. Every
 * update rebinds the header. The fragment's tabsAdapter field, null until the first update, guards
 * the one-time setup.
 */
package app.stockdetails

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.models.SimpleStockInfo
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import kotlinx.coroutines.launch
import logging.AppLogger
import utils.tryEnumValueOf
import com.google.android.material.tabs.TabLayoutMediator

class StockInfoObserver(val fragment: StockDetailFragemnt, val bundle: Bundle?, val menuItem: MenuItem?)
    : (SimpleStockInfo?) -> Unit {

    override fun invoke(info: SimpleStockInfo?) {
        if (info != null) {
            val f = fragment
            if (f.tabsAdapter == null) {
                f.tabsAdapter = StockTabsPagerAdapter(f, info.stockTypeId)
                // A fresh start, meaning no saved bundle and a live view, reads the tab from the
                // arguments; any other case reuses the view model's tabId.
                val selectedTab = when {
                    (bundle == null && (!f.isViewDestroyed)) -> {
                        // initial setup
                        val tabFromArgs = if (f.arguments?.containsKey("tab") == true) {
                            // Argument keys are checked in the order tab, cryptoTab, etfTab, each
                            // parsed with its own StockTypeCondensed; with none present, the
                            // navigation args' targetTab is used.
                            tryEnumValueOf(f.requireArguments().getString("tab"), StockTypeCondensed.STOCK)

                        } else if (f.arguments?.containsKey("cryptoTab") == true) {
                            tryEnumValueOf(f.requireArguments().getString("cryptoTab"), StockTypeCondensed.CRYPTO)

                        } else if (f.arguments?.containsKey("etfTab") == true) {
                            tryEnumValueOf(f.requireArguments().getString("etfTab"), StockTypeCondensed.ETF)

                        } else {
                            f.navArgs.targetTab
                        }

                        AppLogger.i("onViewCreated: tabFromArgs $tabFromArgs")

                        // PRE_SAVED leaves the stored preference as it was, so the read below
                        // returns the earlier value; the !! throws if get() returns null.
                        if (tabFromArgs != StockTabsAdapter.FragTypes.PRE_SAVED) {
                            f.viewModel.cache.savedStockTabPref.set(tabFromArgs)
                        }
                        f.viewModel.cache.savedStockTabPref.get()!!
                    }
                    else -> {
                        // tab already been set, we are just restoring the fragment state
                        f.viewModel.tabId
                    }
                }


                Log.d(f.logTag, "onViewCreated: retained tab $selectedTab")

                // Null or OVERVIEW needs no restore; any other tab is restored in a coroutine on
                // the fragment's lifecycle scope.
                if (selectedTab != null && selectedTab != StockTabsAdapter.FragTypes.OVERVIEW) {
                    f.lifecycleScope.launch { f.restoreRetainedTab(selectedTab) }
                }

                f.binder!!.viewPager.apply {
                    adapter = f.tabsAdapter
                    offscreenPageLimit = 2
                    registerOnPageChangeCallback(TabSelectionListener(f, menuItem))
                }

                // Each tab is titled by its page's kind.
                TabLayoutMediator(f.binder!!.tabs, f.binder!!.viewPager, true) { tab, position ->
                    f.tabsAdapter?.tabs?.getOrNull(position)?.let { tab.setText(it.tabTitleRes) }
                }.attach()

                f.binder!!.pagerIndicator.setViewPager2(f.binder!!.viewPager)
            }
            // This block runs on every non-null update and refreshes the lifecycle owner, the view
            // model and the ticker text.
            f.binder!!.apply {
                lifecycleOwner = f.viewLifecycleOwner
                setViewModel(f.viewModel)
                changeText.text = info.ticker
            }
        }
    }
}
