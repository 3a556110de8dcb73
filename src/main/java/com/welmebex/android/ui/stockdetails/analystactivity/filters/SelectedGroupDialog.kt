/*
 * Bottom sheet that lets the user pick an analyst group and writes the choice back into the
 * ExpertsFilter.SelectedGroupFilter passed to its constructor. The current group becomes a radio
 * button id held in one ObservableInt. That id is given to the layout binding and watched by a
 * callback. On each change the callback maps the id back to a group, posts it, and closes the
 * sheet.
 */
package com.welmebex.android.ui.stockdetails.analystactivity.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welmebex.android.R
import com.welmebex.android.databinding.SelectAnalystGroupDialogBinding
import com.welmebex.android.models.ExpertsFilter

class SelectedGroupDialog(
    val selectedGroup: ExpertsFilter.SelectedGroupFilter? = null
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (rotation, process restore) it has no filter: it closes, and
        // the tab's chip opens it again.
        if (selectedGroup == null) dismissAllowingStateLoss()
    }

    /**
     * Built once from the filter's current value, and a missing value starts on All Analysts. The
     * binding and the change callback share this same instance, so both always see one id.
     */
    val selectedGroupId: ObservableInt by lazy {
        ObservableInt(
            when (selectedGroup?.selectedGroup?.value) {
                ExpertsFilter.AnalystGroup.ALL_ANALYSTS -> R.id.rbAllAnalysts
                ExpertsFilter.AnalystGroup.BEST_PERFORMING_ANALYSTS -> R.id.rbBestPerformingAnalysts
                null -> R.id.rbAllAnalysts
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = SelectAnalystGroupDialogBinding.inflate(inflater, container, false)
        binding.selectedGroup = selectedGroupId
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectedGroupId.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Any id other than the two buttons maps to null, so nothing is posted, but the
                // sheet still closes below.
                val selectedGroupFilter = when(selectedGroupId.get()) {
                    R.id.rbAllAnalysts -> ExpertsFilter.AnalystGroup.ALL_ANALYSTS
                    R.id.rbBestPerformingAnalysts -> ExpertsFilter.AnalystGroup.BEST_PERFORMING_ANALYSTS
                    else -> null
                }

                if (selectedGroupFilter != null) {
                    selectedGroup?.selectedGroup?.postValue(selectedGroupFilter)
                }
                // Close the dialog shortly after a selection is made
                view.postDelayed(
                    { dismissAllowingStateLoss() },
                    200
                )
            }
        })
    }

}
