package com.welmebex.android.providers

import androidx.paging.PagingSource
import com.welmebex.android.models.BaseNewsListModel

// Creates a news search paging source for the given tickers
internal class NewsSearchDataSourceFactory(
    private val impl: PortfolioDetailDataProviderImpl,
    private val tickers: String
) : () -> PagingSource<Int, BaseNewsListModel> {

    /**
     * Builds a new source on every call, because a PagingSource cannot be reused once invalidated.
     */
    override fun invoke(): PagingSource<Int, BaseNewsListModel> =
        NewsSearchDataSource(
            tickersToSearch = tickers,
            api = impl.api
        )
}
