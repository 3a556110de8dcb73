@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package welvoro.ui

import android.animation.ValueAnimator
import androidx.compose.material.DismissState
import app.lanvora.DismissUpdateListener
import com.welmebex.android.ui.welvoro.WelvoRoViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class DismissAnimationCoroutine(
    private val animator: ValueAnimator,
    private val dismissState: DismissState,
    private val viewModel: WelvoRoViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Runs to the end with no suspension point and returns Unit as its result. The update listener
     * gets 3; the two animator listeners get 1 and then 0.
     */
    override fun invokeSuspend(result: Any?): Any? {
        animator.start()
        animator.addUpdateListener(DismissUpdateListener(dismissState, 3))
        animator.addListener(WelvoRoAnimatorListener(viewModel, 1))
        animator.addListener(WelvoRoAnimatorListener(viewModel, 0))
        return Unit
    }

    /**
     * Each call builds a new instance that shares the same animator, dismissState and viewModel.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val state = dismissState
        val model = viewModel
        @Suppress("UNCHECKED_CAST")
        return DismissAnimationCoroutine(
            animator,
            state,
            model,
            completion as Continuation<Any?>
        )
    }

    /**
     * Runs the animation setup at once through a fresh instance, passing Unit as the resumed
     * result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(
            scope,
            completion
        ) as DismissAnimationCoroutine).invokeSuspend(Unit)
    }


}
