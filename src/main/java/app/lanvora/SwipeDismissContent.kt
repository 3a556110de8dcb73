/*
 * Draws ExpertToggleBackground for one swipeable item, passing the item's current isFollowingState
 * value, which is read again on every composition.
 */
package app.lanvora

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.welmebex.android.models.WelraRioItem

class SwipeDismissContent(
    private val item: WelraRioItem,
    private val kind: Int,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        ExpertToggleBackground(
            isFollowed = item.isFollowingState.value,
        )
    }
}
