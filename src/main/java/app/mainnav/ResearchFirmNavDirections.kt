/*
 * Describes navigation from the main nav screen to the research firm screen. It passes an optional
 * firm name under the firmName key, in a Bundle rebuilt on each read.
 */
package app.mainnav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

class ResearchFirmNavDirections(val firmName: String?): NavDirections {
    override val actionId: Int = R.id.action_mainNavFragment_to_researchGarlaTorFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("firmName", this.firmName)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResearchFirmNavDirections) return false

        if (firmName != other.firmName) return false

        return true
    }

    override fun hashCode(): Int {
        // A null firm name hashes as 0, which matches equals, since equals treats two null names
        // as equal.
        return firmName?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionMainNavFragmentToResearchGarlaTorFragment(firmName=$firmName)"
    }
}
