/*
 * Shows one of three expert filters in a dialog: position, rank or action, chosen by the
 * FilterTypes value that newInstance puts in the arguments. onCreateView inflates the view binding
 * for that type and keeps it in binder. onViewCreated then casts binder back to the same type and
 * fills it with the filter loaded from ExpertsFilterPrefs. The calls must run in that order,
 * because binder is lateinit and is assigned only in onCreateView.
 */
package com.welmebex.android.ui.stockdetails.garmeno.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.filters.ExpertsFilterPrefs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ExpertActionBinding as ActionFilterDialogBinding
import app.databinding.PositionFilterBinding as PositionFilterDialogBinding
import com.welmebex.android.databinding.RankingFilterDialogBinding
import filters.FilterDialogBase as BaseFilterDialogFragment
import javax.inject.Inject

@AndroidEntryPoint
class FilterDialog : BaseFilterDialogFragment() {

    @Inject
    lateinit var expertsFilterPrefs: ExpertsFilterPrefs

    enum class FilterTypes {
        POSITION, RANK, ACTION
    }

    private val filterType by lazy {
        requireArguments().getSerializable(TAG_FILTER_TYPE) as FilterTypes
    }

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binder: ViewBinding

    /**
     * Returns the root view of the chosen binding. The also block stores the binding before the
     * root is taken.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = when (filterType) {
        FilterTypes.POSITION -> {
            PositionFilterDialogBinding.inflate(inflater, container, false).also {
                binder = it
            }.root
        }

        FilterTypes.RANK -> {
            RankingFilterDialogBinding.inflate(inflater, container, false).also {
                binder = it
            }.root
        }

        FilterTypes.ACTION -> {
            ActionFilterDialogBinding.inflate(inflater, container, false).also {
                binder = it
            }.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each cast matches the binding class inflated for the same filterType, so a type's branch
        // here and its branch in onCreateView must change together.
        when (filterType) {
            FilterTypes.POSITION -> {
                (binder as PositionFilterDialogBinding).setPositionFilter(expertsFilterPrefs.positionFilterCache.load())
            }

            FilterTypes.RANK -> {
                (binder as RankingFilterDialogBinding).setFilter(expertsFilterPrefs.rankFilterCache.load())
            }

            FilterTypes.ACTION -> {
                (binder as ActionFilterDialogBinding).setAction(expertsFilterPrefs.expertActionFilterCache.load())
            }
        }
    }

    companion object {
        private const val TAG_FILTER_TYPE = "TYPE"

        /**
         * Use this instead of the constructor, because filterType reads its value from the
         * arguments bundle under TAG_FILTER_TYPE.
         */
        fun newInstance(type: FilterTypes): FilterDialog {
            return FilterDialog().apply {
                arguments = bundleOf(
                    TAG_FILTER_TYPE to type
                )
            }
        }
    }
}
