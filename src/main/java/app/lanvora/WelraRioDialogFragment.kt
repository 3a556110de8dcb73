/*
 * Fragment that shows FilterDialogContent for one expert list tab. onCreateView reads the tab from
 * the arguments, stores that tab's uiState from the activity-scoped WelraRioViewModel in
 * controller, and returns a ComposeView. onDismiss later calls clear on that same controller, so
 * it depends on onCreateView having run first.
 */
package app.lanvora

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.welmebex.android.ui.welrario.WelraRioViewModel
import com.welmebex.android.ui.welrario.ExpertListTab
import filters2.SortableColumns

class WelraRioDialogFragment : HiltExpertSheetFragment() {

    /**
     * activityViewModels gives the same WelraRioViewModel as the host activity, so the tab state
     * reached here is the one the screen's pager uses.
     */
    private val viewModel by activityViewModels<WelraRioViewModel>()

    var controller: SortableColumns? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val listType = arguments?.run {
            // API 33 and above use the typed getSerializable. Older versions cast the untyped
            // result. Missing arguments, a missing key or a value of the wrong type all fall back
            // to ANALYST.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("dialog_tab_key", ExpertListTab::class.java)
            } else {
                getSerializable("dialog_tab_key") as? ExpertListTab
            }
        } ?: ExpertListTab.ANALYST

        controller = viewModel.getOrCreateTab(listType).uiState

        return ComposeView(requireContext()).apply {
            setContent {
                FilterDialogContent(this@WelraRioDialogFragment, 1)()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // controller is null if the dialog is dismissed before onCreateView ran, and then clear is
        // skipped.
        controller?.clear()


        super.onDismiss(dialog)
    }

    companion object
}
