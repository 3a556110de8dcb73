package welvoro.ui

import android.animation.ValueAnimator
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import app.lanvora.DismissUpdateListener
import com.welmebex.android.ui.welvoro.WelvoRoViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class DismissAnimationCoroutine(
    private val animator: ValueAnimator,
    private val dismissState: DismissState,
    private val viewModel: WelvoRoViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs to the end with no suspension point. The update listener gets 3; the two animator
     * listeners get 1 and then 0.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        animator.start()
        animator.addUpdateListener(DismissUpdateListener(dismissState, 3))
        animator.addListener(WelvoRoAnimatorListener(viewModel, 1))
        animator.addListener(WelvoRoAnimatorListener(viewModel, 0))
    }
}
