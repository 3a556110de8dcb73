/*
 * Renders one reading-list entry inside a lazy list, choosing the row layout by position and
 * adding a fixed spacer after it. The item goes to the row's onBookmarkClicked through
 * onItemClick, while a tap on the whole row calls onClick with the same item. The view model is
 * read only for its isDebug flag, which sets the row badge.
 */
package app.news3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import com.welmebex.android.ui.news.readinglist.ReadingListViewModel
import java.time.LocalDateTime

/**
 * rowModifier is used only at position 0 and selectionModifier only at every other position.
 */
internal class ReadingListItemContent(
    private val position: Int,
    private val item: NewsListItemModel,
    private val onItemClick: (NewsListItemModel) -> Unit,
    private val viewModel: ReadingListViewModel,

    private val timestamp: LocalDateTime,
    private val rowModifier: Modifier,
    private val selectionModifier: Modifier,
    private val onTickerClick: (String) -> Unit,
    private val onClick: (NewsListItemModel) -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke() {

        // Only the first position gets the large row, which takes no onTickerClick, so the top item
        // shows no ticker chips.
        if (position == 0) {
            NewsRowLarge(
                model = item,
                onBookmarkClicked = onItemClick,
                isBadged = viewModel.isDebug,
                now = timestamp,
                modifier = rowModifier.clickable { onClick(item) }
            )

        } else {

            NewsRow(
                model = item,
                onBookmarkClicked = onItemClick,
                onTickerClick = onTickerClick,
                isBadged = viewModel.isDebug,
                now = timestamp,
                modifier = selectionModifier.clickable { onClick(item) }
            )
        }
        // The spacer follows both branches, so every item, including the last, is followed by
        // itemSpacing.
        Spacer(modifier = Modifier.size(Dimens.itemSpacing))
    }
}
