/*
 * Waits 300 milliseconds, then moves the fragment's navigation controller up one destination.
 */
package app.plans.ui

import androidx.navigation.fragment.findNavController
import com.welmebex.android.billing.ui.PlansFragment
import kotlinx.coroutines.delay

suspend fun NavigateUpAfterDelay(fragment: PlansFragment) {
    delay(300.toLong())
    fragment.findNavController().navigateUp()
}
