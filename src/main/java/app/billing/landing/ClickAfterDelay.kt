/*
 * Waits 300 ms and then performs a click on the binding's button, so the binding must still be
 * non-null when the delay ends.
 */
package app.billing.landing

import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLongLandingFragment
import kotlinx.coroutines.delay

class ClickAfterDelay(private val fragment: BasicPlusLongLandingFragment) {
    suspend fun run() {
        delay(300L)
        fragment.binder!!.button.performClick()
    }
}
