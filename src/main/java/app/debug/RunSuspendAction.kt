/*
 * Suspending wrapper that resets the counter of the given LimitStatusSource.
 */
package app.debug

import app.portfolio.LimitStatusSource

class RunSuspendAction(private val action: LimitStatusSource) {

    suspend operator fun invoke() {
        action.resetCounter()
    }
}
