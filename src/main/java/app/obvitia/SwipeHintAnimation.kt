package app.obvitia

import android.animation.ValueAnimator
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import com.welmebex.android.ui.obvitia.ObviTiaViewModel
import app.lanvora.DismissUpdateListener
import kotlinx.coroutines.CoroutineScope

/** Starts the swipe hint animator and hooks it up to the dismiss state and the view model. */
@OptIn(ExperimentalMaterialApi::class)
class SwipeHintAnimation(
        private val animator: ValueAnimator,
        private val dismissState: DismissState,
        private val viewModel: ObviTiaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Listeners added after start() still get later frames and the repeat and end events. They
        // miss only the start callback, which is already sent when there is no start delay.
        animator.start()
        animator.addUpdateListener(DismissUpdateListener(dismissState, 2))
        animator.addListener(ObviTiaAnimatorListener(viewModel, 1))
        animator.addListener(ObviTiaAnimatorListener(viewModel, 0))
    }
}
