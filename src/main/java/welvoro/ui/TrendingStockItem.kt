/*
 * Renders one trending stock as a swipe-to-dismiss row followed by a divider. Swipes are confirmed
 * through DismissCallback, which reports the ticker but rejects the state change. On tab index 1,
 * while the model is not refreshing, a remembered ValueAnimator drives a nudge coroutine and is
 * also handed to an AnimatorDisposableEffect2 effect. The row's content is built by
 * SwipeDismissRowContent.
 */
package welvoro.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.DismissDirection
import androidx.compose.material.Divider
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.rememberDismissState
import androidx.compose.material.SwipeToDismiss
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import android.animation.ValueAnimator
import app.theme.Dimens
import app.util.AppUtils
import app.lanvora.AnimatorDisposableEffect2
import com.welmebex.android.models.TrendingItem
import com.welmebex.android.ui.welvoro.WelvoRoViewModel
import java.time.LocalDateTime

@OptIn(ExperimentalMaterialApi::class)
internal class TrendingStockItem(
    private val stock: TrendingItem.Stock,
    private val onDismissed: (event: String) -> Unit,
    private val tabIndex: Int,
    private val model: WelvoRoViewModel,
    private val dismissThresholds: (DismissDirection) -> ThresholdConfig,
    private val backgroundContent: @Composable RowScope.() -> Unit,
    private val modifier: Modifier,
    private val time: LocalDateTime,
    private val swipeOffsetPx: Float,
    private val swipeOffset: MutableFloatState,
    private val onRemoved: (event: String) -> Unit,
) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Wrapping the stock in updated state lets the remembered callback read the newest stock
        // after recomposition without being recreated.
        val stockState = rememberUpdatedState(stock)
        val dismissState = rememberDismissState(confirmStateChange = remember(onDismissed, stockState) { DismissCallback(onDismissed, stockState) })

        if (tabIndex == 1 && !model.isRefreshing) {
            val animatedNudge = remember {
                // Animates toward 300 and then, because of REVERSE with one repeat, back again;
                // each leg takes 800 ms, so about 1.6 s in all.
                ValueAnimator.ofFloat(300f).apply {
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = 1
                    duration = 800
                }
            }
            // Keyed on Unit, the effect runs once when it enters composition and is cancelled when
            // it leaves.
            LaunchedEffect(Unit) { DismissAnimationCoroutine(animatedNudge, dismissState, model)(this) }
            DisposableEffect(Unit, AnimatorDisposableEffect2(animatedNudge, 3))
        }

        // Only start-to-end swipes are enabled; the thresholds and the background come from the
        // caller.
        SwipeToDismiss(
            state = dismissState,
            directions = setOf(DismissDirection.StartToEnd),
            dismissThresholds = dismissThresholds,
            background = backgroundContent,
            dismissContent = {
                SwipeDismissRowContent(
                    modifier,
                    stock,
                    time,
                    swipeOffsetPx,
                    swipeOffset,
                    onRemoved
                )(this)
            })

        // The divider is emitted after the swipeable row, so it stays put while the row content
        // slides.
        Divider(
            color = AppUtils.textGreyColor(),
            thickness = Dimens.dividerThickness
        )
    }
}
