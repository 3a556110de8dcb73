/*
 * Wraps the profile content call in a class so it can be passed around as a screen lambda. All the
 * callbacks are captured when the object is built, except one string callback, which is supplied
 * on each call.
 */
package fennofen

import androidx.compose.runtime.Composable
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel

class AnalystBloggerScreenLambda(
    private val viewModel: FennoFenProfileViewModel,
    private val proRibbonViewModel: ProRibbonViewModel,
    private val onUpgradeClick: () -> Unit,
    private val onTabSelected: (String) -> Unit,
    private val onFilterSelected: (String) -> Unit,
    private val onRefresh: () -> Unit,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke(it: (String) -> Unit) {
        FennoFenComposables.FennoFenContent(
            viewModel, proRibbonViewModel,
            onUpgradeClick, onTabSelected, it, onFilterSelected, onRefresh, onBack
        )
    }
}
