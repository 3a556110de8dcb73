/*
 * Shows the portfolio positions held for the parent fragment's asset and routes each row action.
 * Both view models come from the parent fragment, so this fragment and its parent share the same
 * quote and position state. onViewCreated maps the parent's real-time quote into a price LiveData
 * and builds the adapter with the row callbacks. It then feeds the observed positions into the
 * adapter and binds the layout. Navigation callbacks wrap a NavigateDestinationLambda, while edit
 * and remove launch the suspending updateShares and removePortfolio extensions in lifecycleScope.
 */
package dornero

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import app.databinding.DorneRoBinding
import com.welmebex.android.models.PortfolioDorneRoModel
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel
import kotlinx.coroutines.launch

/**
 * A [androidx.fragment.app.Fragment] placed in a parent fragment to view the portfolio positions
 * held for the parent's asset.
 */
class DorneRoFragment : Analytics() {

    /**
     * Falls back to "Unspecified" only when simpleName returns null.
     */
    override val TAG = DorneRoFragment::class.simpleName ?: "Unspecified"

    // view models are scoped to the parent fragment
    val dorneRoViewModel: DorneRoViewModel by viewModels(
        ownerProducer = { this.requireParentFragment() }
    )

    /**
     * Supplies realTimeQuote for row prices and dynamicStockChange, whose lastPrice the edit and
     * remove flows send to the view model.
     */
    internal val stockDetailViewModel: StockDetailViewModel by viewModels(
        ownerProducer = { this.requireParentFragment() }
    )

    /**
     * Nullable, so onViewCreated asserts it with !!. The extension functions read it with ?. and
     * pass a possibly null root to setLoading.
     */
    val binder: DorneRoBinding? by FragmentViewBindingProperty(DorneRoBinding::bind)

    // triggered from the adapter
    private val holdingsAdapterListener: (PortfolioDorneRoModel) -> Unit = { model: PortfolioDorneRoModel ->
        findNavController().doIfCurrentDestination(R.id.stockDetailFragment, NavigateDestinationLambda(model, 0))
    }

    /**
     * Differs from holdingsAdapterListener only in kind 1, so this navigates with
     * OpenJalviRiaDirections instead of OpenTeldeMexFragmentDirections.
     */
    private val holdingsClickListener: (PortfolioDorneRoModel) -> Unit = { model: PortfolioDorneRoModel ->
        findNavController().doIfCurrentDestination(R.id.stockDetailFragment, NavigateDestinationLambda(model, 1))
    }

    private val refreshAction: (PortfolioDorneRoModel) -> Unit = { _: PortfolioDorneRoModel ->
    }

    /**
     * removePortfolio suspends while its dialog is open, so it runs in lifecycleScope, which
     * cancels it when the fragment's lifecycle is destroyed.
     */
    private val removeAction: (PortfolioDorneRoModel) -> Unit = { model: PortfolioDorneRoModel ->
        lifecycleScope.launch {
            removePortfolio(model)
        }
    }

    /**
     * Same pattern as removeAction, for the suspending share-count editor.
     */
    private val editAction: (PortfolioDorneRoModel) -> Unit = { model: PortfolioDorneRoModel ->
        lifecycleScope.launch {
            updateShares(model)
        }
    }

    /**
     * Only msg is shown; the error id and class arguments are ignored. runOnUiThread lets callers
     * invoke this off the main thread, and nothing is shown when the fragment has no activity.
     */
    private val toastCallback = { msg: String, errId: Int?, _: Class<*> ->
        this.activity?.runOnUiThread {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
        Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each quote emission is mapped, so a missing quote or price reaches the adapter as null.
        val priceLiveData = stockDetailViewModel.realTimeQuote.map(QuoteToPriceMapper)

        // changeNote and openJalviRia navigate, changeShares edits, deleteFromPortfolio removes,
        // and changePurchasePrice goes to refreshAction.
        val holdingsAdapter = DorneRoAdapter(priceLiveData, viewLifecycleOwner, changeShares = editAction, deleteFromPortfolio = removeAction, changeNote = holdingsAdapterListener, changePurchasePrice = refreshAction, openJalviRia = holdingsClickListener)
        // Tied to viewLifecycleOwner, so list submissions stop once the view is destroyed.
        dorneRoViewModel.positions.observe(viewLifecycleOwner) { holdingsAdapter.submitList(it) }

        with(binder!!) {
            holdingsList.apply {
                adapter = holdingsAdapter
                // A null animator makes list updates apply without item animations.
                itemAnimator = null
            }

            setViewModel(dorneRoViewModel)

        }

        // Messages from the provider are shown as short toasts via toastCallback.
        dorneRoViewModel.portfolioDetailDataProvider.bindListener(toastCallback)
        requireParentFragment().setFragmentResultListener("TriggerRefreshPortfolio") { _, _ ->
        }
    }

}
