/*
 * Pages news summaries matching a search query and topic into Paging 3, asking requestSummary for
 * page numbers starting at 1 with a fixed second argument of 20. Each item of a successful page
 * gets a sequence number from pageIndex, which keeps counting across every load of the same
 * instance, while totalLoaded tracks the running item count. An empty page stops paging, as do a
 * server 500 and an unknown error with code 404 or 500, each giving an empty page; other failures
 * are returned as LoadResult.Error.
 */
package com.welmebex.android.providers

import android.accounts.NetworkErrorException
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.BaseNewsListModel
import app.api.WelmeBexApi
import javax.inject.Inject

class NewsSearchDataSource @Inject constructor(
    @WelmebexApi val welmebexApi: WelmeBexApi,
    val searchQuery: String? = null,
    val topic: String? = null
) : PagingSource<Int, BaseNewsListModel>() {

    /**
     * Next sequence number to assign, incremented once per item, so numbers never repeat within
     * this instance.
     */
    private var pageIndex = 0
    private var totalLoaded = 0
    val TAG = this.javaClass.kotlin.simpleName ?: "Unspecified"

    /**
     * A refresh always starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, BaseNewsListModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BaseNewsListModel> {
        // No key means the first load, which asks for page 1.
        val key = params.key ?: 1

        // searchQuery is sent as search and topic as topic; either may be null.
        return when (val response = welmebexApi.requestSummary(key, 20, search = searchQuery, topic = topic)) {
            is NetworkResponse.Success -> {
                // Null list or null element assertions throw from load rather than producing
                // LoadResult.Error; the next key is key+1 unless the page came back empty, in
                // which case null stops paging.
                response.body.newsItems!!.run {
                    map { BaseNewsListModel.NewsListItemModel(it!!) }.apply {
                        // With pageIndex at 40, a page of 3 items gets sequence 40, 41 and 42 and
                        // leaves pageIndex at 43.
                        forEach { it.sequence = pageIndex++ }
                        totalLoaded += count()
                        Log.d(TAG, "load success: items count= ${count()}}, example item: ${response.body.newsItems?.firstOrNull()}")
                        }.let { LoadResult.Page<Int, BaseNewsListModel>(it, null,
                        take(count()).count().run { if (this == 0) null else key +1 }) } }
            }

            is NetworkResponse.ServerError -> {
                // Only 500 is treated as the end of results here; every other server code becomes
                // an error.
                when (response.code) {
                    500 -> {
                        Log.d(TAG, "load server error: error code= ${response.code}}")
                        LoadResult.Page(emptyList(), null, null)
                    }
                    else -> {
                        LoadResult.Error(NetworkErrorException("Server error on 'searchNewsItems' page=" +
                                "$key, code=${response.code}, msg=${response.body}"))
                    }
                }
            }

            is NetworkResponse.NetworkError -> {
                Log.e(TAG, "load network error ", response.error)
                LoadResult.Error(response.error)
            }

            is NetworkResponse.UnknownError -> {
                // For unknown errors the response code decides: 404 or 500 ends paging quietly
                // with an empty page.
                when (response.code) {
                    404, 500 -> {
                        Log.e(TAG, "load unknown error - known types. end of paging", response.error)
                        LoadResult.Page(emptyList(), null, null)
                    }
                    else -> {
                        Log.e(TAG, "load unknown error ", response.error)
                        LoadResult.Error(response.error)
                    }
                }
            }
        }
    }
}
