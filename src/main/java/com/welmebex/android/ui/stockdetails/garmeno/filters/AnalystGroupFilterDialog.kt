package com.welmebex.android.ui.stockdetails.garmeno.filters

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding2.ActivityComponentImpl
import app.databinding.AnalystGroupFilterBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welmebex.android.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import screener.filters.AnalystGroupFilterStore

/**
 * The forecasts' analyst group sheet (all analysts, or the best performing ones). Its radio group
 * writes the choice into the app's one AnalystGroupFilterStore filter, whose live data the
 * forecasts view models read; the choice is saved when the sheet is dismissed.
 */
class AnalystGroupFilterDialog : BottomSheetDialogFragment() {

    lateinit var groupStore: AnalystGroupFilterStore

    var binding: AnalystGroupFilterBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        groupStore = (FragmentComponentManager(this).generatedComponent() as ActivityComponentImpl)
            .singletonComponent.provider40.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val groupBinding: AnalystGroupFilterBinding =
            DataBindingUtil.inflate(inflater, R.layout.select_analyst_group_dialog, container, false)
        groupBinding.lifecycleOwner = viewLifecycleOwner
        groupBinding.setFilter(groupStore.groupCache.get())
        binding = groupBinding
        return groupBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        groupStore.groupCache.save()
        super.onDismiss(dialog)
    }
}
