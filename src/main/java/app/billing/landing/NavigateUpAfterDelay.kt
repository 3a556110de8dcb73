/*
 * Suspends for one second, then navigates up from the fragment's navigation controller. Cancelling
 * the coroutine during the delay skips the navigation.
 */
package app.billing.landing

import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLongLandingFragment
import kotlinx.coroutines.delay

class NavigateUpAfterDelay(private val fragment: BasicPlusLongLandingFragment) {
    suspend fun run() {
        delay(1000L)
        fragment.findNavController().navigateUp()
    }
}
