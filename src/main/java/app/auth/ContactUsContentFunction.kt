/*
 * Chooses which Contact Us layout to draw from a mode number held by a callable class.
 */
package app.auth

import androidx.compose.runtime.Composable
import com.welmebex.android.ui.profile.ContactUsContentLandscape
import com.welmebex.android.ui.profile.ContactUsContentPortrait
import com.welmebex.android.ui.profile.ContactUsViewModel

internal class ContactUsContentFunction(
    private val viewModel: ContactUsViewModel,
    private val changed: Int,
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        // Mode 0 draws the landscape content; every other value, negatives included, falls back to
        // portrait.
        when (mode) {
            0 -> ContactUsContentLandscape(viewModel)
            else -> ContactUsContentPortrait(viewModel)
        }
    }
}
