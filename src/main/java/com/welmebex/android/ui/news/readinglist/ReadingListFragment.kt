package com.welmebex.android.ui.news.readinglist

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.news3.ReadingListFragmentBase
import app.news3.ReadingListScreen
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel as ReadingListItem
import navigation.TickerNavigator
import java.time.LocalDateTime

@AndroidEntryPoint
internal class ReadingListFragment : ReadingListFragmentBase() {
    private val viewModel: ReadingListViewModel by viewModels()

    /**
     * Kept as fields so each recomposition passes the same lambda instances.
     */
    val onItemClick: (ReadingListItem) -> Unit = {
        // Every row here is saved, so its bookmark takes it off the list.
        it.link?.let { link -> viewModel.provider.openLink(link) }
    }

    val onNavigate: (ReadingListItem) -> Unit = {
        navigateToArticle(it, NEWS_LOCATION_READING_LIST)
    }

    /**
     * Nothing is shared while the fragment is detached, since activity is null then.
     */
    val onShare: (ReadingListItem) -> Unit = {
        activity?.shareUrl(it.link)
    }

    @Composable
    override fun composeContent() {
        // The current time is read on every recomposition of this content, so the screen gets a
        // fresh reference time each time it redraws.
        ReadingListScreen(
            viewModel = viewModel,
            now = LocalDateTime.now(),
            openTopicList = TickerNavigator(R.id.readingListFragment, false, this),
            openNewsArticle = onNavigate,
            onBookmarkClicked = onItemClick,
            goBack = { findNavController().popBackStack() }
        )
    }
}
