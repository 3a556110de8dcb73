/*
 * Carries the plans screen's four navigation arguments and converts them to and from a Bundle
 * under the keys feature, offerTag, linkPlan and isSeldenix. Any key absent from a bundle yields
 * the constructor's default.
 */
package app.plans.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welmebex.android.models.PlanFeatureTab
import java.io.Serializable

data class PlansFragmentArgs(
    val feature: PlanFeatureTab = PlanFeatureTab.TOP_ANALYSTS,
    val offerTag: String? = null,
    val linkPlan: String? = null,
    val isSeldenix: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        // The feature tab is written as Parcelable if its class allows it, otherwise as
        // Serializable. If it is neither, no feature key is written, and fromBundle later returns
        // TOP_ANALYSTS.
        if (Parcelable::class.java.isAssignableFrom(PlanFeatureTab::class.java)) {
            putParcelable(
                "feature",
                feature as Parcelable,
            )
        } else if (Serializable::class.java.isAssignableFrom(PlanFeatureTab::class.java)) {
            putSerializable(
                "feature",
                feature,
            )
        }
        // A null offerTag or linkPlan is still stored under its key, so fromBundle reads it back
        // as null.
        putString("offerTag", offerTag)
        putString("linkPlan", linkPlan)
        putBoolean("isSeldenix", isSeldenix)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlansFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the feature value with this
            // class's loader.
            bundle.classLoader = PlansFragmentArgs::class.java.classLoader
            val feature = if (bundle.containsKey("feature")) {
                if (Parcelable::class.java.isAssignableFrom(PlanFeatureTab::class.java) || Serializable::class.java.isAssignableFrom(PlanFeatureTab::class.java)) {
                    // A feature key that is present with a null value is rejected, whereas an
                    // absent key falls back to the default.
                    bundle["feature"] as PlanFeatureTab?
                        ?: throw IllegalArgumentException(
                            "Argument \"feature\" is marked as non-null but was passed a null value.",
                        )
                } else {
                    throw UnsupportedOperationException(
                        PlanFeatureTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                PlanFeatureTab.TOP_ANALYSTS
            }
            val offerTag = if (bundle.containsKey("offerTag")) bundle.getString("offerTag") else null
            val linkPlan = if (bundle.containsKey("linkPlan")) bundle.getString("linkPlan") else null
            val isSeldenix = if (bundle.containsKey("isSeldenix")) bundle.getBoolean("isSeldenix") else false
            return PlansFragmentArgs(feature, offerTag, linkPlan, isSeldenix)
        }
    }
}
