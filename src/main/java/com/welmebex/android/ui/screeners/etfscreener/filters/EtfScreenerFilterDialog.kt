/*
 * Builds the settings view for one ETF screener filter, picked by the FilterType stored in the
 * fragment arguments. The country filter gets its own inflated binding. Every other type gets a
 * title plus one checkbox per enum constant, with the checked set held in a LiveData that is
 * written back into the matching cache entry. Some price-target and dividend options are
 * premium-locked through touch listeners that log a click and open the plan feature for
 * non-premium users. onCreateView must run before onDestroyView, because it assigns the entry that
 * onDestroyView clears.
 */
package com.welmebex.android.ui.screeners.etfscreener.filters

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import ba.EtfFilterCache
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.WithStringRes
import com.welmebex.android.models.DividendYieldFilterEnum
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.PriceTargetFilterEnum
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.ui.PlanFeatureNavigator
import dagger.hilt.android.AndroidEntryPoint
import e9.GlobalMarketFilterDialogBinding
import fd.BaseFragment
import gd.CheckBoxUtils
import h9.CacheEntry
import javax.inject.Inject
import analytics.AnalyticsTracker
import v8.SettingsStore
import y6.FilterCheckedChangeListener
import za.FilterContainerView

@AndroidEntryPoint
class EtfScreenerFilterDialog : BaseFragment(), PlanFeatureNavigator by FeatureNavigator() {

    enum class FilterType {
        COUNTRY, SMART_SCORE, AUM, ASSET_CLASS, SECTOR, DIVIDEND_YIELD, PRICE_TARGET_UPSIDE, EXPENSE_RATIO
    }

    @Inject
    lateinit var cache: EtfFilterCache

