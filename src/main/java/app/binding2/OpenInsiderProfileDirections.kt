/*
 * Carries an optional ExpertParcel to the insider profile screen under the key "insider". equals,
 * hashCode and toString all depend on that one nullable value.
 */
package app.binding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import java.io.Serializable

class OpenInsiderProfileDirections(
        val insider: ExpertParcel?
) : NavDirections {
    override val actionId: Int = R.id.openInsiderProfileFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null insider is still written, as a null value under the key. If ExpertParcel were
            // neither Parcelable nor Serializable, no key would be written and no error raised.
            if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putParcelable("insider", this.insider as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putSerializable("insider", this.insider as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OpenInsiderProfileDirections) return false

        if (insider != other.insider) return false
        return true
    }

    override fun hashCode(): Int {
        // A null insider hashes to 0.
        var result = insider?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "OpenInsiderProfileFragment(insider=$insider)"
    }
}
