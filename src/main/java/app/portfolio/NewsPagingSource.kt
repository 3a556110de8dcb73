/*
 * Loads pages of news summary items for the Paging library, filtered by the optional symbol and
 * category passed to the request. Pages are fetched forward only, starting at 1. Each item gets a
 * running sequence number that continues across the pages of one source instance. getRefreshKey
 * returns null, so a refresh starts again from page 1 on a new source, whose counters begin at
 * zero.
 */
package app.portfolio

import android.accounts.NetworkErrorException
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.WelmeBexApi
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.BaseNewsListModel
import timber.log.Timber
import java.io.EOFException
import java.net.HttpURLConnection

class NewsPagingSource(
    private val welmebexApi: WelmeBexApi,
    private val symbol: String?,
    private val category: String?
) : PagingSource<Int, BaseNewsListModel.NewsListItemModel>() {

    companion object {
        /**
         * A page with fewer than 20 items ends paging; 20 is also the page size requested from the
         * API.
         */
        private const val PAGE_SIZE = 20
    }

    private val tag = NewsPagingSource::class.simpleName ?: "Unspecified"

    init {
        Timber.d("new paging source created")
    }

    // counters used to number items across pages
    private var loadedTotal = 0
    private var itemIndex = 0

    override fun getRefreshKey(state: PagingState<Int, BaseNewsListModel.NewsListItemModel>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BaseNewsListModel.NewsListItemModel> {
        val page = params.key ?: 1
        Timber.d("load for $page")
        return when (val response =
            welmebexApi.requestSummary(page, PAGE_SIZE, category = category, topic = symbol)) {
            is NetworkResponse.Success -> {
                val items = response.body.newsItems!!.map {
                    BaseNewsListModel.NewsListItemModel(it!!)
                }
                items.forEach {
                    // The index follows itemIndex alone. A first page of 20 gets 0..19, after
                    // which itemIndex is 20, so the second page starts at 20.
                    it.sequence = itemIndex++
                }
                loadedTotal += items.size

                // With 20 items on page 2, the next key is 3; 12 items give null and end the list.
                val nextKey = if (items.size < PAGE_SIZE) null else page + 1

                Log.d(tag, "load success: items count= ${items.size}}, example item: ${response.body.newsItems?.firstOrNull()}")

                // prevKey is always null, so the list only appends and never loads pages before
                // the first one fetched.
                LoadResult.Page(
                    data = items,
                    prevKey = null,
                    nextKey = nextKey
                )
            }
            is NetworkResponse.ServerError -> {
                Log.d(tag, "load server error: error code= ${response.code}}")
                // A 500 or 404 ends the feed as an empty terminal page; any other code fails with
                // a message naming page, code and body.
                if (response.code == HttpURLConnection.HTTP_INTERNAL_ERROR || response.code == HttpURLConnection.HTTP_NOT_FOUND) {
                    LoadResult.Page(emptyList(), null, null)
                } else {
                    LoadResult.Error(
                        NetworkErrorException(
                            StringBuilder("Server error on 'getNews'")
                                .append(" page=")
                                .append(page)
                                .append(", ")
                                .append("code=")
                                .append(response.code)
                                .append(", ")
                                .append("msg=")
                                .append(response.body)
                                .toString()
                        )
                    )
                }
            }
            is NetworkResponse.NetworkError -> {
                Log.e(tag, "load network error ", response.error)
                LoadResult.Error(response.error)
            }
            is NetworkResponse.UnknownError -> {
                // An EOFException is treated as the end of the feed, not as a failure.
                if (response.error is EOFException) {
                    Log.d(tag, "EOF exception means feed end")
                    LoadResult.Page(emptyList(), null, null)
                } else {
                    Log.e(tag, "load unknown error ", response.error)
                    LoadResult.Error(response.error)
                }
            }
        }
    }
}
