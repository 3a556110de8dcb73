/*
 * Composable-style lambda that draws a news item's image by passing the stored model, highlight
 * flag and modifier to NewsImage, together with the composer it is called with.
 */
package app.news3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.welmebex.android.models.BaseNewsListModel

class NewsListItemContent(
    private val model: BaseNewsListModel.NewsListItemModel,
    private val highlighted: Boolean,
    private val modifier: Modifier,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        // Sets bit 0 of the stored change flags before updating them, so stored flags of 0b100 are
        // passed on as updateChangedFlags(0b101).
        val changed = updateChangedFlags(changedFlags or 0b1)
        NewsImage(
            model = model,
            imageHighlighted = highlighted,
            modifier = modifier,
            composer = composer,
            changed = changed
        )
    }
}
