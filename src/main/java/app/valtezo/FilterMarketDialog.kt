package app.valtezo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel

class FilterMarketDialog : HiltFragmentBase() {
    // Shared with the hosting fragment, which sets the filter model before showing this dialog
    internal val viewModel: ValteZoTradingViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                // The sheet dismisses this dialog once a row is picked.
                FilterDialogContent(this@FilterMarketDialog)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal clears the shared filter model, including one after apply, so the host
        // must set the model again before each showing.
        viewModel.activeFilter.clear()
        super.onDismiss(dialog)
    }
}
