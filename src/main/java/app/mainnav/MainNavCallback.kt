/*
 * Invoke behaves according to kind. Kind 0 expects a NavController and launches the popup job in
 * the fragment's lifecycle scope, keeping the job on the fragment. Any other kind expects a
 * MainTab.
 */
package app.mainnav

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.welmebex.android.ui.main.MainNavFragment
import com.welmebex.android.ui.main.MainTabsAdapter
import kotlinx.coroutines.launch

internal class MainNavCallback(
  private val kind: Int,
  private val fragment: MainNavFragment
) : (Any?) -> Unit {
  override fun invoke(p: Any?) {
    when (this.kind) {
      0 -> {
        // The cast throws for anything that is not a NavController; the value is not used after
        // that.
        p as NavController
        fragment.showGoProPopupJob = fragment.lifecycleScope.launch { GoProPopupJob(fragment).run(this) }
      }
      else -> {
        val tab = p as MainTabsAdapter.MainTab
        val view = fragment.binder?.navigationView
        // For the portfolio tab the bottom navigation is hidden, and it is shown for every other
        // tab.
        if (view != null) {
          val visibility = if (tab == MainTabsAdapter.MainTab.PORTFOLIO) View.GONE else View.VISIBLE
          view.visibility = visibility
        }
      }
    }
  }
}
