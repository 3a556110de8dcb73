/*
 * Full-screen dialog that lists the portfolio's upcoming events and opens stock details when a
 * ticker is tapped. Its PortfolioViewModel belongs to a MainNavFragment among the parent
 * fragment's children when one exists, otherwise to the dialog itself. The view model's
 * upcomingEventsEntity LiveData feeds the adapter and toggles the empty-state label. A tap looks
 * the ticker up in the loaded portfolio stocks and navigates to the detail screen unless the stock
 * is a fund.
 */
package com.welmebex.android.ui.portfolio

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmebex.android.R
import com.welmebex.android.databinding.UpcomingEventsDialogFragmentBinding
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.models.PayloadState
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.main.MainNavFragment

class UpcomingEventsDialogFragment : BaseDialogFragment() {

    val TAG = this::class.simpleName ?: "Unspecified"

    // Shares the view model of the sibling MainNavFragment when there is one
    private val ownerProducer: () -> ViewModelStoreOwner = {
        requireParentFragment()
            .childFragmentManager
            .fragments
            .firstOrNull { it is MainNavFragment } ?: this@UpcomingEventsDialogFragment
    }

    /**
     * ownerProducer runs on first access of viewModel, here in onViewCreated, so a parent fragment
     * must exist by then or requireParentFragment throws.
     */
    private val viewModel by viewModels<PortfolioViewModel>(ownerProducer)
    val eventsAdapter by lazy {UpcomingEventAdapter()}

    private val binder by FragmentViewBindingProperty(UpcomingEventsDialogFragmentBinding::bind)

    override fun getTheme() = R.style.FullscreenFragmentDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.upcoming_events_dialog_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logging viewModel.owner also creates the view model before the observers below.
        Log.d(TAG, "onViewCreated: owner = ${viewModel.owner}, parent fragment: ${requireParentFragment()::class.simpleName }")

        binder!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        with(binder!!.rvEventsContainer) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = eventsAdapter
        }

        // Bound to viewLifecycleOwner, so updates stop once the dialog's view is destroyed and
        // resume with a new view.
        viewModel.upcomingEventsEntity.observe(viewLifecycleOwner) {
            eventsAdapter.eventEntityList = it
            // The "no events" label is hidden whenever at least one event arrives and shown for an
            // empty list.
            binder?.tvNoEvents?.isGone = it.isNotEmpty()
        }

        // Taps are ignored until portfolioStocks holds a SuccessPayload with a non-null payload;
        // loading or error states do nothing.
        eventsAdapter.goToStockDetails = { ticker, holderView ->

            viewModel.portfolioStocks.value?.let {
                (it as? PayloadState.SuccessPayload)?.payload?.let { stocks ->

                    val stock = stocks.first { ticker == it.tickerName }

                    // Fund stocks are not opened; a stock with no type counts as non-fund and is
                    // passed on as StockTypeId.NONE.
                    if (stock.stockType?.toCondensedType() != StockTypeCondensed.FUND) {
                        val model = DorneRoModel(stock)
                        // If no portfolio id has been loaded yet, 0 is sent as the portfolio id.
                        val portId = viewModel.portfolioId.value ?: 0

                        findNavController().navigate(
                            UpcomingEventsDialogFragmentDirections
                                .actionUpcomingEventsDialogFragmentToStockDetailFragemnt(
                                    ticker,
                                    portId,
                                    model,
                                    stockType = stock.stockType ?: StockTypeId.NONE
                                )
                        )
                    }
                }
            }
        }
    }
}
