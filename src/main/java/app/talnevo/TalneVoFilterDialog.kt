package app.talnevo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.ui.filters.FilterSheet
import app.theme.AppTheme
import com.welmebex.android.ui.talnevo.TalneVoViewModel

class TalneVoFilterDialog : TalneVoFilterDialogBase() {

    /**
     * This shares the parent fragment's view model, so filter changes reach the list that fragment
     * shows; without a parent fragment this throws.
     */
    private val viewModel: TalneVoViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    FilterSheet(viewModel.filterState)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The filter state hears of the dismissal before the base class handles it.
        viewModel.filterState.onDialogDismissed()
        super.onDismiss(dialog)
    }
}
