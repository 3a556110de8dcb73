/*
 * Runs the promo popup flow for the main navigation screen. The fragment's PromoteGoProViewModel
 * reports each popup type, and ShowGoProPopupCollector navigates to it within the given scope.
 */
package app.mainnav

import android.util.Log
import com.welmebex.android.ui.main.MainNavFragment
import com.welmebex.android.ui.main.PromoteGoProViewModel
import kotlinx.coroutines.CoroutineScope

internal class GoProPopupJob(private val fragment: MainNavFragment) {
  suspend fun run(scope: CoroutineScope) {
    Log.d(fragment.logTag, "showGoProPopupJob: start")
    val viewModel: PromoteGoProViewModel = fragment.promoteGoProViewModel
    viewModel.showPopups { ShowGoProPopupCollector(scope, fragment).emit(it) }
  }
}
