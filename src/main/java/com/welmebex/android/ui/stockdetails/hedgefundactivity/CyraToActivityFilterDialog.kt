/*
 * Lets the user edit either the action filter or the activity ranking filter kept in
 * CyraToFilterStore, as picked by the FilterType argument. The chosen binding is kept in one
 * nullable field, which is created in onCreateView and cleared in onDestroyView. onDismiss casts
 * that binding back by the same filterType to pick the store entry it writes. The store is written
 * before the base class sees the dismissal.
 */
package com.welmebex.android.ui.stockdetails.hedgefundactivity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.filters.CyraToFilterStore
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CyraToActionBinding2
import app.databinding.RankFilterBinding
import hedgefundfilters.BaseCyraToFilterDialogFragment
import javax.inject.Inject

@AndroidEntryPoint
class CyraToActivityFilterDialog : BaseCyraToFilterDialogFragment() {

    @Inject
    lateinit var filterStore: CyraToFilterStore

    enum class FilterType {
        ACTION, RANKING
    }

    /**
     * Callers must put a FilterType under TAG_FILTER_TYPE in the arguments. If they don't, the
     * first read throws.
     */
    private val filterType by lazy {
        requireArguments().getSerializable(TAG_FILTER_TYPE) as FilterType
    }

    private var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout starts from the stored filter. The edited filter is stored back in onDismiss.
        binding = when (filterType) {
            FilterType.ACTION -> {
                CyraToActionBinding2.inflate(inflater, container, false)
                    .apply {
                        setCyraToFilter(filterStore.cyraToActionFilter.get())
                    }
            }

            FilterType.RANKING -> {
                RankFilterBinding.inflate(inflater, container, false)
                    .apply {
                        checkBox.visibility = View.VISIBLE
                        setRankFilter(filterStore.activityRankingFilter.get())
                    }
            }
        }

        // Lets binding expressions that observe LiveData follow this view's lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        when (filterType) {
            FilterType.ACTION -> {
                // The cast works only because onCreateView inflated CyraToActionBinding2 for the
                // ACTION type.
                filterStore.cyraToActionFilter.set((binding as CyraToActionBinding2).mCyraToFilter)
            }

            FilterType.RANKING -> {
                filterStore.activityRankingFilter.set((binding as RankFilterBinding).mRankFilter)
            }
        }

        super.onDismiss(dialog)
    }

    companion object {
        private const val TAG_FILTER_TYPE = "hf_activity_filter_type"
    }
}
