/*
 * Performs one tick: a positive counter waits a second and then drops by one; otherwise the
 * function returns at once.
 */
package app.plans.ui

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

suspend fun countdownTimer(countdown: MutableLongState) {
    if (countdown.longValue > 0) {
        delay(1_000)
        countdown.longValue -= 1
    }
}
