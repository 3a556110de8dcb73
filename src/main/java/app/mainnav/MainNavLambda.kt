/*
 * Wraps one of two actions in a function object chosen by a fixed integer kind: it either returns
 * the fragment's activity as a ViewModelStoreOwner or navigates and returns Unit. Invoke and both
 * helpers switch on the same kind value, so each instance always repeats one action.
 */
package app.mainnav

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.ActionOnlyNavDirections
import com.welmebex.android.R
import com.welmebex.android.ui.main.MainNavFragment

// Kinds 0-2 supply the activity as view model store owner; the other kinds navigate away from the main screen.
class MainNavLambda(val fragment: MainNavFragment, val kind: Int) : () -> Any? {
  operator override fun invoke(): Any? {
    return when (kind) {
      0 -> owner()
      1 -> owner()
      2 -> owner()
      else -> navigate()
    }
  }

  /**
   * requireActivity throws IllegalStateException when the fragment is detached.
   */
  fun owner(): ViewModelStoreOwner {
    return when (kind) {
      0 -> fragment.requireActivity()
      1 -> fragment.requireActivity()
      else -> fragment.requireActivity()
    }
  }

  /**
   * Any kind other than 3 through 6, including negatives reached through invoke, opens the talneVo
   * destination.
   */
  fun navigate() {
    when (kind) {
      3 -> {
        fragment.navigateTo(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_welvaRaFragment))
      }
      4 -> {
        fragment.navigateTo(ActionOnlyNavDirections(R.id.open_valteZoTradingFragment))
      }
      5 -> {
        fragment.navigateTo(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_dailyAnalystsRatingsFragment))
      }
      6 -> {
        fragment.navigateTo(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_insidersStocksFragment))
      }
      else -> {
        fragment.navigateTo(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_talneVoFragment))
      }
    }
  }
}
