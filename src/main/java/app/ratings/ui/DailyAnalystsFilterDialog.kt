/*
 * Fragment that shows a Compose filter dialog bound to the parent fragment's view model and clears
 * that filter whenever it is dismissed. Content comes from FilterBottomDialog, drawn inside
 * AppTheme, with viewModel.activeFilter as its state.
 */
package app.ratings.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.theme.AppTheme
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel
import filters2.FilterBottomDialog

class DailyAnalystsFilterDialog : HiltFragmentBase() {

    /**
     * Scoping to the parent fragment shares the parent's view model instance, so the parent sees
     * the filter changes. requireParentFragment throws if this fragment is not hosted as a child.
     */
    private val viewModel: DailyAnalystsRatingsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    FilterBottomDialog(viewModel.activeFilter)
                }
            }
        }
    }

    /**
     * Every dismissal clears the open filter (activeFilter: SortableColumns.clear commits the choice) before the base class handles
     * the dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.activeFilter.clear()
        super.onDismiss(dialog)
    }
}