    @Inject
    lateinit var settings: SettingsStore

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val filterType: FilterType by lazy {
        val bundle = requireArguments()
        // API 33 and later use the typed getSerializable overload. Older versions cast, so a
        // missing or foreign value becomes null and falls back to COUNTRY.
        val type = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("screener_filter_type", FilterType::class.java)
        } else {
            bundle.getSerializable("screener_filter_type") as? FilterType
        }
        type ?: FilterType.COUNTRY
    }

    /**
     * Assigned on every path of onCreateView, including the early COUNTRY return, so onDestroyView
     * can rely on it.
     */
    lateinit var selectedCache: CacheEntry<*>

    companion object {
        fun create(type: FilterType): EtfScreenerFilterDialog {
            return EtfScreenerFilterDialog().apply {
                // The key must match the one filterType reads, or every dialog opens as COUNTRY.
                arguments = bundleOf("screener_filter_type" to type)
            }
        }
    }

    fun handleLockedTouch(event: MotionEvent?, element: GaElementEnum): Boolean {
        // Only a down event from a non-premium user is consumed. Consuming it keeps the checkbox's
        // own touch handling from starting, so the box does not toggle. Premium users and other
        // actions return false.
        if (event?.action == MotionEvent.ACTION_DOWN && !settings.isPremium.value) {
            analytics.trackClick(GaLocationEnum.ETF_SCREENER, element)
            navigateToPlanFeature(R.id.etfScreenerFragment, true)
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inside the branches, cache still means the injected field. From here on, the
        // destructured local shadows it, so later uses refer to the chosen entry.
        val (cache, pair) = when (filterType) {
            FilterType.COUNTRY -> {
                val binding = GlobalMarketFilterDialogBinding.inflate(inflater, container)
                binding.bind(cache.country.value)
                selectedCache = cache.country
                // Returns early, so none of the checkbox building below runs for the country
                // filter.
                return binding.root
            }
            FilterType.SMART_SCORE -> cache.smartScore to R.string.smart_score
            FilterType.AUM -> cache.aum to R.string.aum
            FilterType.ASSET_CLASS -> cache.assetClass to R.string.asset_class
            FilterType.SECTOR -> cache.sector to R.string.sector
            FilterType.DIVIDEND_YIELD -> cache.dividendYield to R.string.dividends_yield
            FilterType.PRICE_TARGET_UPSIDE -> cache.priceTargetUpside to R.string.price_target_upside
            FilterType.EXPENSE_RATIO -> cache.expenseRatio to R.string.expense_ratio
        }
        selectedCache = cache

        val view = FilterContainerView(requireContext())
        container?.addView(view)

        @Suppress("UNCHECKED_CAST")
        val filter = cache.value!! as GlobalFilter<Any?>
        val currentValue = filter.b.value

        view.removeAllViews()
        val title = TextView(
            view.context,
            null,
            R.style.FilterDialogTitle,
            R.style.FilterDialogTitle
        ).apply {
            id = View.generateViewId()
            setText(pair)
        }
        view.addView(title)

        // A null current value is treated as empty, so every box starts unchecked.
        val selections = currentValue ?: emptyList()
        val selectionsLd = MutableLiveData(selections)

        // Filled for every filter type, not only price target. The gating code below looks boxes
        // up in it by enum constant.
        val priceTargetUpsideBoxes = mutableMapOf<Any?, CheckBox>()

        filter.a.enumConstants.forEach {
            val checkBox = CheckBox(
                view.context,
                null,
                R.style.FilterCheckBox,
                R.style.FilterCheckBox
            ).apply {
                // Each constant must implement WithStringRes, or this cast throws.
                setText((it as WithStringRes).stringRes)
                isChecked = selections.contains(it)
                setOnCheckedChangeListener(FilterCheckedChangeListener(1, selectionsLd, it))
            }
            priceTargetUpsideBoxes[it] = checkBox

            view.addView(checkBox)
        }
        // Each new selection list is written into whatever filter the entry holds at that moment,
        // re-reading cache.value every time.
        selectionsLd.observe(viewLifecycleOwner) {
            (cache.value!! as GlobalFilter<Any?>).b.value = it
        }

        if (cache.value is GlobalFilter.PriceTargetUpsideFilter) {
            // A missing constant gives null, and the safe calls below then skip that box.
            val upside20 = priceTargetUpsideBoxes[PriceTargetFilterEnum.UPSIDE_MORE_THAN_20]
            upside20?.setOnTouchListener(UpsideMoreThan20TouchListener())

            val upside10 = priceTargetUpsideBoxes[PriceTargetFilterEnum.UPSIDE_10_20]
            upside10?.setOnTouchListener(Upside10To20TouchListener())

            // The lock is reapplied every time the premium flag changes. Observing with
            // viewLifecycleOwner ties this to the view's lifetime.
            settings.isPremium.asLiveData().observe(viewLifecycleOwner) { isPremium ->
                upside20?.let { CheckBoxUtils.updatePremiumLock(it, isPremium) }
                upside10?.let { CheckBoxUtils.updatePremiumLock(it, isPremium) }
            }
        } else if (cache.value is GlobalFilter.DividendYieldFilter) {
            val veryHigh = priceTargetUpsideBoxes[DividendYieldFilterEnum.VERY_HIGH]
            veryHigh?.setOnTouchListener(DividendVeryHighTouchListener())

            settings.isPremium.asLiveData().observe(viewLifecycleOwner) { isPremium ->
                veryHigh?.let { CheckBoxUtils.updatePremiumLock(it, isPremium) }
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, using the entry chosen in onCreateView.
        selectedCache.clear()
    }

    private inner class UpsideMoreThan20TouchListener : View.OnTouchListener {
        /**
         * Each listener differs only in the analytics element it reports for its box.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return handleLockedTouch(event, GaElementEnum.CHECKBOX_PRICE_TARGET_UPSIDE_20)
        }
    }

    private inner class Upside10To20TouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return handleLockedTouch(event, GaElementEnum.CHECKBOX_PRICE_TARGET_UPSIDE_10_20)
        }
    }

    private inner class DividendVeryHighTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return handleLockedTouch(event, GaElementEnum.CHECKBOX_DIVIDEND_VERY_HIGH)
        }
    }
}
