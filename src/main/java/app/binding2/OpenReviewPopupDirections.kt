package app.binding2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

/** Opens the review popup (the graph's trustPilotPopup dialog), native or web. */
class OpenReviewPopupDirections(val isNative: Boolean) : NavDirections {
    override val actionId: Int = R.id.trustPilotPopup

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isNative", isNative) }
}
