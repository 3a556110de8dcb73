/*
 * Loads one news article for display and publishes its article, author and topic data as LiveData.
 * Dagger assisted injection supplies slug, id and list item when the instance is built, and
 * provideFactory wraps that for ViewModelProvider. Loading starts from init in a viewModelScope
 * coroutine: a preview built from the list item is posted first, then the fetched article replaces
 * it. Response handling goes to onResponse, which is delegated to ApiErrorHandler.
 */
package com.welmebex.android.ui.news

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.AuthorDetails
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import com.welmebex.android.models.NewsArticleModel
import com.welmebex.android.models.NewsTopic
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class NewsArticleViewModel @AssistedInject constructor(
    @Assisted val slug: String?,
    @Assisted val id: Int?,
    @Assisted val newsItem: NewsListItemModel?,
    @WelmebexApi val api: WelmeBexApi
) : ViewModel(), NetworkCallback by ApiErrorHandler() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            slug: String?,
            id: Int?,
            newsItem: NewsListItemModel?
        ): NewsArticleViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            slug: String?,
            id: Int?,
            newsItem: NewsListItemModel?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is not consulted; the assisted-created instance is returned under an
            // unchecked cast.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    slug, id, newsItem
                ) as T
            }
        }
    }

    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Exposed read-only; the code below casts each field back to MutableLiveData to post values.
     */
    val articleItem: LiveData<NewsArticleModel> = MutableLiveData()
    val authorItem: LiveData<AuthorDetails> = MutableLiveData()
    val topics: LiveData<List<NewsTopic>> = MutableLiveData()

    init {
        setArticleId(id, slug, newsItem)
    }

    /**
     * Gives false both when the posted list is null, as when the article has no topics, and when
     * it is empty.
     */
    val hasTopics: LiveData<Boolean> = topics.map { !it.isNullOrEmpty() }

    private fun setArticleId(
        id: Int? = null,
        slug: String? = null,
        newsItem: NewsListItemModel? = null
    ) =
        viewModelScope.launch {
            // With all three inputs null nothing is posted, so every LiveData stays without a
            // value.
            if (id == null && slug == null && newsItem == null) return@launch
            Log.d(TAG, "setArticleId: id = $id, slug = $slug")
            // Show the list item's data right away while the full article loads
            newsItem?.let { model ->
                (articleItem as MutableLiveData<NewsArticleModel>).postValue(
                    NewsArticleModel(
                        model
                    )
                )
                (authorItem as MutableLiveData<AuthorDetails>).postValue(
                    AuthorDetails(
                        model
                    )
                )
            }
            // Prefer the list item's id, then the given id, then the slug
            val res = when {
                // The list item wins even when id is also given: newsItem.id 7 with id 9 fetches
                // article 7. newsItem.id must be non-null here.
                newsItem != null -> api.getNewsArticleById(newsItem.id!!)
                id != null -> api.getNewsArticleById(id)
                slug != null -> api.getNewsArticleBySlug(slug)
                else -> return@launch
            }.getBodyOrReport { response ->
                onResponse(TAG, response, "getNewsArticle")
            }

            // On a null body the preview values from newsItem stay and topics is never set.
            if (res == null) return@launch

            (articleItem as MutableLiveData<NewsArticleModel>).postValue(NewsArticleModel(res))
            (authorItem as MutableLiveData<AuthorDetails>).postValue(AuthorDetails(res))
            (topics as MutableLiveData<List<NewsTopic>>).postValue(
                res.data?.topics?.filterNotNull()?.map {
                    // Each non-null topic must convert, since a null result from fromTopic is
                    // asserted away.
                    NewsTopic.fromTopic(it)!!
                }
            )

        }
}
