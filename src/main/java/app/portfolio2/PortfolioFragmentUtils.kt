/*
 * Fragment and binding extensions for the portfolio screen. showPositionDialog and changeShares
 * act only when a portfolio id is known, and hand the work to a dialog or to a coroutine on the
 * fragment's lifecycle scope. handleStockMenuItem maps a row's popup menu choice to reordering,
 * sharing, removal, share editing or note editing, and returns false for items it does not know.
 * setupPortfolioList configures the recycler view and wires the column, sort and header listeners
 * to the view lifecycle. It adds a decoration each time, so it should run once for each created
 * view.
 */
package app.portfolio2

import android.view.MenuItem
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.OpenTeldeMexFragmentDirections
import app.binding2.ReorderStocksDirection
import app.databinding.PortfolioFragmentBinding4
import androidx.lifecycle.Observer
import kotlinx.coroutines.launch
import com.welmebex.android.R
import com.welmebex.android.models.DynamicColumnEnum
import com.welmebex.android.models.PortfolioStockRow
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView
import com.welmebex.android.ui.customviews.sort.SortableImageView
import com.welmebex.android.ui.navigateWithDirections
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import com.welmebex.android.ui.shareStockLink
import composables.ButtonComposables
import logging.AppLogger

fun Fragment.showPositionDialog(viewModel: PortfolioViewModel, portfolioId: Int?, positionId: Int?, shares: Double?, requestCode: Int, enableMenu: Boolean) {
    // A null portfolio id shows no dialog.
    if (portfolioId != null) {
        val clickListener = ShowPortfolioDialogAction(this, requestCode, enableMenu, portfolioId)
        val valueCollector = PortfolioValueCollector(viewModel, portfolioId)

        // This is null before the portfolio model loads, and the dialog then gets a null portfolio
        // type.
        val value = viewModel.portfolioModel.value

        ButtonComposables.showEditPositionDialog(this, positionId, shares, value?.portfolioType, clickListener, valueCollector)
    }
}

fun Fragment.changeShares(viewModel: PortfolioViewModel, ticker: String, currentShares: Double?, portfolioId: Int?, price: Double) {
    AppLogger.debug("onChangeSharesClicked: $ticker, currentShares $currentShares")

    if (portfolioId == null) {
        return
    }

    // The coroutine is tied to the fragment's lifecycle, not to its view's lifecycle.
    lifecycleScope.launch { UpdateSharesFlow(this@changeShares, currentShares, ticker, viewModel, portfolioId, price).updateShares() }
}

fun Fragment.handleStockMenuItem(viewModel: PortfolioViewModel, item: PortfolioStockRow, menu: MenuItem, requestCode: Int, enableMenu: Boolean) : Boolean {
    when (menu.itemId) {
        R.id.menu_reorder_stocks -> {
            // Assumes portfolioId holds a value; a null value fails this cast.
            val portfolioId = (viewModel.portfolioId.value as Number).toInt()
            this.navigateWithDirections(requestCode, enableMenu, ReorderStocksDirection(portfolioId))
        }
        R.id.menu_share_stock -> {
            shareStockLink(
                item.ticker,
                item.type,
                item.price,
                item.currency,
                null
            )
        }
        // Removal runs in a coroutine, so the method returns true before the removal finishes.
        R.id.menu_remove_stock -> lifecycleScope.launch { removeFromPortfolio(this@handleStockMenuItem, item, viewModel) }

        R.id.menu_edit_shares -> {
            // The row's assetId is passed as the portfolio id, so a row with no asset id makes
            // changeShares return without doing anything.
            changeShares(viewModel, item.ticker, item.numOfShares, item.assetId, item.price)
        }

        R.id.menu_edit_note -> {
            // A row with no asset id still consumes the click but does not navigate.
            item.assetId?.let { assetId ->
                this.navigateWithDirections(
                    requestCode,
                    enableMenu,
                    OpenTeldeMexFragmentDirections(assetId)
                )
            }
        }

        else -> return false
    }

    // Every recognised item reports the click as consumed, even when its branch did nothing.
    return true
}

fun PortfolioFragmentBinding4.setupPortfolioList(frag: Fragment, portfolioViewModel: PortfolioViewModel, requestCode: Int, enableMenu: Boolean) {

    val list = recyclerView
    val linearLayoutManager = LinearLayoutManager(frag.requireContext())
    list.itemAnimator = null
    list.layoutManager = linearLayoutManager
    // Decorations add up, so calling this twice on one view draws double dividers.
    list.addItemDecoration(
        DividerItemDecoration(
            frag.requireContext(),
            DividerItemDecoration.VERTICAL
        )
    )
    // Each new column list rebuilds the header buttons, the adapter and the rows observer through
    // DetailedColumnsObserver.
    portfolioViewModel.distinctColumns.observe(
        frag.viewLifecycleOwner,
        DetailedColumnsObserver(requestCode, frag, this, portfolioViewModel, enableMenu).let { Observer<Any?> { value -> it(value) } }
    )

    (header.thirdText as SortableImageView).setOnClickListener { portfolioViewModel.toggleSort(DynamicColumnEnum.Symbol) }
    (header.accessory as ImageView).setOnClickListener(
        PortfolioTypeClickListener(requestCode, frag, portfolioViewModel, enableMenu))

    // The cast assumes that the header's second slot holds the coordinated scroll view.
    val scrollView = header.secondText as CoordinatedHorizontalScrollView
    // The header scroll view observes the view lifecycle, so it ends with the view.
    frag.viewLifecycleOwner.lifecycle.addObserver(scrollView)

    // Sort changes update the arrows on the headers that the column observer put into the
    // fragment's filter map.
    portfolioViewModel.detailedSortFilter.observe(
        frag.viewLifecycleOwner,
        PortfolioEventHandler(frag, 0).let { Observer<Any?> { value -> it(value) } }
    )

    fab.setOnClickListener(PortfolioFragmentClickListener(frag, 0))
}
