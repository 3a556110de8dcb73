/*
 * Describes the action to the profile screen for cyraTo, an ExpertParcel that may be absent.
 * arguments builds a new Bundle on each read, and equals compares cyraTo by value. hashCode
 * returns 0 when cyraTo is null, so two instances holding null are equal and have matching hashes.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import java.io.Serializable

/**
 * cyraTo may be null. It is passed under the key "cyraTo".
 */
class OpenCyraToProfileDirections(val cyraTo: ExpertParcel?) : NavDirections {
    override val actionId: Int = R.id.openCyraToProfileFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is preferred over Serializable. The nullable casts let a null cyraTo
            // be stored without throwing.
            if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putParcelable("cyraTo", this.cyraTo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putSerializable("cyraTo", this.cyraTo as Serializable?)
            }
            // When ExpertParcel implements neither interface, no "cyraTo" entry is written.
            // Reading that key then gives null, the same as a stored null.
            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenCyraToProfileDirections) return false

        if (cyraTo != other.cyraTo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cyraTo?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "OpenCyraToProfileFragment(cyraTo=$cyraTo)"
    }
}
