/*
 * Sets up a screen that lists experts from TopAnalystsViewModel, binding the view model into the
 * layout and feeding its topAnalystsData into an ObviTiaAdapter-backed RecyclerView. Tapping a row
 * opens a profile through TopAnalystsFragmentDirections, while swiping a row sends it to the view
 * model to change its following status. Three filter buttons each open a TopAnalystsFilterDialog
 * of a different FilterType. Following errors come back through expertEventFlow and are shown as a
 * dialog, which is kept so onDestroyView can dismiss it.
 */
package com.welmebex.android.ui.topanalysts

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import com.welmebex.android.R
import com.welmebex.android.databinding.TopAnalystsFragmentBinding
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.obvitia.ObviTiaAdapter
import com.welmebex.android.ui.portfolio.ActionSwipeController
import com.welmebex.android.ui.showExpertFollowingStatusErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TopAnalystsFragment : Hilt_TopAnalystsFragment(R.layout.top_analysts_fragment) {

    /**
     * The binding is nullable: setup code forces it with !!, while the list callback uses ?.
     * because it can run later.
     */
    private val binder by FragmentViewBindingProperty(TopAnalystsFragmentBinding::bind)

    private val viewModel: TopAnalystsViewModel by viewModels()

    /**
     * Only the most recent error dialog is held; a new error replaces the reference, so an earlier
     * dialog is no longer tracked here.
     */
    private var dialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder!!.viewModel = viewModel

        binder!!.toolbarTopAnalysts.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Rows with a null parcel or any type other than ExpertType.ANALYST are ignored, so only
        // analysts open a profile.
        val adapter = ObviTiaAdapter { parcel ->
            if (parcel == null || parcel.type != ExpertType.ANALYST) return@ObviTiaAdapter

            val action =
                TopAnalystsFragmentDirections.actionTopAnalystsFragmentToFennoFenProfileFragment(
                    parcel)

            // Navigation goes through doIfCurrentDestination keyed to this fragment's own id,
            // which is where the action is defined.
            findNavController().doIfCurrentDestination(R.id.topAnalystsFragment) {
                it.navigate(action)
            }
        }

        // The swiped item goes straight to updateExpertFollowingStatus; any failure comes back
        // later through expertEventFlow.
        val swipe = ActionSwipeController(ActionSwipeController.SwipeButton.UnfollowExpert {
            viewModel.updateExpertFollowingStatus(it)
        })

        val itemTouchhelper = ItemTouchHelper(swipe)
        itemTouchhelper.attachToRecyclerView(binder!!.rvTopAnalysts)

        binder!!.rvTopAnalysts.adapter = adapter

        binder!!.rvTopAnalysts.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )

        // Each new list is diffed by the adapter, and only after it is committed does the list
        // scroll back to the top.
        viewModel.topAnalystsData
            .observe(viewLifecycleOwner) { data ->
                adapter.submitList(data) { binder?.rvTopAnalysts?.smoothScrollToPosition(0) }
            }

        // All three buttons open the same dialog class, differing only in FilterType, and show it
        // in childFragmentManager with no tag.
        binder!!.filterSector.setOnClickListener {
            TopAnalystsFilterDialog
                .newInstance(TopAnalystsFilterDialog.FilterType.SECTOR)
                .show(childFragmentManager, null)
        }
        binder!!.filterBenchmark.setOnClickListener {
            TopAnalystsFilterDialog
                .newInstance(TopAnalystsFilterDialog.FilterType.BENCHMARK)
                .show(childFragmentManager, null)
        }
        binder!!.filterPeriod.setOnClickListener {
            TopAnalystsFilterDialog
                .newInstance(TopAnalystsFilterDialog.FilterType.PERIOD)
                .show(childFragmentManager, null)
        }

        // This is collected in the view's lifecycleScope, not the fragment's. The last error
        // dialog is kept so onDestroyView can dismiss it.
        viewModel.expertEventFlow.onEach { event ->
            if (event is FollowExpertEvent.ErrorFollowing) {
                // Only ErrorFollowing events produce a dialog; every other event type is dropped
                // here.
                dialog = showExpertFollowingStatusErrorDialog(event)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed so it does not outlive the view; the reference itself is left in
        // place.
        dialog?.dismiss()
    }
}
