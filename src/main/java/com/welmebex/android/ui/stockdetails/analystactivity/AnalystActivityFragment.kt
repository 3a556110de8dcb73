/*
 * Shows the analyst activity list for one stock ticker and lets the user filter it. The ticker
 * comes from the fragment arguments and is handed to the view model in onViewCreated. The view
 * model's filteredExperts feeds the list adapter. Filter header taps open dialogs in the child
 * fragment manager only for premium users; other users, and the upgrade button, are sent to the
 * subscription screen instead.
 */
package com.welmebex.android.ui.stockdetails.analystactivity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmebex.android.R
import com.welmebex.android.databinding.AnalystActivityFragmentBinding
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.openIdeaSubscriptionFragment
import com.welmebex.android.ui.stockdetails.StockDetailFragemntDirections
import com.welmebex.android.ui.stockdetails.analystactivity.filters.FilterDialog
import com.welmebex.android.ui.stockdetails.analystactivity.filters.SelectedGroupDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AnalystActivityFragment : Hilt_AnalystActivityFragment(R.layout.analyst_activity_fragment) {

    @Inject
    lateinit var analytics: AnalyticProvider

    private val binder by FragmentViewBindingProperty(AnalystActivityFragmentBinding::bind)

    val viewModel: AnalystActivityViewModel by viewModels()

    /**
     * Falls back to a fixed label when the class has no simple name.
     */
    val TAG = "${this::class.simpleName ?: "Unspecified"}"


    /**
     * Lazy, so arguments are read on first use in onViewCreated. A missing TICKER entry gives an
     * empty string. If the fragment was created without arguments, requireArguments throws.
     */
    private val ticker by lazy {
        requireArguments().getString(TICKER) ?: ""
    }

    companion object {

        const val TICKER = "TICKER"

        /**
         * Stores the ticker under the TICKER key, which is where the lazy ticker property reads it
         * back.
         */
        fun newInstance(ticker: String): AnalystActivityFragment {
            val fragment = AnalystActivityFragment()
            val bundle = Bundle()
            bundle.putString(TICKER, ticker)
            fragment.arguments = bundle
            return fragment
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only writes a debug log and has no effect on navigation.
        if (findNavController().previousBackStackEntry != null) {
            Log.d(TAG, "onViewCreated: last")
        }

        // Setting the lifecycle owner lets LiveData bound in the layout update with the view's
        // lifecycle.
        binder!!.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }

        // Runs on every view creation, so a recreated view passes the ticker to the view model
        // again.
        viewModel.setTicker(ticker)

        val adapter = ExpertListAdapter()

        with(binder!!.rvExperts) {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        // Null items are ignored. Navigation goes through the parent nav controller, wrapped in
        // doIfCurrentDestination keyed to the stock detail destination.
        adapter.setOnItemClick {
            it?.let { parcelableItem ->

                val action =
                    StockDetailFragemntDirections.actionStockDetailFragemntToFennoFenProfileFragment(
                        parcelableItem
                    )
                findParentNavController().doIfCurrentDestination(R.id.stockDetailFragment) {
                    navigate(action)
                }
            }
        }

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed. Each
        // emission replaces the adapter's list.
        viewModel.filteredExperts.observe(viewLifecycleOwner,
            Observer { adapter.submitList(it) })

        // The three rating filters differ only in their FilterTypes value and dialog tag.
        binder!!.analystRatingsFilterHeader.filterPosition.setOnClickListener {

            doIfPremium {
                FilterDialog.newInstance(FilterDialog.FilterTypes.POSITION)
                    .show(childFragmentManager, "position_filter")
            }
        }

        binder!!.analystRatingsFilterHeader.filterAction.setOnClickListener {
            doIfPremium {
                FilterDialog.newInstance(FilterDialog.FilterTypes.ACTION)
                    .show(childFragmentManager, "action_filter")
            }
        }
        binder!!.analystRatingsFilterHeader.filterRanking.setOnClickListener {
            doIfPremium {
                FilterDialog.newInstance(FilterDialog.FilterTypes.RANK)
                    .show(childFragmentManager, "rank_filter")
            }
        }

        // The analytics event is logged before the premium check, so taps by non-premium users are
        // counted too.
        binder!!.analystFilterHeader.filterAnalystGroup.setOnClickListener {
            analytics.logEvent(R.string.filter_showing_analyst_activity_tab)

            doIfPremium {

                // The dialog receives the view model's analystGroupFilter directly.
                SelectedGroupDialog(viewModel.analystGroupFilter)
                    .show(childFragmentManager, "analyst_group_filter")
            }
        }

        // Opens the subscription screen whatever the user's premium state.
        binder!!.analystRatingsFilterHeader.btnUpgrade.setOnClickListener {
            analytics.logEvent(R.string.upgradenow_button_analyst_activity_tab)

            purchaseMembership()
        }
    }

    override fun onResume() {
        // Logged on every resume, before calling super.
        analytics.logScreen(requireActivity(), R.string.analyst_activity_tab)
        super.onResume()
    }

    // Runs the block for premium users, otherwise opens the subscription screen
    private inline fun doIfPremium(block: () -> Unit) {
        // A null value, such as before premium status has loaded, counts as non-premium and opens
        // the subscription screen.
        if (viewModel.isPremiumUser.value == true) {
            block()
        } else {
            purchaseMembership()
        }
    }

    private fun purchaseMembership() {
        // Passes the current promo type value, which may be null.
        this.openIdeaSubscriptionFragment(IdeaModel.ADVANCED_RESEARCH, R.id.stockDetailFragment, true, viewModel.currentPromoType.value)
    }
}
