/*
 * Reads the add-stock dialog's navigation arguments from a Bundle into a data class. The ticker is
 * required, and the plan-feature screen id is taken only when the bundle holds it.
 */
package app.addstock

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddStockDialogFragmentArgs(
    val ticker: String,
    /** The plan-feature screen to open over the dialog, when the caller names one. */
    val targetPlanFeatureFragmentId: Int? = null,
) : NavArgs {

    /** @suppress */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddStockDialogFragmentArgs {
            bundle.setClassLoader(AddStockDialogFragmentArgs::class.java.classLoader)
            val __ticker : String?
            if (bundle.containsKey("ticker")) {
                __ticker = bundle.getString("ticker")
                // A key that is present but holds null is rejected, just as a missing key is.
                if (__ticker == null) {
                    throw IllegalArgumentException("Argument \"ticker\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticker\" is missing and does not have an android:defaultValue")
            }
            // Null here means the key was absent. A present key yields its Int, so containsKey
            // keeps an absent id apart from a stored 0.
            val __target = if (bundle.containsKey("targetPlanFeatureFragmentId")) bundle.getInt("targetPlanFeatureFragmentId") else null
            return AddStockDialogFragmentArgs(__ticker, __target)
        }
    }
}
