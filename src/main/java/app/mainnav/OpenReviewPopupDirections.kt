package app.mainnav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

/**
 * Opens the rate-us popup (trustPilotPopup) from the main screen.
 */
data class OpenReviewPopupDirections(val isNative: Boolean) : NavDirections {
    override val actionId: Int = R.id.trustPilotPopup

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isNative", isNative) }
}
