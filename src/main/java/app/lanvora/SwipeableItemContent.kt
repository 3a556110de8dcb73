/*
 * Draws the foreground of a swipeable expert row: a WelraRioRow indented by startOffset plus
 * extraOffset and made clickable. A click converts the item into an ExpertParcel and passes it to
 * onItemClick.
 */
package app.lanvora

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.ExpertParcel

class SwipeableItemContent(
    val item: WelraRioItem,
    val startOffset: Float,
    val extraOffset: Float,
    val modifier: Modifier,
    val onItemClick: (ExpertParcel) -> Unit,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        WelraRioRow(
            item,
            startOffset,
            offset = startOffset + extraOffset,
            modifier = modifier.clickable {
                // When fromWelraRioItem returns null, the click is ignored.
                ExpertParcel.fromWelraRioItem(item)?.let(onItemClick)
            },
        )
    }
}
