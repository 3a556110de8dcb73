/*
 * Holds the arguments for one large news row and, when invoked during composition, passes them
 * positionally to NewsRowLarge, so their order must match that function's parameters.
 */
package app.news3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import java.time.LocalDateTime

class NewsItemRowContent2(
    private val item: NewsListItemModel,
    private val onClick: (NewsListItemModel) -> Unit,
    private val isSelected: Boolean,
    private val timestamp: LocalDateTime,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {
        NewsRowLarge(
            item,
            onClick,
            isSelected,
            timestamp,
            modifier
        )
    }
}
