/*
 * Holds the reading list screen's view model, current time and callbacks, and renders
 * ReadingListScreen with them whenever a composer invokes it.
 */
package app.news3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.news.readinglist.ReadingListViewModel
import java.time.LocalDateTime

class ReadingListComposableLambda(
    private val viewModel: ReadingListViewModel,
    private val time: LocalDateTime,
    private val onNewsClick: (BaseNewsListModel.NewsListItemModel) -> Unit,
    private val onRemove: (BaseNewsListModel.NewsListItemModel) -> Unit,
    private val onOpen: (BaseNewsListModel.NewsListItemModel) -> Unit,
    private val onBack: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        // The stored change flags get bit 0 set and then pass through updateChangedFlags, so
        // stored flags of 0b110 are sent as updateChangedFlags(0b111).
        ReadingListScreen(
            viewModel = viewModel,
            now = time,
            onNewsClick = onNewsClick,
            onRemove = onRemove,
            onOpen = onOpen,
            onBack = onBack,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0b1)
        )
    }
}
