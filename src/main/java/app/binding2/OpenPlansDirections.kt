/*
 * Opens the plans screen for a PlanFeatureTab, with an optional offer tag and the isSeldenix flag.
 * arguments writes "feature", "offerTag" and "isSeldenix", and equality and hashing use the same
 * three values.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import java.io.Serializable

class OpenPlansDirections(
    val feature: PlanFeatureTab,
    val offerTag: String?,
    val isSeldenix: Boolean
) : NavDirections {
    override val actionId: Int = R.id.openPlansFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If PlanFeatureTab is neither Parcelable nor Serializable, "feature" is simply
            // missing from the Bundle and no exception is thrown, unlike in
            // OpenNewsListDirections.
            if (Parcelable::class.java.isAssignableFrom(PlanFeatureTab::class.java)) {
                result.putParcelable("feature", this.feature as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PlanFeatureTab::class.java)) {
                result.putSerializable("feature", this.feature as Serializable)
            }
            // A null offerTag is written as a null string under its key, so the key is present
            // either way.
            result.putString("offerTag", this.offerTag)
            result.putBoolean("isSeldenix", this.isSeldenix)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OpenPlansDirections) return false

        if (feature != other.feature) return false
        if (offerTag != other.offerTag) return false
        if (isSeldenix != other.isSeldenix) return false
        return true
    }

    override fun hashCode(): Int {
        // offerTag null counts as 0. Example: feature hash f, null tag and isSeldenix false give
        // 31*(31*f+0)+1237.
        var result = feature.hashCode()
        result = 31 * result + (offerTag?.hashCode() ?: 0)
        result = 31 * result + isSeldenix.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenPlansFragment(feature=$feature, offerTag=$offerTag, isSeldenix=$isSeldenix)"
    }
}
