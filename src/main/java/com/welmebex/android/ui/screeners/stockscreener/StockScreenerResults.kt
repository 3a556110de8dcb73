package com.welmebex.android.ui.screeners.stockscreener

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.portfolio.ScreenerPagingSource
import com.welmebex.android.models.StockScreenerItemModel
import fennofen.LambdaDispatcher
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/** LambdaDispatcher's kind for the stock screener's paging source (its last branch). */
private const val SCREENER_PAGING_SOURCE = 30

/** A paging source with the filters' current query, built by LambdaDispatcher's screener branch. */
private fun StockScreenerViewModel.newPagingSource() =
    LambdaDispatcher(this, SCREENER_PAGING_SOURCE).createPagingSource() as ScreenerPagingSource

/** The screener's rows under the current filters: a new pager each time the filters settle. */
val StockScreenerViewModel.pagedStocks: LiveData<PagingData<StockScreenerItemModel>>
    get() = pagedStocksCache ?: screenerResults.asFlow()
        .flatMapLatest { Pager(PagingConfig(pageSize = 10)) { newPagingSource() }.flow }
        .cachedIn(viewModelScope)
        .asLiveData()
        .also { pagedStocksCache = it }

/** The current screen as the request's filter conditions ("country=us", "sector=…"). */
fun StockScreenerViewModel.getCurrentState(): ArrayList<String> =
    ArrayList(newPagingSource().queryParams.toList())

/**
 * Shares the first page of results under the current filters as CSV text (ticker, company, price,
 * analyst price target, smart score).
 */
fun StockScreenerViewModel.export(activity: Activity) {
    viewModelScope.launch {
        val page = newPagingSource().load(PagingSource.LoadParams.Refresh(null, 10, false))
            as? PagingSource.LoadResult.Page ?: return@launch
        val csv = buildString {
            append("Ticker,Company,Price,Analyst price target,Smart score\n")
            page.data.forEach {
                append("${it.ticker},\"${it.companyName}\",${it.price ?: ""},")
                append("${it.analystPriceTarget ?: ""},${it.smartScore ?: ""}\n")
            }
        }
        val send = Intent(Intent.ACTION_SEND).setType("text/csv").putExtra(Intent.EXTRA_TEXT, csv)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
