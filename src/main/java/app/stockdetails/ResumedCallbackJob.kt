/*
 * Waits the given delay, then runs the callback only if the fragment is in the RESUMED state at
 * that moment; otherwise it does nothing.
 */
package app.stockdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

class ResumedCallbackJob(private val delayMillis: Long, private val fragment: Fragment, private val onResumed: () -> Unit) {
    suspend fun execute() {
        delay(delayMillis)
        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
            onResumed()
        }
    }
}
