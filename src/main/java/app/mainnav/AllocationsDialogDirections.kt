/*
 * Describes the navigation action from the main navigation screen to the allocations dialog,
 * carrying one portfolio name. Each read of arguments builds a new Bundle holding that name under
 * "portfolioName". Equality, hash code and text form depend only on the name.
 */
package app.mainnav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

public class AllocationsDialogDirections(
  public val portfolioName: String,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_mainNavFragment_to_allocationsDialogFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("portfolioName", this.portfolioName)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AllocationsDialogDirections) return false
    if (this.portfolioName != other.portfolioName) return false
    return true
  }

  public override fun hashCode(): Int = portfolioName.hashCode()

  public override fun toString(): String =
      "ActionMainNavFragmentToAllocationsDialogFragment(portfolioName=$portfolioName)"
}
