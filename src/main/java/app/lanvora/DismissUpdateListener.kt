package app.lanvora

import android.animation.ValueAnimator
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Moves a swipeable row along with a running animator (the lists' hint that a row can be swiped):
 * each frame drags the row's dismiss state by the change of the animated offset, so the row slides
 * out and back as the animator runs forward and in reverse. kind names the list it serves.
 */
@OptIn(ExperimentalMaterialApi::class)
class DismissUpdateListener(private val dismissState: DismissState, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    private var lastOffset = 0f

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val offset = animation.animatedValue as Float
        dismissState.performDrag(offset - lastOffset)
        lastOffset = offset
    }
}
