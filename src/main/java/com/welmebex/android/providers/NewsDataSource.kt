/*
 * Pages news items for a topic and category from the API into Paging 3, one page per load call,
 * numbering pages from 1. Each successful page is wrapped as list items and stamped with a running
 * position taken from totalLoaded, so that count grows across loads of the same instance and
 * starts at zero for a new one. A server 404 or 500, or an EOF while reading, ends the feed with
 * an empty page; other failures surface as LoadResult.Error.
 */
package com.welmebex.android.providers

import android.accounts.NetworkErrorException
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.networking.WelmeBexApi
import java.io.EOFException
import javax.inject.Inject

class NewsDataSource @Inject constructor(
    @WelmebexApi val welmebexApi: WelmeBexApi,
    val topic: String?,
    val category: String?
) : PagingSource<Int, BaseNewsListModel>() {
    private var pageIndex = 0
    /**
     * Number of items handed out so far by this instance, used as the offset for the next page's
     * originalIndex values.
     */
    private var totalLoaded = 0
    val TAG = this.javaClass.kotlin.simpleName ?: "Unspecified"

    override fun getRefreshKey(state: PagingState<Int, BaseNewsListModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BaseNewsListModel> {
        // A missing key, as on the first load, means page 1.
        val key = params.key ?: 1

        // The category value is sent as the top20 parameter of searchNewsItems.
        return when (val response = welmebexApi.searchNewsItems(key, topic = topic, top20 = category)) {
            is NetworkResponse.Success -> {
                // The list and each element are asserted non-null, so a success body with a null
                // list or null item throws out of load instead of becoming a LoadResult.Error;
                // nextKey is key+1 even when the list is empty.
                response.body.newsItems!!.run {
                    map { BaseNewsListModel.NewsListItemModel(it!!) }.apply {
                        // Positions continue across pages: after 20 items, a 10-item page gets
                        // originalIndex 20 to 29 and totalLoaded becomes 30.
                        forEachIndexed { i, item -> item.originalIndex = totalLoaded + i }
                        totalLoaded += count()
                        Log.d(TAG, "load success: items count= ${count()}}, example item: ${response.body.newsItems?.firstOrNull()}")
                        }.let { LoadResult.Page<Int, BaseNewsListModel>(it, null, key+1) } }
            }

            is NetworkResponse.ServerError -> {
                Log.d(TAG, "load server error: error code= ${response.code}}")
                when (response.code) {
                    // 404 and 500 end paging with an empty page and no next key; any other code is
                    // reported as an error.
                    404, 500 -> LoadResult.Page(emptyList(), null, null)
                    else -> {
                        LoadResult.Error(NetworkErrorException("Server error on 'getNews' page=" +
                                "$key, code=${response.code}, msg=${response.body}"))
                    }
                }
            }

            is NetworkResponse.NetworkError -> {
                Log.e(TAG, "load network error ", response.error)
                LoadResult.Error(response.error)
            }

            is NetworkResponse.UnknownError -> {
                // An EOF while reading the body is taken as the end of the feed rather than a
                // failure.
                if (response.error is EOFException) {
                    Log.d(TAG, "EOF exception means feed end")
                    LoadResult.Page(emptyList(), null, null)
                } else {
                    Log.e(TAG, "load unknown error ", response.error)
                    LoadResult.Error(response.error)
                }
            }
        }
    }
}
