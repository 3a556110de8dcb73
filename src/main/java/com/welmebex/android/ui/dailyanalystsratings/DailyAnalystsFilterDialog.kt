/*
 * Shows one filter editor, chosen by the type passed in its arguments. onCreateView inflates the
 * matching layout, binds it to the current value from filterCache and remembers that filter.
 * onDismiss then asks the remembered filter to notify if it changed. filterCache must be assigned
 * before the view is created, and the dialog should be built through the companion invoke so the
 * type argument exists.
 */
package com.welmebex.android.ui.dailyanalystsratings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.welmebex.android.repositories.DailyAnalystsFilterCache
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.databinding.GlobalActionFilterDialogBinding
import databinding.MarketCapFilterDialogBinding
import databinding.MarketFilterDialogBinding
import com.welmebex.android.databinding.RankingFilterDialogBinding
import databinding.SectorFilterDialogBinding
import dialogs.BaseDialogFragment
import filters.FilterState

class DailyAnalystsFilterDialog : BaseDialogFragment() {

    /**
     * Read lazily from the arguments; requireArguments throws if there are none, and the cast
     * fails for any other stored type.
     */
    private val filterType by lazy {
        requireArguments().getSerializable(ARG_FILTER_TYPE) as DailyAnalystsFilterType
    }

    /**
     * Held only while the view exists and cleared in onDestroyView, so no reference to a destroyed
     * view remains.
     */
    private var binding: ViewDataBinding? = null
    /**
     * Supplies both the initial value shown in the layout and the filter object that onDismiss
     * notifies.
     */
    private lateinit var filterCache: DailyAnalystsFilterCache
    /**
     * Null until onCreateView picks a branch; if the view is never created, dismissing notifies
     * nothing.
     */
    private var currentFilter: FilterState<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        when (filterType) {

            DailyAnalystsFilterType.COUNTRY -> {
                binding = MarketFilterDialogBinding.inflate(inflater, container, false)
                    .also {
                        currentFilter = filterCache.marketFilter
                        // Unlike the other branches, this value is cast to MarketFilter before
                        // binding, which throws if the cache holds another type.
                        it.setFilter(filterCache.marketFilter.currentValue() as GlobalSingleChoiceFilter.MarketFilter)
                    }

            }

            DailyAnalystsFilterType.ANALYST_RANKING -> {
                binding = RankingFilterDialogBinding.inflate(inflater, container, false)
                    .also {
                        currentFilter = filterCache.rankingFilter
                        it.setFilter(filterCache.rankingFilter.currentValue())
                    }
            }

            DailyAnalystsFilterType.ACTION -> {
                binding = GlobalActionFilterDialogBinding.inflate(inflater, container, false)
                    .also {
                        currentFilter = filterCache.actionFilter
                        it.setFilter(filterCache.actionFilter.currentValue())
                    }
            }

            DailyAnalystsFilterType.MARKET_CAP -> {
                binding = MarketCapFilterDialogBinding.inflate(inflater, container, false)
                    .also {
                        currentFilter = filterCache.marketCapFilter
                        it.setFilter(filterCache.marketCapFilter.currentValue())
                    }
            }

            DailyAnalystsFilterType.SECTOR -> {
                binding = SectorFilterDialogBinding.inflate(inflater, container, false)
                    .also {
                        currentFilter = filterCache.sectorFilter
                        it.setFilter(filterCache.sectorFilter.currentValue())
                    }
            }
        }
        // Giving the binding the view's lifecycle owner lets observable data in the layout update
        // only while the view is alive.
        return binding?.also {
            it.lifecycleOwner = viewLifecycleOwner
        }?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, before the superclass handling.
        currentFilter?.notifyIfChanged()
        super.onDismiss(dialog)

    }

    enum class DailyAnalystsFilterType {
        COUNTRY,
        ANALYST_RANKING,
        ACTION,
        MARKET_CAP,
        SECTOR
    }

    companion object {
        private const val ARG_FILTER_TYPE = "daily_analysts_filter_type"

        /**
         * Lets callers write DailyAnalystsFilterDialog(type); the type is stored as a Serializable
         * under ARG_FILTER_TYPE, where filterType reads it.
         */
        operator fun invoke(type: DailyAnalystsFilterType) = DailyAnalystsFilterDialog().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_FILTER_TYPE, type)
            }
        }
    }
}
