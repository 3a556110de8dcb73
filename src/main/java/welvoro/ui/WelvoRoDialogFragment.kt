/*
 * Shows the filter dialog as a Compose view and ties it to the view model of the fragment that
 * hosts it. The store, extras and factory all come from the parent fragment, so the selected
 * filter that WelvoRoActions sets on the list screen is the one seen here. Dismissing clears that
 * filter before the base dismiss runs.
 */
package welvoro.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.welmebex.android.ui.welvoro.WelvoRoViewModel
import kotlin.LazyThreadSafetyMode

class WelvoRoDialogFragment : HiltDialogFragmentBase() {

    /**
     * The list that shows this sheet (WelvoRoFragment, on its child manager) is resolved on first
     * use, so the view model is the list's own. NONE skips synchronization.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) {
        requireParentFragment()
    }

    /**
     * All three producers read ownerLazy, so the first access must happen while the dialog is
     * attached to its parent, or requireParentFragment throws IllegalStateException.
     */
    internal val viewModel by createViewModelLazy(
        WelvoRoViewModel::class,
        {
            ownerLazy.value.viewModelStore
        },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        FragmentViewModelFactoryLambda(this, ownerLazy)
    )

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        // The FilterDialogContent built with code 1 is invoked inside setContent to produce the
        // dialog's composable content.
        composeView.setContent { FilterDialogContent(1, this)() }
        return composeView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing here resets the filter held by the parent's view model, so it does not carry
        // over after the dialog closes.
        viewModel.selectedFilter.clear()
        super.onDismiss(dialog)
    }

}
