/*
 * Builds one expert row that can be swiped away from end to start, with a divider below it. The
 * first row may also run a swipe hint: a remembered animator is started by SwipeHintAnimation,
 * which feeds it into the dismiss state and the view model.
 */
package app.obvitia

import androidx.compose.material.DismissValue

import android.animation.ValueAnimator
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.ui.obvitia.ObviTiaViewModel
import composables.ExpertRowContent
import app.dispatch.DispatchFunction
import app.lanvora.AnimatorDisposableEffect2
import app.util.AppUtils.dividerColor
import app.theme.Dimens

/** One swipe-to-dismiss expert row followed by a divider. */
@OptIn(ExperimentalMaterialApi::class)
class ExpertItemContent(
        private val item: ObviTiaItem,
        private val index: Int,
        private val viewModel: ObviTiaViewModel,
        private val onItemClick: Function1<ObviTiaItem, Unit>,
        private val headerState: MutableFloatState,
        private val scrollState: MutableFloatState
) {

    /**
     * The dismiss callback reads the item through rememberUpdatedState, so it sees the latest item
     * even if the dismiss state outlives a recomposition that brings a new one.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        val currentItem = rememberUpdatedState(item)
        val dismissState = rememberDismissState(
            confirmStateChange = DispatchFunction(18, viewModel, currentItem) as (DismissValue) -> Boolean
        )
        // Only the first row plays the swipe hint, and only while the view model's flag is unset.
        if (index == 0 && !viewModel.swipeHintShown) {
            // Remembered so that every recomposition keeps the same animator the effects below
            // were given.
            val animator = remember {
                ValueAnimator.ofFloat(-300.0f).apply {
                    // With REVERSE and one repeat it runs out to -300 and back once, 800 ms each
                    // way, 1600 ms in total.
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = 1
                    duration = 800L
                }
            }
            // Keyed on Unit, so the hint starts once when the row enters composition and not again
            // on later recompositions.
            LaunchedEffect(Unit, SwipeHintAnimation(animator, dismissState, viewModel))
            DisposableEffect(Unit, AnimatorDisposableEffect2(animator, 2))
        }
        SwipeToDismiss(
            state = dismissState,
            directions = setOf(DismissDirection.EndToStart),
            background = ObviTiaComposables.dismissBackground,
            dismissContent = ExpertRowContent(item, onItemClick, headerState, scrollState, 2)
        )
        Divider(color = dividerColor(), thickness = Dimens.dividerThickness)
    }
}
