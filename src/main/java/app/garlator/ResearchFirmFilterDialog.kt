/*
 * Shows the research-firm filter as a bottom sheet whose Compose content edits the selection kept
 * in the view model it obtains from its parent fragment. The view model is built lazily from a
 * store owner that starts from the parent fragment, so it is only reachable while the dialog is
 * attached to that parent. The content is built in onCreateView with a callback that dismisses the
 * sheet. Any dismissal then clears the selection before the base class finishes.
 */
package app.garlator

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseDialogFragment
import app.lanvora.StoreOwnerProvider
import app.lanvora.ViewModelStoreProvider
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel

class ResearchFirmFilterDialog : BaseDialogFragment() {

    // Shares the view model of the parent fragment
    val viewModel: ResearchGarlaTorViewModel by run {
        // The owner is found only on first access. requireParentFragment throws if the dialog has
        // no parent fragment at that point.
        val owner: Lazy<ViewModelStoreOwner> =
            @Suppress("UNCHECKED_CAST")
            lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(DialogLambda(this, 1) as () -> ViewModelStoreOwner, 4))
        createViewModelLazy(
            ResearchGarlaTorViewModel::class,
            ViewModelStoreProvider(owner, 5),
            ViewModelExtrasLambda(owner),
            ViewModelFactoryLambda(this, owner)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        val onDismiss = DialogLambda(this, 0) as () -> Unit
        val view = ComposeView(requireContext())
        view.setContent {
            FilterDialogContent(this@ResearchFirmFilterDialog, onDismiss)
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.selected.clear()
        super.onDismiss(dialog)
    }
}
