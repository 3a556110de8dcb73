/*
 * Fills a lazy list from the reading list state. An empty list yields a single placeholder item, a
 * non-empty list yields one news row per entry, and a null list adds nothing. Each row gets the
 * shared view model, timestamp, modifiers and click callbacks.
 */
package app.news3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.news.readinglist.ReadingListViewModel
import java.time.LocalDateTime

internal class NewsListLazyContent(
    private val readingListState: State<List<BaseNewsListModel.NewsListItemModel>?>,
    private val columnScope: ColumnScope,
    private val onNewsClick: (BaseNewsListModel.NewsListItemModel) -> Unit,
    private val viewModel: ReadingListViewModel,
    private val now: LocalDateTime,
    private val modifier: Modifier,
    private val itemModifier: Modifier,
    private val onTickerClick: (String) -> Unit,
    private val onOpen: (BaseNewsListModel.NewsListItemModel) -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // The state is read once, so both branches see the same snapshot of the list.
        val list = readingListState.value
        // A null list makes this check false, so the else branch runs, and its safe call skips the
        // loop.
        if (list?.isEmpty() == true) {
            // The placeholder uses a fixed key and content type, which keeps it apart from the
            // link-keyed news rows.
            scope.item(key = "no_data", contentType = "no_data") {
                EmptyReadingListContent(columnScope).run { invoke() }
            }
        } else {
            list?.forEachIndexed { i, item ->
                scope.item(key = item.link, contentType = "news") {
                    // The row content is built and invoked right away inside the item block, with
                    // onNewsClick used for item clicks and onOpen used for the row's own click.
                    ReadingListItemContent(
                        position = i,
                        item = item,
                        onItemClick = onNewsClick,
                        viewModel = viewModel,
                        timestamp = now,
                        rowModifier = modifier,
                        selectionModifier = itemModifier,
                        onTickerClick = onTickerClick,
                        onClick = onOpen
                    ).run { invoke() }
                }
            }
        }
    }
}
