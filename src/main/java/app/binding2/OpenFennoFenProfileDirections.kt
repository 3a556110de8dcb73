/*
 * Describes the action to the FennoFen profile screen, with an optional ExpertParcel stored under
 * "expertData". Each read of arguments builds a new Bundle. equals and hashCode treat two null
 * expertData values as equal, and a null hashes to 0.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import java.io.Serializable

class OpenFennoFenProfileDirections(val expertData: ExpertParcel?) : NavDirections {
    override val actionId: Int = R.id.openFennoFenProfileFragment


    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                // A null expertData passes the nullable cast and is stored as a null entry. If the
                // class implements neither interface, the key is left out.
                result.putParcelable("expertData", this.expertData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putSerializable("expertData", this.expertData as Serializable?)
            }
            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenFennoFenProfileDirections) return false

        if (expertData != other.expertData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = expertData?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "OpenFennoFenProfileFragment(expertData=$expertData)"
    }
}
