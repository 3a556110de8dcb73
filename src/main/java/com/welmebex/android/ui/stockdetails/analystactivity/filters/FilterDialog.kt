/*
 * Shows a filter dialog whose layout depends on a FilterTypes value passed in its arguments.
 * newInstance stores that value under "TYPE". onCreateView inflates the matching binding and keeps
 * it in binder, and onViewCreated casts binder back to that binding and gives it the current
 * filter from the injected cache. The two when blocks must map each type to the same binding
 * class.
 */
package com.welmebex.android.ui.stockdetails.analystactivity.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welmebex.android.databinding.ActionFilterDialogBinding
import com.welmebex.android.databinding.PositionFilterDialogBinding
import com.welmebex.android.databinding.RankingFilterDialogBinding
import com.welmebex.android.models.ExpertsFilter
import com.welmebex.android.repositories.AnalystActivityFiltersCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FilterDialog : Hilt_FilterDialog() {

    @Inject
    lateinit var filtersCache: AnalystActivityFiltersCache

    enum class FilterTypes {
        POSITION, RANK, ACTION
    }

    /**
     * Holds whichever binding onCreateView inflated, so it must not be read before onCreateView
     * runs.
     */
    lateinit var binder: ViewBinding

    /**
     * Reads the type lazily from the "TYPE" argument; requireArguments throws if the dialog was
     * built without a Bundle, as happens when newInstance is skipped.
     */
    val type: FilterTypes by lazy {
        requireArguments().getSerializable("TYPE") as FilterTypes
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        return when (type) {
            FilterTypes.POSITION -> {
                val b = PositionFilterDialogBinding.inflate(inflater, container, false)
                binder = b
                b.root
            }

            FilterTypes.ACTION -> {
                val b = ActionFilterDialogBinding.inflate(inflater, container, false)
                binder = b
                b.root
            }

            FilterTypes.RANK -> {
                val b = RankingFilterDialogBinding.inflate(inflater, container, false)
                binder = b
                b.root
            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        when (type) {
            FilterTypes.POSITION -> {
                val b = binder as PositionFilterDialogBinding
                // Each cache's field is cast to one filter subtype; a cache holding another
                // subtype throws ClassCastException here.
                b.filter = filtersCache.positionCache.field as ExpertsFilter.PositionFilter
            }

            FilterTypes.ACTION -> {
                val b = binder as ActionFilterDialogBinding
                b.filter = filtersCache.expertActionCache.field as ExpertsFilter.ExpertActionFilter
            }

            FilterTypes.RANK -> {
                val b = binder as RankingFilterDialogBinding
                b.filter = filtersCache.rankingCache.field as ExpertsFilter.RankFilter
            }

        }



    }

    companion object {
        fun newInstance(type: FilterTypes): FilterDialog {
            val bundle = Bundle()
            val dialog = FilterDialog()
            dialog.arguments = bundle
            // The key is added after the Bundle is set as arguments; it still reaches the dialog
            // because the same Bundle object is used.
            bundle.putSerializable("TYPE", type)
            return dialog
        }
    }

}
