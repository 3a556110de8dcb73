/*
 * A dialog fragment that shows one of eight insider-trading filter layouts, chosen by a FilterType
 * that newInstance stores in its arguments. When the view is created, the matching filter state is
 * taken from the injected FilterCache and remembered. The state's current filter is then bound
 * into the inflated layout, and the binding lives only as long as the view. On dismissal the
 * remembered state is told the dialog closed, before the base class handles the dismissal. Build
 * the dialog with newInstance, because reading the type with no arguments throws.
 */
package com.welmebex.android.ui.dailyinsidertrading

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.welmebex.android.repositories.FilterCache

import com.welmebex.android.R
import com.welmebex.android.models.GlobalSingleChoiceFilter

import dagger.hilt.android.AndroidEntryPoint

import com.welmebex.android.databinding.GlobalBenchmarkSingleFilterDialogBinding
import databinding.GlobalInsiderRoleFilterBinding
import databinding.GlobalInsiderTransactionFilterBinding
import databinding.GlobalMarketFilterDialogBinding
import com.welmebex.android.databinding.GlobalPerformancePeriodFilterDialogBinding
import com.welmebex.android.databinding.GlobalRankingFilterDialogBinding
import com.welmebex.android.databinding.GlobalSectorFilterDialogBinding
import databinding.GlobalTransactionAmountFilterDialogBinding

import fb.BaseFilterDialog

import filterstate.FilterStateHolder

import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ValteZoTradingFilterDialog : BaseFilterDialog() {

    /**
     * Read once, on first use. On API 33 and above the typed getSerializable overload is used;
     * older releases use the untyped call with a safe cast. A missing key gives null.
     */
    private val filterType by lazy {
        val bundle = requireArguments()
        if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(DAILY_INSIDERS_FILTER_TYPE, FilterType::class.java)
        } else {
            bundle.getSerializable(DAILY_INSIDERS_FILTER_TYPE) as? FilterType
        }
    }

    /**
     * Supplies every filter state. Hilt fills it in when the fragment attaches, which is before
     * onCreateView.
     */
    @Inject
    lateinit var filterCache: FilterCache

    /**
     * Held as the general binding type because each filter type inflates a different generated
     * binding. It is cleared in onDestroyView so the fragment holds no views once they are gone.
     */
    private var binding: ViewDataBinding? = null
    /**
     * The state that belongs to the layout on screen. It is set in onCreateView and used on
     * dismissal, and it stays null when no type was given.
     */
    private var filterState: FilterStateHolder<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each branch records the filter state first and then seeds the layout with that state's
        // current filter, so the dialog opens on the cached selection.
        binding = when (filterType) {
            FilterType.COUNTRY -> {
                filterState = filterCache.marketFilter
                GlobalMarketFilterDialogBinding.inflate(inflater, container).apply {
                    // Only the market branch casts currentFilter to a subtype; the other branches
                    // pass it unchanged.
                    setFilter(filterCache.marketFilter.currentFilter() as GlobalSingleChoiceFilter.MarketFilter)
                }
            }
            FilterType.ROLE -> {
                filterState = filterCache.roleFilter
                // attachToParent is false, so this call does not add the root to the container.
                DataBindingUtil.inflate<GlobalInsiderRoleFilterBinding>(
                    inflater, R.layout.global_insider_role_filter, container, false
                ).apply {
                    setFilter(filterCache.roleFilter.currentFilter())
                }
            }
            FilterType.TRANSACTION -> {
                filterState = filterCache.transactionFilter
                DataBindingUtil.inflate<GlobalInsiderTransactionFilterBinding>(
                    inflater, R.layout.global_insider_transaction_filter, container, false
                ).apply {
                    setFilter(filterCache.transactionFilter.currentFilter())
                }
            }
            FilterType.RANKING -> {
                filterState = filterCache.rankingFilter
                DataBindingUtil.inflate<GlobalRankingFilterDialogBinding>(
                    inflater, R.layout.global_ranking_filter_dialog, container, false
                ).apply {
                    // The not-ranked checkbox of the ranking layout is shown in this dialog.
                    cbNotRanked.visibility = View.VISIBLE
                    setFilter(filterCache.rankingFilter.currentFilter())
                }
            }
            FilterType.SECTOR -> {
                filterState = filterCache.sectorFilter
                GlobalSectorFilterDialogBinding.inflate(inflater, container).apply {
                    setFilter(filterCache.sectorFilter.currentFilter())
                }
            }
            FilterType.BENCHMARK -> {
                filterState = filterCache.benchmarkFilter
                GlobalBenchmarkSingleFilterDialogBinding.inflate(inflater, container).apply {
                    title.setText(R.string.sector)
                    setFilter(filterCache.benchmarkFilter.currentFilter())
                }
            }
            FilterType.AMOUNT -> {
                filterState = filterCache.amountFilter
                DataBindingUtil.inflate<GlobalTransactionAmountFilterDialogBinding>(
                    inflater, R.layout.global_transaction_amount_filter_dialog, container, false
                ).apply {
                    setFilter(filterCache.amountFilter.currentFilter())
                }
            }
            FilterType.PERIOD -> {
                filterState = filterCache.periodFilter
                GlobalPerformancePeriodFilterDialogBinding.inflate(inflater, container).apply {
                    // The period layout's subtitle is hidden in this dialog.
                    tvSubtitle.visibility = View.GONE
                    setFilter(filterCache.periodFilter.currentFilter())
                }
            }
            // With no filter type, nothing is inflated, the fragment has no view, and filterState
            // stays null.
            null -> return null
        }
        // Ties data-binding expressions to the view's lifecycle, so observed data stops updating
        // once the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed views; the next onCreateView inflates a fresh binding.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the base dismissal handling. Nothing happens when no filter state was
        // chosen.
        filterState?.onDialogDismissed()
        super.onDismiss(dialog)
    }

    /**
     * newInstance writes this into the arguments. Enum constants serialize by name, so reordering
     * them does not change stored arguments.
     */
    enum class FilterType {
        COUNTRY, ROLE, TRANSACTION, RANKING, SECTOR, AMOUNT, BENCHMARK, PERIOD
    }

    companion object {

        private const val DAILY_INSIDERS_FILTER_TYPE = "daily_insiders_filter_type"

        /**
         * The fragment framework recreates the dialog with these same arguments after a
         * configuration change, so filterType can be read again.
         */
        fun newInstance(type: FilterType): ValteZoTradingFilterDialog {
            val bundle = Bundle()
            bundle.putSerializable(DAILY_INSIDERS_FILTER_TYPE, type)
            val fragment = ValteZoTradingFilterDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
