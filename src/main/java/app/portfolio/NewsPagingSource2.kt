/*
 * Pages news list items for a topic or search query, keyed by page number from 1. Each load
 * fetches one internal page through loadNewsPage. When a stock symbol is set and the first page is
 * short or stale, it merges in external stock news from loadStockNews, dropping duplicate links
 * and items older than six months, then re-sorts. The fields pageIndex, loadedCount and
 * fallbackLoaded keep their values between load calls, so one instance tracks one paging run. A
 * completely empty first page for a topic retries once with fallbackTopic.
 */
package app.portfolio

import android.accounts.NetworkErrorException
import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.LockType
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import com.welmebex.android.models.NewsType
import com.welmebex.android.network.responses.GetStockNewsResponse
import comparators.ChartEntryComparator
import java.time.LocalDate
import java.time.LocalDateTime
import logging.AppLogger

internal class NewsPagingSource2 (
    private val api: WelmeBexApi,
    private val searchQuery: String? = null,
    private val topic: String? = null,
    val stockSymbol: String? = null,
    private val minItemsThreshold: Int = 3,
    private val staleDays: Int = 7,
    val fallbackTopic: String? = null
) : PagingSource<Int, NewsListItemModel>() {

    /**
     * Turns the stock news response into public NON_ORIGINAL items, upgrading http links to https.
     * A null body or null news list gives an empty list.
     */
    private suspend fun loadStockNews(ticker: String): List<NewsListItemModel> {
        val newsLocation = "stocknews.example/news"
        return api.getStockNews(ticker)
            .getBodyOrReport<GetStockNewsResponse?>(logger = { url, msg, ex ->
                logExternalNewsError(url, msg, ex)
            })?.news?.map {
                val title = it.title
                val source = it.siteName
                val publicationDate = it.addedOn
                var uuid: String? = null

                val url = it.url?.replace("http://", "https://")
                // populate the uuid or if the content is external, indicate that
                if (it.url?.contains(newsLocation) == true) {
                    val uri = Uri.parse(it.url)
                    // Checking for a first segment keeps last() from throwing on a path with no
                    // segments, so uuid is set only for such links that have a path.
                    if (uri.pathSegments.firstOrNull() != null) {
                        uuid = uri.pathSegments.last()
                    }
                }

                NewsListItemModel(
                    null,
                    title,
                    source,
                    publicationDate,
                    null,
                    null,
                    url,
                    uuid,
                    NewsType.NON_ORIGINAL,
                    LockType.Public,
                    promotedCompany = null
                )
            } ?: emptyList()
    }

    private suspend fun loadNewsPage(
        page: Int,
        query: String?,
        topic: String?
    ): LoadResult<Int, NewsListItemModel> {

        // Requests 20 items per page. On success each item's position is loadedCount plus its
        // index, so with loadedCount 20 the fourth item gets 23. An empty page ends paging because
        // nextKey is null.
        val result = api.requestSummary(
            page = page,
            itemsPerPage = 20,
            search = query,
            topic = topic
        )

        return when (result) {
            is NetworkResponse.Success -> {
                val results = result.body.newsItems.mapIndexed { i, item ->
                    NewsListItemModel(item).apply {
                        position = loadedCount + i
                    }
                }
                LoadResult.Page(
                    data = results,
                    prevKey = null,
                    nextKey = if (results.isEmpty()) null else page + 1
                )
            }

            is NetworkResponse.ServerError -> {
                // A 404 or 500 is treated as the end of the data, not as an error.
                if (result.code == 404 || result.code == 500)
                    LoadResult.Page(emptyList(), null, null)
                else {
                    val s = "Server error on 'searchNewsItems' page=$page, code=${result.code}, msg=${result.body}"
                    LoadResult.Error(NetworkErrorException(s))
                }
            }

            is NetworkResponse.NetworkError ->
                result.error.let {
                    LoadResult.Error(it)
                }

            is NetworkResponse.UnknownError ->
                if (result.code == 404 || result.code == 500)
                    LoadResult.Page(emptyList(), null, null)
                else
                    result.error.let {
                        LoadResult.Error(it)
                    }

            else -> LoadResult.Error(RuntimeException("something went wrong"))
        }
    }

    /**
     * Counts only pages that returned a next key, so pageIndex == 0 below means the first page of
     * this run.
     */
    private var pageIndex = 0
    /**
     * Running total of emitted items, used to offset positions in loadNewsPage.
     */
    private var loadedCount = 0
    private var fallbackLoaded = false

    // only grab items from the API that have been published within this timeframe
    private val cutoffDate = LocalDateTime.now().minusMonths(6)

    /**
     * load never sets prevKey, so the refresh key is nextKey minus one; nextKey 4 gives 3. A last
     * page has neither key and yields null.
     */
    override fun getRefreshKey(state: PagingState<Int, NewsListItemModel>): Int? {
        return state.anchorPosition?.let { anchor ->
            val closest = state.closestPageToPosition(anchor)
            closest?.prevKey?.plus(1) ?: closest?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsListItemModel> {
        val page = params.key ?: 1

        // With neither topic nor query there is nothing to request, so this returns an empty page
        // with no keys.
        if (topic == null && searchQuery == null) {
            AppLogger.log("the data source has no topic or search query, showing empty list")
            return LoadResult.Page(emptyList(), null, null)
        }

        var internalResults = listOf<NewsListItemModel>()
        val itemsOut = arrayListOf<NewsListItemModel>()

        // if user has chosen a topic, but the topic has come up blank, use the fallback
        val topic = if (topic != null && fallbackTopic != null && fallbackLoaded)
            fallbackTopic
        else
            topic

        AppLogger.log("load data for query = $searchQuery, topic = $topic")

        val loadResult = loadNewsPage(page, searchQuery, topic)

        if (loadResult is LoadResult.Page) {
            internalResults = loadResult.data
            itemsOut.addAll(internalResults)
        } else {
            AppLogger.log("load error")
            // Errors return unchanged, skipping the external merge and the counter updates.
            return loadResult
        }

        // if the stock symbol is provided, the news needs to support the external fetch
        if (stockSymbol != null) {
            // if it's the first page and there are at most N results
            // or if it's the first page and the most recent news was stale
            // then fetch the external news again
            val meetsExternalThreshold = internalResults.size <= minItemsThreshold && pageIndex == 0
            // Items without a date count as LocalDateTime.MIN for the max. If the list is empty or
            // the newest item has no date, lastItemDate is null and the page counts as stale. With
            // staleDays 7, a newest item from 10 days ago is stale.
            val lastItemDate = internalResults.run {
                maxByOrNull { it.date ?: LocalDateTime.MIN }?.date?.toLocalDate()
            }
            val lastItemIsStale = pageIndex == 0 && (lastItemDate == null || lastItemDate.isBefore(LocalDate.now().minusDays(staleDays.toLong())))

            if (meetsExternalThreshold || lastItemIsStale) {

                AppLogger.log("load - meets external news condition, try load and add")

                val externalNews = loadStockNews(stockSymbol).filter {
                    // Duplicates are checked by link against internal items only. External items
                    // with no date fail the cutoff test and are dropped.
                    val noDupes = internalResults.none { item -> it.link == item.link }
                    it.date?.isAfter(cutoffDate) == true && noDupes
                }

                itemsOut.apply {
                    addAll(externalNews)
                    sortWith(ChartEntryComparator(12))
                    // After sorting, positions are renumbered from 0, replacing the
                    // loadedCount-based positions set in loadNewsPage.
                    forEachIndexed { index, item ->
                        item.position = index
                    }
                }
            }
        }

        // Added before branching, so the empty page that triggers the fallback retry adds nothing.
        loadedCount += itemsOut.size

        // first page, nothing returned from api
        if (pageIndex == 0 && loadResult.nextKey == null && itemsOut.isEmpty()) {
            AppLogger.log("load completely empty results")
            // if the user has selected a topic, is there a fallback available?
            if (this.topic != null && this.fallbackTopic != null && !fallbackLoaded) {
                fallbackLoaded = true
                AppLogger.log("loading fallback topic")
                // The recursive call reuses the same params and ends because fallbackLoaded is
                // already true. Without a fallback, control falls through to the empty page at the
                // end.
                return load(params)
            }
        } else if (loadResult.nextKey == null) {
            // have no more results to fetch
            AppLogger.log("load end of pagination at $pageIndex")
            return LoadResult.Page(itemsOut, null, null)
        } else {
            AppLogger.log("load new page $pageIndex")
            // Incremented only when another page follows, so the external merge is considered for
            // the first page alone.
            pageIndex++
            return LoadResult.Page(itemsOut, null, page + 1)
        }

        return LoadResult.Page(itemsOut, null, null)
    }
}
