/*
 * Shows the market filter dialog as Compose content and shares MarketsViewModel with the parent
 * fragment, so filter state lives in the parent's view model. Dismissing clears that view model's
 * filterHelper before the base dismissal runs.
 */
package markets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.welmebex.android.ui.markets.MarketsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics.AnalyticsTracker

@AndroidEntryPoint
class MarketsBottomSheetFragment: HiltFragmentBase() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Scoped to the parent fragment, so this fragment must be hosted as a child;
     * requireParentFragment throws otherwise.
     */
    val viewModel by viewModels<MarketsViewModel>({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The call returns a composable function, which the trailing () then invokes
                // inside setContent.
                MarketFilterDialogContent(this@MarketsBottomSheetFragment, 1)()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.filterHelper.clear()
        super.onDismiss(dialog)
    }
}
