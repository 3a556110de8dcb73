/*
 * Shows the stock screener's filter screen through view binding. It hands the layout its view
 * model and wires the toolbar's back arrow to navigate up. It also attaches a
 * PlanFeatureTouchListener for the smart score, hot stocks or top analysts tab to each view of
 * that section, passing the fragment itself, which gets plan navigation from a FeatureNavigator
 * delegate.
 */
package com.welmebex.android.ui.screeners.stockscreener.filters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welmebex.android.models.PlanFeatureTab
import app.databinding.StockScreenerFiltersBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.FeatureNavigator
import app.screener.HiltStockScreenerFiltersFragment
import app.screener.PlanFeatureTouchListener

class StockScreenerFiltersFragment : HiltStockScreenerFiltersFragment(),
    PlanFeatureNavigator by FeatureNavigator(){

    /**
     * Scoped to this fragment, so the view model survives configuration changes. Its onCleared,
     * which writes the filters back to the cache, runs only when the fragment is gone for good.
     */
    val vm: StockScreenerFiltersViewModel by viewModels()

    private val binder by FragmentViewBindingProperty(StockScreenerFiltersBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding exists only once the view does, which is why every binder access sits here,
        // after super. The layout reads its filters through this view model.
        binder!!.viewModel = vm

        binder!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // One listener per tab is shared by all views of its section. The five rating chips also
        // use the top analysts listener.
        val withTopAnalystsListener = PlanFeatureTouchListener(this, PlanFeatureTab.TOP_ANALYSTS)

        val withSmartScoreListener = PlanFeatureTouchListener(this, PlanFeatureTab.SMART_SCORE)

        binder!!.smartScoreTitle.setOnTouchListener(withSmartScoreListener)
        binder!!.smartScoreChipGroup.setOnTouchListener(withSmartScoreListener)
        binder!!.smartScoreInfo.setOnTouchListener(withSmartScoreListener)
        binder!!.smartScoreLock.setOnTouchListener(withSmartScoreListener)
        binder!!.smartScoreSlider.setOnTouchListener(withSmartScoreListener)

        val withHotStocksListener = PlanFeatureTouchListener(this, PlanFeatureTab.HOT_STOCKS)
        binder!!.hotStocksTitle.setOnTouchListener(withHotStocksListener)
        binder!!.hotStocksChipGroup.setOnTouchListener(withHotStocksListener)
        binder!!.hotStocksLock.setOnTouchListener(withHotStocksListener)

        binder!!.topAnalystsTitle.setOnTouchListener(withTopAnalystsListener)
        binder!!.topAnalystsChipGroup.setOnTouchListener(withTopAnalystsListener)
        binder!!.topAnalystsLock.setOnTouchListener(withTopAnalystsListener)

        binder!!.ratingModerateBuyChip.setOnTouchListener(withTopAnalystsListener)
        binder!!.ratingStrongBuyChip.setOnTouchListener(withTopAnalystsListener)
        binder!!.ratingHoldChip.setOnTouchListener(withTopAnalystsListener)
        binder!!.ratingModerateSellChip.setOnTouchListener(withTopAnalystsListener)
        binder!!.ratingStrongSellChip.setOnTouchListener(withTopAnalystsListener)

        binder!!.topAnalystsInfo.setOnTouchListener(withTopAnalystsListener)
        binder!!.topAnalystsSpinner.setOnTouchListener(withTopAnalystsListener)
    }
}
