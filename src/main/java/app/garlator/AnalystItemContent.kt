/*
 * Renders one swipeable row of an analyst list inside a lazy list item. It builds a dismiss state
 * whose confirmation is routed to the view model, wraps the row in a start-to-end SwipeToDismiss,
 * and draws a divider under it. The item at index 1 can also play a one-time swipe hint.
 * DismissAnimationCollector drives that hint with an animator and the same dismiss state, so the
 * dismiss state must exist before the hint effects start.
 */
package app.garlator

import android.animation.ValueAnimator
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.lanvora.AnimatorDisposableEffect2
import app.lanvora.SwipeDismissContent
import app.dispatch.DispatchFunction
import app.ui.elements.ListDivider
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel

@OptIn(ExperimentalMaterialApi::class)
class AnalystItemContent(
    val welraRioItem: WelraRioItem,
    val itemIndex: Int,
    val viewModel: ResearchGarlaTorViewModel,
    val dismissThresholds: (DismissDirection) -> ThresholdConfig,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val modifier: Modifier,
    val onItemClick: (ExpertParcel) -> Unit,
    val spacing: Dp
) {

    /**
     * @param scope A scope instance of [androidx.compose.foundation.lazy.LazyItemScope]
     * @return [kotlin.Unit]
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        run {
            // Wrapped in updated state because the remembered dismiss state keeps the confirmation
            // callback from its first composition. This way the callback still sees the current
            // item after a recomposition with a new one.
            val welraRioItemState = rememberUpdatedState(welraRioItem)
            @Suppress("UNCHECKED_CAST")
            val dismissState: DismissState = rememberDismissState(
                confirmStateChange = DispatchFunction(13, viewModel, welraRioItemState) as (DismissValue) -> Boolean
            )
            // Only the item at index 1 is a candidate for the swipe hint.
            if (itemIndex == 1) {
                // The swipe animation runs only once per view model
                val hasLoaded = viewModel.hasLoaded.also {
                    viewModel.hasLoaded = true
                }
                if (!hasLoaded) {
                    val remembered = remember(Unit) {
                        // With REVERSE and one repeat, the animator runs forward and then back:
                        // two 800 ms passes, 1600 ms in all. remember(Unit) keeps a single
                        // animator for this item across recompositions.
                        ValueAnimator.ofFloat(300f).apply {
                            repeatMode = ValueAnimator.REVERSE
                            repeatCount = 1
                            duration = 800L
                        }
                    }
                    val itemTutorialAnimRemember = remembered
                    // Keyed on Unit, so the hint coroutine starts once, when this block enters
                    // composition.
                    LaunchedEffect(Unit) {
                        DismissAnimationCollector(itemTutorialAnimRemember, dismissState, null).invokeSuspend(Unit)
                    }
                    DisposableEffect(Unit, AnimatorDisposableEffect2(itemTutorialAnimRemember, 1))
                }
            }
            // Only StartToEnd is allowed, so swipes in the other direction do not move the row.
            // The background slot shows SwipeDismissContent and the foreground slot shows the row
            // itself.
            SwipeToDismiss(
                dismissState,
                Modifier,
                setOf(DismissDirection.StartToEnd),
                dismissThresholds,
                { SwipeDismissContent(welraRioItem, 1)(this) },
                {
                    SwipeDismissRowContent(
                        welraRioItem,
                        horizontalPadding,
                        verticalPadding,
                        modifier,
                        onItemClick,
                        spacing
                    )
                }
            )
            ListDivider()
        }
    }
}
