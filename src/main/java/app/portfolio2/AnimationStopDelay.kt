/*
 * Waits two seconds, then calls into the Lottie view; the null-safe calls skip this if the binding
 * or view is already gone.
 */
package app.portfolio2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AnimationStopDelay(
    private val fragment: PortfolioFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(2000L)
        fragment.binding?.lottieView?.b()
    }
}
