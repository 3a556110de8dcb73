/*
 * Lets the user edit one insider filter from LorviLorFilterStore in a dialog. newInstance puts the
 * FilterType into the arguments, and onCreateView inflates the matching binding and fills it from
 * the store. onDismiss copies the binding's variable back into the store with set. Because the
 * store is read during inflation, filterStore must be assigned before onCreateView.
 */
package com.welmebex.android.ui.stockdetails.lorvilor

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InsiderRoleFilterBinding
import app.databinding.InsiderTransactionFilterBinding
import app.databinding.RankFilterBinding
import app.lorvilor.HiltDialogFragment
import app.filters.LorviLorFilterStore

/**
 * Edits one of three insider filters, chosen by FilterType at creation. The current value is
 * copied from filterStore into the binding and written back on dismiss.
 */
class LorviLorFilterDialog : HiltDialogFragment() {

    enum class FilterType { ROLE, TRANSACTION, RANKING }

    companion object {
        /**
         * The key here must equal the one filterType reads. With any other key getSerializable
         * returns null and the cast to FilterType throws.
         */
        fun newInstance(type: FilterType): LorviLorFilterDialog {
            val result = LorviLorFilterDialog()
            val args = Bundle().also {
                it.putSerializable("insider_activity_filter_type", type)
            }
            result.arguments = args
            return result
        }
    }

    // Which filter this dialog edits, taken from the fragment arguments
    private val filterType by lazy {
        requireArguments().getSerializable("insider_activity_filter_type") as FilterType
    }

    lateinit var filterStore: LorviLorFilterStore

    var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each branch binds the store's current value straight after inflating, so the layout
        // already has its data when onCreateView returns.
        binding =
            when (filterType) {
                FilterType.ROLE -> InsiderRoleFilterBinding.inflate(inflater, container, false)
                    .apply {
                        setInsiderRoleFilter(filterStore.insiderRoleFilter.get())
                    }

                FilterType.TRANSACTION -> InsiderTransactionFilterBinding.inflate(inflater, container, false)
                    .apply {
                        setFilter(filterStore.insiderTransactionFilter.get())
                    }

                FilterType.RANKING -> RankFilterBinding.inflate(inflater, container, false)
                    .apply {
                        // The ranking layout's checkBox is made visible by this dialog, before the
                        // rank filter is bound.
                        checkBox.visibility = View.VISIBLE
                        setRankFilter(filterStore.insiderRankingFilter.get())
                    }
            }

        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding after the view is gone so it is not held past the view's lifetime.
        binding = null
    }

    // Store the edited filter back into the cache when the dialog closes
    override fun onDismiss(dialog: DialogInterface) {

        // Reads each binding's generated field, the variable set in onCreateView, and writes it to
        // the store. Every cast must match the layout chosen for the same filterType.
        when (filterType) {
            FilterType.ROLE -> {
                filterStore.insiderRoleFilter.set((binding as InsiderRoleFilterBinding).mInsiderRoleFilter)
            }

            FilterType.TRANSACTION -> {
                filterStore.insiderTransactionFilter.set((binding as InsiderTransactionFilterBinding).mFilter)
            }

            FilterType.RANKING -> {
                filterStore.insiderRankingFilter.set((binding as RankFilterBinding).mRankFilter)
            }
        }
        // The store is written before the superclass dismiss handling runs.
        super.onDismiss(dialog)
    }
}
