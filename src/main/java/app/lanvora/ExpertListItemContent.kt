/*
 * Draws one expert row in a lazy list. For every expert type except EXPERT_FIRM, the row sits
 * inside a start-to-end SwipeToDismiss, with SwipeDismissContent behind it and
 * SwipeableItemContent on top. A finished swipe calls onSwipeAction, but the dismiss is refused,
 * so the row springs back instead of leaving the list. On page 1, unless shouldSkipSwipe returns
 * true, an animator drags the row once to hint at the gesture. Firm rows get a plain clickable
 * WelraRioRow instead, and both kinds end with a ListDivider.
 */
package app.lanvora

import android.animation.ValueAnimator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.entities.ExpertType
import app.ui.elements.ListDivider
import expertlist.ExpertListViewModel

@OptIn(ExperimentalMaterialApi::class)
class ExpertListItemContent(
    val viewModel: ExpertListViewModel,
    val item: WelraRioItem,
    val page: Int,
    val shouldSkipSwipe: () -> Boolean,
    val dismissThresholds: (DismissDirection) -> ThresholdConfig,
    val startOffset: Float,
    val extraOffset: Float,
    val modifier: Modifier,
    val onItemClick: (ExpertParcel) -> Unit,
    val onSwipeAction: (ExpertListViewModel, WelraRioItem) -> Unit
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only non-firm experts get the swipe action; EXPERT_FIRM rows take the plain branch
        // below.
        val canFollow =
            viewModel.expertType != ExpertType.EXPERT_FIRM

        if (canFollow) {
            // rememberDismissState captures confirmStateChange once, so the lambda reads the item
            // through this updated state to act on the current item after a recomposition with a
            // new one.
            val currentItem by rememberUpdatedState(newValue = item)

            // Returning false for every value vetoes each state change, so the row never stays
            // dismissed and the swipe works only as a trigger for onSwipeAction.
            val dismissState = rememberDismissState(
                confirmStateChange = { value ->
                    if (value == DismissValue.DismissedToEnd) {
                        onSwipeAction(viewModel, currentItem)
                    }
                    false
                }
            )

            // The hint runs only for page 1 and is re-checked on each recomposition through
            // shouldSkipSwipe.
            if (page == 1 && !shouldSkipSwipe()) {
                // Drags the row out and back once to hint at the swipe gesture
                val animator = remember(Unit) {
                    ValueAnimator
                        .ofFloat(300f)
                        .apply {
                            repeatMode = ValueAnimator.REVERSE
                            // With REVERSE and one repeat, the value runs 0 to 300 and then 300
                            // back to 0, 800 ms each way, 1600 ms in all.
                            repeatCount = 1

                            duration = 800L
                        }
                }

                LaunchedEffect(Unit) {
                    // performDrag takes deltas, not positions, so previous holds the last value;
                    // frames at 0, 40 and 100 drag by 40 and then 60, and the reverse half gives
                    // negative deltas that bring the row back to 0.
                    var previous = 0f
                    animator.addUpdateListener { newValue ->
                        val value = newValue.animatedValue as Float
                        dismissState.performDrag(value - previous)
                        previous = value
                    }
                    animator.start()
                }

                // Cancelling on dispose stops the listener from dragging a dismissState whose row
                // has left composition mid-animation.
                DisposableEffect(Unit) {
                    onDispose {
                        animator.cancel()
                    }
                }
            }

            // With only StartToEnd allowed, DismissedToEnd is the only outcome confirmStateChange
            // can see.
            SwipeToDismiss(
                state = dismissState,
                directions = setOf(DismissDirection.StartToEnd),
                dismissThresholds = dismissThresholds,
                background = { SwipeDismissContent(item, 0)(this) },
                dismissContent = { SwipeableItemContent(item, startOffset, extraOffset, modifier, onItemClick)(this) }
            )

            ListDivider()
        } else {
            // Uses the same offset sum as SwipeableItemContent, so firm and non-firm rows line up.
            WelraRioRow(
                item,
                startOffset,
                offset = startOffset + extraOffset,
                modifier = modifier.clickable(
                    onClick = ExpertItemClickAction(onItemClick, item)
                ),
            )

            ListDivider()
        }
    }
}
