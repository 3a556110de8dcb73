package app.garlator

import android.animation.ValueAnimator
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.lanvora.AnimatorDisposableEffect2
import app.lanvora.SwipeDismissContent
import app.lambdas.IndexedLambda
import app.ui.elements.ListDivider
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel
import kotlin.jvm.internal.Lambda

/**
 * One analyst row: a swipe-to-dismiss item with a divider, where the row at index 1 also plays a
 * one-time swipe hint.
 */
class AnalystItemContent(
    val welraRioItem: WelraRioItem,
    val itemIndex: Int,
    val viewModel: ResearchGarlaTorViewModel,
    val dismissThresholds: (DismissDirection) -> ThresholdConfig,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val modifier: Modifier,
    val onItemClick: (WelraRioItem) -> Unit,
    val spacing: Dp
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * @param scope A scope instance of [androidx.compose.foundation.lazy.LazyItemScope]
     * @param composer A Composer instance
     * @param changed An integer as bit-flag representation of internal state
     * @return [kotlin.Unit]
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The body runs only when the change flags report a change or the composer is not
        // skipping; otherwise the previous output is kept.
        if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -59743463,
                    changed,
                    -1,
                    "com.welmebex.android.ui.selriro.firms.ResearchGarlaTorFragment.FirmAnalystsCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ResearchGarlaTorFragment.kt:368)"
                )
            }
            // Wrapped so the dismiss callback reads the current item after recomposition instead
            // of the one captured when the dismiss state was first remembered.
            val welraRioItemState = rememberUpdatedState(welraRioItem, composer, 0)
            val dismissState: DismissState = rememberDismissState(
                null,
                IndexedLambda(13, viewModel, welraRioItemState),
                composer,
                0,
                1
            )
            // Opened whatever the index, so the endReplaceableGroup after the if always has a
            // matching start.
            composer.startReplaceableGroup(-605459775)
            if (itemIndex == 1) {
                // The swipe animation runs only once per view model
                val hasLoaded = viewModel.hasLoaded.also {
                    // Read before it is set, so only the first composition of index 1 for this
                    // view model sees false.
                    viewModel.hasLoaded = true
                }
                if (!hasLoaded) {
                    composer.startReplaceableGroup(1157296644)
                    val keyChanged = composer.changed(Unit)
                    var remembered = composer.rememberedValue()
                    // Keyed on Unit, so the animator is built once and the same instance is reused
                    // on every recomposition.
                    if (keyChanged || remembered == Composer.Empty) {
                        remembered = ValueAnimator.ofFloat(300f).apply {
                            // REVERSE with one repeat plays forward and then back once: 2 × 800 ms
                            // = 1600 ms in total.
                            repeatMode = ValueAnimator.REVERSE
                            repeatCount = 1
                            duration = 800L
                        }
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceableGroup()
                    val itemTutorialAnimRemember = remembered as ValueAnimator
                    LaunchedEffect(
                        Unit,
                        DismissAnimationLauncher(itemTutorialAnimRemember, dismissState, null),
                        composer,
                        70
                    )
                    DisposableEffect(Unit, AnimatorDisposableEffect2(itemTutorialAnimRemember, 1), composer, 6)
                }
            }
            composer.endReplaceableGroup()
            // Only StartToEnd is allowed, so a swipe the other way does nothing.
            SwipeToDismiss(
                dismissState,
                null,
                setOf(DismissDirection.StartToEnd),
                dismissThresholds,
                composableLambda(
                    composer,
                    -922643001,
                    true,
                    SwipeDismissContent(welraRioItem, 1)
                ),
                composableLambda(
                    composer,
                    491871944,
                    true,
                    SwipeDismissRowContent(
                        welraRioItem,
                        horizontalPadding,
                        verticalPadding,
                        modifier,
                        onItemClick,
                        spacing
                    )
                ),
                composer,
                224640,
                2
            )
            ListDivider(0f, composer, 0, 1)
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
