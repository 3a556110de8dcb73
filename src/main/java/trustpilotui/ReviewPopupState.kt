package trustpilotui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The rate-us popup's navigation arguments: isNative picks the store's own review flow variant.
 */
data class ReviewPopupState(val isNative: Boolean = false) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewPopupState =
            ReviewPopupState(bundle.getBoolean("isNative", false))
    }
}
