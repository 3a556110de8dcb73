/*
 * Keeps the crypto screener's selected list-mode index and its sort state, and turns the sort
 * state into a stream of paged results. Each change to sortState, made by onSortChanged, cancels
 * the previous paging stream and starts one for the chosen column and direction, exposed as
 * LiveData for the screen. The selected index maps to a ListMode by its position in the enum.
 */
package com.welmebex.android.ui.screeners.crypto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.welmebex.android.R
import com.welmebex.android.ui.customviews.sort.SortDirection
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerFragment.ListMode
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.ApiErrorHandler
import app.portfolio.CryptoScreenerPagingSource
import com.welmebex.android.entities.PageSortDirection
import com.welmebex.android.models.CryptoScreenerModel
import app.portfolio.CryptoScreenerPagingSource.CryptoSortParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import app.api.WelmeBexApi
import resources.AppSettings
import app.binding.SwitchLambda

class CryptoScreenerViewModel(
    private val api: WelmeBexApi,
    settings: AppSettings,
) : ViewModel() {

    init {
        settings.userProfile.asLiveData()
    }

    /**
     * Both start at 0 and are separate holders; only selectedIndex feeds selectedIndexTitle.
     */
    val selectedIndexInput = MutableLiveData(0)
    val selectedIndex = MutableLiveData(0)

    /**
     * Index to mode by enum declaration order, so 0 is the first declared ListMode; an index
     * outside the enum throws ArrayIndexOutOfBoundsException when mapped.
     */
    val selectedIndexTitle = selectedIndex.map { ListMode.values()[it] }

    /**
     * Handed to every paging source as an (Int?) -> Unit callback.
     */
    val sortClickHandler = SwitchLambda(this, 0)

    /**
     * Pair of the sorted column's view id and its direction; the screen starts sorted by market
     * cap, descending.
     */
    val sortState = MutableStateFlow(
        Pair(
            R.id.cryptoScreenerColumnMarketCap,
            SortDirection.DESC
        )
    )
    val sortStateLiveData = sortState.asLiveData()

    /**
     * transformLatest cancels the running paging flow when a new sort pair arrives, so only the
     * newest sort's pages reach the adapter; MutableStateFlow drops a value equal to the current
     * one, so setting the same pair again starts no new stream.
     */
    val screenerResults = sortState.transformLatest {
        emitAll(api.getCryptoScreenerPagedStream(it.first, it.second.name))
    }.asLiveData()

    /**
     * A tap on a sortable column's header: the same column flips its direction, another column
     * sorts descending.
     */
    fun onSortChanged(columnId: Int) {
        // Example: from (marketCap, DESC), tapping market cap gives (marketCap, ASC), tapping it
        // again gives (marketCap, DESC), and tapping volume gives (volume, DESC). Any direction
        // other than DESC flips to DESC.
        val (column, direction) = sortState.value
        sortState.value = if (column == columnId) {
            columnId to if (direction == SortDirection.DESC) SortDirection.ASC else SortDirection.DESC
        } else {
            columnId to SortDirection.DESC
        }
    }

    /**
     * The crypto screener's pages sorted by the column whose header view was tapped (columns without a
     * sort key of their own sort by market cap) in the given direction, 10 coins a page; each page's
     * total count goes to the header (sortClickHandler sets selectedIndexInput).
     */
    private fun WelmeBexApi.getCryptoScreenerPagedStream(sortColumnId: Int, sortDirection: String): Flow<PagingData<CryptoScreenerModel>> {
        val column = when (sortColumnId) {
            R.id.cryptoScreenerColumnDominance -> CryptoSortParam.MARKET_CAP_DOMINANCE
            R.id.cryptoScreenerColumnChange24h -> CryptoSortParam.PRICE_CHANGE
            R.id.cryptoScreenerColumnVolume -> CryptoSortParam.VOLUME
            R.id.cryptoScreenerColumnChange7d -> CryptoSortParam.SEVEN_DAYS
            R.id.cryptoScreenerColumnChange1m -> CryptoSortParam.ONE_MONTH
            R.id.cryptoScreenerColumnChange3m -> CryptoSortParam.THREE_MONTH
            R.id.cryptoScreenerColumnChange6m -> CryptoSortParam.SIX_MONTH
            R.id.cryptoScreenerColumnChange1Y -> CryptoSortParam.ONE_YEAR
            R.id.cryptoScreenerColumnChangeYTD -> CryptoSortParam.YEAR_TO_DATE
            R.id.cryptoScreenerColumnChangeAllTime -> CryptoSortParam.ALL_TIME
            else -> CryptoSortParam.MARKET_CAP
        }
        // SortDirection's NONE has no request value; it sorts descending.
        val direction = PageSortDirection.entries.firstOrNull { it.name == sortDirection } ?: PageSortDirection.DESC
        // Page size 10 with initial key 1, so the first load receives key 1; the factory lambda
        // builds a new CryptoScreenerPagingSource whenever the Pager needs one, since a paging
        // source cannot be reused after invalidation.
        return Pager(PagingConfig(pageSize = 10), 1) {
            CryptoScreenerPagingSource(this, column, direction, ApiErrorHandler(), sortClickHandler as (Int?) -> Unit)
        }.flow
    }
}
