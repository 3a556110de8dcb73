/*
 * Shows the reading list screen: it composes ReadingListScreen with the Hilt-provided view model
 * and hands it callbacks for opening an article, opening a ticker list, handling the bookmark
 * button and popping the back stack.
 */
package com.welmebex.android.ui.news.readinglist

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.news3.OpenNewsNavigator
import app.news3.ReadingListFragmentBase
import app.news3.RemoveItemHandler
import app.news3.ReadingListScreen
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel as ReadingListItem
import navigation.TickerNavigator
import java.time.LocalDateTime

@AndroidEntryPoint
internal class ReadingListFragment : ReadingListFragmentBase() {
    val viewModel: ReadingListViewModel by viewModels()

    /**
     * Passed as the bookmark callback, so tapping a row's bookmark goes through RemoveItemHandler.
     */
    val onItemClick: (ReadingListItem) -> Unit = RemoveItemHandler(this)

    val onNavigate: (ReadingListItem) -> Unit = OpenNewsNavigator(this)

    @Composable
    override fun composeContent() {
        // now is read anew each time this content composes.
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
