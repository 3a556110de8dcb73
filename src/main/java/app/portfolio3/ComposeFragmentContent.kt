/*
 * Restarts a fragment's Compose content: invoking the object casts the captured fragment to the
 * class that kind selects and calls its composeContent with the given composer. The flags argument
 * that invoke receives is ignored; the changed value captured at construction is reused on every
 * call. The file-level suppression lets this code call updateChangedFlags from the Compose
 * runtime. Kinds 0 through 12 map to named fragments, and every other value falls through to
 * WatchlistLimitPopup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.portfolio3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.fragment.app.Fragment
import com.welmebex.android.ui.portfolio.portfoliolimit.PortfolioLimitPopup
import com.welmebex.android.ui.portfolio.obnero.ObneRoBottomFragment
import com.welmebex.android.ui.portfolio.warnings.WarningsDialogFragment
import com.welmebex.android.ui.profile.ContactUsFragment
import com.welmebex.android.ui.profile.EditProfileFragment
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerFragment
import com.welmebex.android.ui.screeners.etfscreener.filters.EtfScreenerFiltersFragment
import com.welmebex.android.ui.search.fenvovex.SearchExpertFragment
import com.welmebex.android.ui.search.searchstocks.AddStockFragment
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertFragment
import com.welmebex.android.ui.settings.SettingsFragment
import com.welmebex.android.ui.talnevo.TalneVoFragment
import com.welmebex.android.ui.welvoro.WelvoRoFragment
import com.welmebex.android.ui.watchlistlimit.WatchlistLimitPopup

// Recomposes the Compose content of the fragment; kind selects which fragment class it is.
class ComposeFragmentContent(val fragment: Fragment, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
  /**
   * The kind must match the fragment's real class. For example, kind 3 with a SettingsFragment
   * throws ClassCastException when the content recomposes.
   */
  override fun invoke(composer: Composer, flags: Int) {
    when (kind) {
      // Setting bit 0 of changed marks the call as forced, so the restarted body runs instead of
      // skipping. updateChangedFlags adjusts the other parameter bits before they reach
      // composeContent.
      0 -> (fragment as PortfolioLimitPopup).composeContent(composer, updateChangedFlags(changed or 1))
      1 -> (fragment as ObneRoBottomFragment).composeContent(composer, updateChangedFlags(changed or 1))
      2 -> (fragment as WarningsDialogFragment).composeContent(composer, updateChangedFlags(changed or 1))
      3 -> (fragment as ContactUsFragment).composeContent(composer, updateChangedFlags(changed or 1))
      4 -> (fragment as EditProfileFragment).composeContent(composer, updateChangedFlags(changed or 1))
      5 -> (fragment as EtfScreenerFragment).composeContent(composer, updateChangedFlags(changed or 1))
      6 -> (fragment as EtfScreenerFiltersFragment).composeContent(composer, updateChangedFlags(changed or 1))
      7 -> (fragment as SearchExpertFragment).composeContent(composer, updateChangedFlags(changed or 1))
      8 -> (fragment as AddStockFragment).composeContent(composer, updateChangedFlags(changed or 1))
      9 -> (fragment as SearchStockAndExpertFragment).composeContent(composer, updateChangedFlags(changed or 1))
      10 -> (fragment as SettingsFragment).composeContent(composer, updateChangedFlags(changed or 1))
      11 -> (fragment as TalneVoFragment).composeContent(composer, updateChangedFlags(changed or 1))
      12 -> (fragment as WelvoRoFragment).composeContent(composer, updateChangedFlags(changed or 1))
      else -> (fragment as WatchlistLimitPopup).composeContent(composer, updateChangedFlags(changed or 1))
    }
  }
}
