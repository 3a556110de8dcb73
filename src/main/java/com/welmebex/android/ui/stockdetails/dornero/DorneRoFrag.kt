/*
 * Shows one portfolio holding's details and lets the user change its share count or purchase
 * price, or remove it. newInstance packs the portfolio id, ticker and holding into the arguments,
 * and lazy properties read them back. onViewCreated hands them to DorneRoViewModel.setParams and
 * then wires the click lambdas. Each lambda runs in lifecycleScope: it awaits a suspend dialog,
 * shows loading, calls the view model and toasts the outcome. A successful share change or removal
 * sends Unit on the parent-scoped StockDetailViewModel's refreshChannel. Between onStart and
 * onStop, a RefreshHoldingsDetailEvent reloads the data.
 */
package com.welmebex.android.ui.stockdetails.dornero

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.RefreshHoldingsDetailEvent
import com.welmebex.android.databinding.DorneRoFragBinding
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.getNumberInputDialog
import com.welmebex.android.ui.isLoading
import com.welmebex.android.ui.promptDeletePositionFromPortfolio
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class DorneRoFrag : Hilt_DorneRoFrag(R.layout.holding_details_frag) {

    val TAG = this::class.simpleName ?: "Unspecified"

    companion object {
        private const val PORT_ID_KEY = "PORTFOLIO_ID"
        private const val TICKER_KEY = "TICKER"
        private const val HOLDING_DATA_KEY = "HOLDING_DATA"

        /**
         * Use this factory to create the fragment. The lazy properties below read these keys with
         * !!, so a fragment without these arguments throws on the first access.
         */
        fun newInstance(
            portfolioId: Int,
            ticker: String,
            holdingData: DorneRoModel,
        ): DorneRoFrag {

            val bundle = Bundle().apply {
                putInt(PORT_ID_KEY, portfolioId)
                putString(TICKER_KEY, ticker)
                putParcelable(HOLDING_DATA_KEY, holdingData)
            }

            return DorneRoFrag().apply {
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var analytics: AnalyticProvider

    private val portfolioId: Int by lazy {
        arguments?.getInt(PORT_ID_KEY)!!
    }

    internal val ticker: String by lazy {
        arguments?.getString(TICKER_KEY)!!
    }

    private val holdingData: DorneRoModel by lazy {
        arguments?.getParcelable<DorneRoModel>(HOLDING_DATA_KEY)!!
    }

    internal val dorneRoViewModel: DorneRoViewModel by viewModels()
    /**
     * This view model is scoped to the parent fragment, so the parent and its other children share
     * the instance. requireParentFragment throws if this fragment has no parent fragment.
     */
    private val stockViewModel: StockDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    internal val binder: DorneRoFragBinding? by FragmentViewBindingProperty(DorneRoFragBinding::bind)

    private val onChangeShares: (View) -> Unit = { _: View ->
        lifecycleScope.launch {
            val num = this@DorneRoFrag.getNumberInputDialog(
                R.string.num_of_shares,
                R.string.enter_number_of_shares_hint)

            if (num == null) return@launch

            // itemId is a go-ahead flag. A nonzero count proceeds at once, but 0 means removal, so
            // the user must confirm through the same delete prompt used by onDeleteFromPortfolio.
            val itemId = when {
                num != 0.0 -> true
                else -> { // num == 0.0
                    val porName = dorneRoViewModel.portfolioName.value ?: ""
                    val isWatchList = dorneRoViewModel.isWatchlist.value ?: false
                    this@DorneRoFrag.promptDeletePositionFromPortfolio(ticker
                        , porName, isWatchList)
                }
            }

            // Cancelling the delete prompt ends here, before the loading state is shown.
            if (!itemId)
                return@launch

            binder?.root.isLoading(true)

            // The input is truncated, so 12.7 becomes changePortfolioShares(12) and -3.9 becomes
            // -3. Only exactly 0.0 takes the removal path.
            val success = when {
                num != 0.0 -> {
                    dorneRoViewModel.changePortfolioShares(num.toInt())
                }
                else -> {
                    dorneRoViewModel.removeStock()
                }
            }

            binder?.root.isLoading(false)

            // The success text uses num.toInt() even after a removal, so entering 0 toasts "shares
            // updated to 0".
            val result = when (success) {
                true -> "$ticker shares updated to ${num.toInt()}"
                else -> "Error updating shares for $ticker"
            }

            Toast.makeText(requireContext(), result, Toast.LENGTH_SHORT).show()

            // Notify StocksFrag to update its + icon
            updatePlusIconInStocksFrag(success)

        }
    }

    private val onChangePurchasePrice: (View) -> Unit = { _: View ->
        lifecycleScope.launch {

            val newPrice = this@DorneRoFrag.getNumberInputDialog(
                R.string.change_purchase_price_dialog_title,
                R.string.change_purchase_price_dialog_message,
                true
            )

            if (newPrice == null) {
                return@launch
            }

            // Written as a negated comparison, so zero, negative prices and NaN are all rejected.
            if (!(newPrice > 0.0)) {
                AlertDialog.Builder(requireContext(), R.style.customDialog)
                    .setTitle("Failed changing purchase price")
                    .setMessage("price must be larger than 0")
                    .setPositiveButton("Ok") { di, _ ->
                        di.dismiss()
                    }
                    .show()
                return@launch
            }

            binder?.root?.let {
                it.isLoading(true)
            }

            // Unlike the share and delete paths, a price change does not signal refreshChannel.
            val success = dorneRoViewModel.changePurchasePrice(newPrice)

            val result = when (success) {
                true -> "Changed purchase price successfully"
                else -> "Error changing purchase price"
            }

            Toast.makeText(requireContext(), result, Toast.LENGTH_SHORT).show()

            binder?.root?.let {
                it.isLoading(false)
            }
        }

    }

    private val onDeleteFromPortfolio: (View) -> Unit = { _: View ->
        lifecycleScope.launch {

            // Only the prompt text uses this fallback; "N/A" appears when the portfolio name has
            // not been loaded.
            val portName = dorneRoViewModel.portfolioName.value ?: "N/A"
            val isWatchList = dorneRoViewModel.isWatchlist.value ?: false

            val choice = this@DorneRoFrag.promptDeletePositionFromPortfolio(
                ticker,
                portName, isWatchList
            )

            if (!choice)
                return@launch

            binder?.root?.let { it.isLoading(true) }

            val success = dorneRoViewModel.removeStock()

            val result = when (success) {
                true -> "$ticker removed from portfolio"
                false -> "Error removing $ticker from portfolio"
            }
            Toast.makeText(requireContext(), result, Toast.LENGTH_SHORT).show()

            // Notify StocksFrag to update its + icon
            updatePlusIconInStocksFrag(success)

            binder?.root?.let { it.isLoading(false) }
        }
    }

    // Shows client errors as a toast while the fragment is resumed
    private val errorCallback: (String, Int?, Class<out NetworkResponse<*, *>>) -> Unit = { msg, _, _ ->
        activity?.runOnUiThread {
            // The callback is posted to the UI thread, so it may be invoked from any thread. If
            // the activity is null or the fragment is not resumed, the error is dropped silently.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                Toast.makeText(requireContext(), "Error: $msg", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Underlining marks the two values as tappable editors.
        binder!!.tvNumOfSharesValue.paintFlags =
            binder!!.tvNumOfSharesValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binder!!.tvPurchasePriceValue.paintFlags =
            binder!!.tvPurchasePriceValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        Log.d(TAG, "onViewCreated: stocksViewModel owner: $stockViewModel")

        // The parameters are set before the view model is given to the binding, so the layout is
        // bound to a view model that already knows its holding.
        dorneRoViewModel.setParams(portfolioId, ticker, holdingData)
        binder!!.viewModel = dorneRoViewModel

        binder!!.tvNumOfSharesValue.setOnClickListener(onChangeShares)
        binder!!.tvPurchasePriceValue.setOnClickListener(onChangePurchasePrice)
        binder!!.tvDeleteFromPortfolio.setOnClickListener(onDeleteFromPortfolio)

        // This registers the callback with the view model, which passes the error message as msg.
        // The other two arguments are ignored.
        dorneRoViewModel.setClientErrorCallback(errorCallback)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregistering in onStop, so events arrive only while the
        // fragment is started. EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * With the default posting thread mode, this runs on whichever thread posted the event.
     */
    @Subscribe
    fun onUpdateEvent(event: RefreshHoldingsDetailEvent) {
        dorneRoViewModel.refreshData()
    }

    override fun onResume() {
        // The screen is logged on every resume, including returns from other screens.
        analytics.logScreen(requireActivity(), R.string.holding_details_tab)
        super.onResume()
    }

    internal suspend fun updatePlusIconInStocksFrag(removalSuccess: Boolean) {
        // send suspends until the channel accepts the value, which delays the caller's remaining
        // steps, such as hiding the loading state in onDeleteFromPortfolio.
        if (removalSuccess) stockViewModel.refreshChannel.send(Unit)
    }

}
