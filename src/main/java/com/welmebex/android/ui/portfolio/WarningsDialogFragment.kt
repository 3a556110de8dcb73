/*
 * Shows portfolio warnings in a full-screen dialog, backed by a PortfolioViewModel that it shares
 * with a sibling MainNavFragment when one exists. The view model's warnings feed a list adapter
 * and toggle an empty-state label. Tapping a warning looks up the matching stock in the loaded
 * portfolio and navigates to its detail page.
 */
package com.welmebex.android.ui.portfolio

import android.app.Dialog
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
import com.welmebex.android.databinding.WarningsDialogFragmentBinding
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.models.PayloadState
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.main.MainNavFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WarningsDialogFragment : Hilt_WarningsDialogFragment() {

    val TAG = this::class.simpleName ?: "Unspecified"

    // Shares the view model with the sibling MainNavFragment, falling back to this fragment
    private val ownerProducer: () -> ViewModelStoreOwner = {
        requireParentFragment().childFragmentManager.fragments.firstOrNull { it is MainNavFragment }
            ?: this
    }

    /**
     * The producer runs on first access, in onViewCreated, so a parent fragment must exist by
     * then; without a MainNavFragment sibling, this dialog gets its own view model instance.
     */
    private val viewModel: PortfolioViewModel by viewModels(ownerProducer)

    private val binder by FragmentViewBindingProperty(WarningsDialogFragmentBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.warnings_dialog_fragment, container, false)
    }

    override fun getTheme() = R.style.FullscreenFragmentDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizes the window to the full display width and height in pixels, to go with the
        // fullscreen theme from getTheme.
        dialog?.window?.setLayout(
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels
        )
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(TAG, "onViewCreated: owner = ${viewModel.owner}, parent fragment: ${requireParentFragment()::class.simpleName}")

        val adapter = WarningsAdapter()

        binder!!.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            rvStockWarnings.apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
            }
        }

        // Each emission replaces the whole adapter list; the empty-state label is visible only
        // when the list is empty, e.g. zero warnings shows it and one or more hides it.
        viewModel.warnings.observe(viewLifecycleOwner) { warnings ->
            adapter.warningList = warnings
            binder?.tvNoWarnings?.isGone = warnings.isNotEmpty()
        }

        adapter.onItemClick = { ticker, view ->

            (viewModel.portfolioStocks.value as? PayloadState.SuccessPayload)?.payload?.let { items ->

                val stock = items.firstOrNull { it.tickerName == ticker }

                stock?.let {

                    // Funds have no stock detail page
                    if (stock.stockType?.toCondensedType() != StockTypeCondensed.FUND) {
                        val dorneRoModel = DorneRoModel(stock)
                        // A null portfolio id is sent as 0.
                        val portfolioId = viewModel.portfolioId.value ?: 0
                        val action = WarningsDialogFragmentDirections
                            .actionWarningsDialogFragmentToStockDetailFragemnt(
                                ticker, portfolioId, dorneRoModel, stock.stockType ?: StockTypeId.NONE)
                        findNavController().navigate(action)
                    }

                }
            }
        }
    }

}
