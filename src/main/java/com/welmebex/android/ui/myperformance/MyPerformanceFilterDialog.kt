/*
 * Shows performance filters in a fragment whose data-binding layout is bound to a
 * MyPerformanceViewModel, so the layout reads and writes the model directly. onCreateView inflates
 * and stores the binding, then onViewCreated attaches the model and lifecycle owner; binder is
 * lateinit, so that order is required.
 */
package com.welmebex.android.ui.myperformance

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.welmebex.android.databinding.MyPerformanceFiltersDialogBinding
import com.welmebex.android.ui.main.MainNavFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPerformanceFilterDialog : Hilt_MyPerformanceFilterDialog() {

    /**
     * Assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binder: MyPerformanceFiltersDialogBinding
    val TAG = this::class.simpleName ?: "Unspecified"

    // Shares the view model of the sibling MainNavFragment when present, otherwise owns its own
    val viewModel: MyPerformanceViewModel by viewModels(
        ownerProducer = {
            requireParentFragment().childFragmentManager.fragments.firstOrNull {
                // Runs lazily on the first viewModel access, and requireParentFragment throws if
                // this fragment has no parent fragment.
                it is MainNavFragment
            } ?: this
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = MyPerformanceFiltersDialogBinding.inflate(inflater, container, false)
        binder = fragmentBinding
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: viewmodel owner= ${viewModel.owner}")
        // Ties the binding's observers to the view lifecycle, so they stop when the view is
        // destroyed even if the fragment lives on.
        binder.lifecycleOwner = viewLifecycleOwner
        binder.viewModel = viewModel
    }

}
