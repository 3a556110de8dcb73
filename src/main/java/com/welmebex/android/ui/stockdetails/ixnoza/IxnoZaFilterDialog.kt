/*
 * Shows a dialog for one of three investor filters kept in IxnoZaFilterStore, with the layout
 * picked from the FilterType given to newInstance. onCreateView inflates the matching binding, and
 * onViewCreated loads the stored value into it and remembers which preference that value came
 * from. onDismiss then saves that preference. filterStore must be set before the view is created,
 * and filterField exists only after onViewCreated has run.
 */
package com.welmebex.android.ui.stockdetails.ixnoza

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.databinding.AgeGroupBinding
import com.welmebex.android.R
import com.welmebex.android.databinding.IndividualInvestorFilterDialogBinding
import com.welmebex.android.databinding.LastChangeFilterDialogBinding
import links.MoshiPreference
import app.ui.listeners.SwitchingTouchListener
import app.filters.IxnoZaFilterStore
import app.ixnoza.IxnoZaFilterDialogBase

class IxnoZaFilterDialog : IxnoZaFilterDialogBase() {

    private val logTag = this::class.simpleName ?: "Unspecified"

    enum class FilterType { INDIVIDUAL_INVESTOR, AGE_GROUP, LAST_CHANGE }

    companion object {
        /**
         * Stores the type under FILTER_TYPE, the same key filterType reads back, so the type is
         * kept in the fragment arguments rather than in a field.
         */
        fun newInstance(type: FilterType): IxnoZaFilterDialog {
            val result = IxnoZaFilterDialog()
            val args = Bundle().also {
                it.putSerializable("FILTER_TYPE", type)
            }
            result.arguments = args
            return result
        }
    }

    // Which filter this dialog edits, taken from the fragment arguments
    private val filterType by lazy {
        requireArguments().getSerializable("FILTER_TYPE") as FilterType
    }

    lateinit var filterStore: IxnoZaFilterStore

    /**
     * The preference written on dismiss. onViewCreated assigns it to the same store field whose
     * value was handed to the binding.
     */
    lateinit var filterField: MoshiPreference<*>

    var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // AGE_GROUP inflates by layout resource through DataBindingUtil, while the other two use
        // their generated inflate methods. Every branch yields a ViewDataBinding.
        binding = when (filterType) {
            FilterType.INDIVIDUAL_INVESTOR -> IndividualInvestorFilterDialogBinding.inflate(inflater, container, false)
            FilterType.AGE_GROUP -> DataBindingUtil.inflate<AgeGroupBinding>(inflater, R.layout.age_group_filter_dialog, container, false)
            FilterType.LAST_CHANGE -> LastChangeFilterDialogBinding.inflate(inflater, container, false)
        }
        // Ties LiveData observed by the layout to the view's lifecycle rather than the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        val view = binding!!.root

        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is destroyed, since the fragment can outlive its view.
        binding = null
    }

    // Persist the selected value when the dialog closes
    override fun onDismiss(dialog: DialogInterface) {
        // save does not read the binding, so only changes already made to the object that get()
        // returned in onViewCreated are persisted.
        filterField.save()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(logTag, "onViewCreated: filters Parent = ${filterStore.selectedSentiment}")
        // Each branch gives the binding the store's current value and then yields the matching
        // preference. The safe cast leaves the binding untouched if its type does not match.
        filterField = when (filterType) {
            FilterType.INDIVIDUAL_INVESTOR -> {
                (binding as? IndividualInvestorFilterDialogBinding)?.setFilter(filterStore.individualInvestors.get())
                filterStore.individualInvestors
            }
            FilterType.AGE_GROUP -> {
                (binding as? AgeGroupBinding)?.setAgeGroup(filterStore.ageGroup.get())
                filterStore.ageGroup
            }
            FilterType.LAST_CHANGE -> {
                (binding as? LastChangeFilterDialogBinding)?.setFilter(filterStore.lastChange.get())
                filterStore.lastChange
            }
        }

        // Attach touch handling to every radio button directly inside the root layout
        (binding?.root as? ViewGroup)?.children?.forEach { child ->
            if (child is RadioButton)
                // Only direct children of the root are checked, so a RadioButton nested inside a
                // RadioGroup or another container gets no listener.
                child.setOnTouchListener(SwitchingTouchListener(this, 5))
        }

    }
}
