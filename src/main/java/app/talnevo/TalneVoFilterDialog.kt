/*
 * Shows the filter sheet as Compose content over the parent fragment's view model, and clears that
 * view model's selected filter when the dialog is dismissed.
 */
package app.talnevo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import filters2.FilterBottomDialog
import app.theme.AppTheme
import com.welmebex.android.ui.talnevo.TalneVoViewModel

class TalneVoFilterDialog : HiltBaseFragment() {

    /**
     * The owner is requireParentFragment(), so this dialog and its parent share one view model
     * instance. The dialog must be shown as a child fragment, or requireParentFragment throws.
     */
    private val viewModel: TalneVoViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    FilterBottomDialog(viewModel.selectedFilter)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The selected filter commits its choice before the base class handles the dismissal.
        viewModel.selectedFilter.clear()
        super.onDismiss(dialog)
    }
}
