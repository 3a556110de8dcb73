package com.welmebex.android.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.WelmeBexApi
import app.portfolio.NewsPagingSource
import com.welmebex.android.models.BaseNewsListModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow

/**
 * The news of one topic (the topic screen opened from an article's topic chip), 20 a page from
 * page 1.
 */
class NewsTopicViewModel @AssistedInject constructor(
    @Assisted val topicSlug: String,
    val api: WelmeBexApi
) : ViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(topicSlug: String): NewsTopicViewModel
    }

    @Suppress("UNCHECKED_CAST")
    val pagingData: LiveData<PagingData<BaseNewsListModel>> =
        (Pager(PagingConfig(20), 1) { NewsPagingSource(api, topicSlug, null) }.flow
                as Flow<PagingData<BaseNewsListModel>>)
            .cachedIn(viewModelScope)
            .asLiveData()
}

/** Builds the topic screen's view model for its topic through the injected factory. */
class NewsTopicViewModelFactory(
    private val assistedFactory: NewsTopicViewModel.AssistedFactory,
    private val topicSlug: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        assistedFactory.create(topicSlug) as T
}
