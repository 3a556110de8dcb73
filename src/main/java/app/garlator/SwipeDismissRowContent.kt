/*
 * Gives the row both the resting content offset and that offset plus the current swipe. For
 * example, 8 and a swipe of 20 pass 8 and 28. Taps reach onClick as an ExpertParcel.
 */
package app.garlator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.lanvora.WelraRioRow
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.ExpertParcel

/** Clickable analyst row shown inside a swipe-to-dismiss container. */
@Composable
internal fun RowScope.SwipeDismissRowContent(
    item: WelraRioItem,
    contentOffset: Float,
    swipeOffset: Float,
    modifier: Modifier,
    onClick: (ExpertParcel) -> Unit,
    dismissThreshold: Dp,
) {
    // Keyed on onClick and item, so recomposition reuses the same click action until either one
    // changes.
    val clickAction = remember(onClick, item) { ExpertParcelClickAction(onClick, item) }
    WelraRioRow(
        item,
        contentOffset,
        contentOffset + swipeOffset,
        modifier.clickable(onClick = clickAction),
        dismissThreshold
    )
}
