/*
 * A base bottom sheet whose view is a ComposeView created in onCreateView, rendering the
 * subclass's composeContent inside AppTheme. Subclasses only supply that composable.
 */
package ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.theme.AppTheme

/**
 * A bottom sheet that shows composable content, wrapped in the app theme.
 */
abstract class ComposableBottomSheet : BottomSheetDialogFragment() {

    @Composable
    abstract fun composeContent()

    /**
     * Marked final, so subclasses cannot replace the view and add UI only through composeContent.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    composeContent()
                }
            }
        }
    }
}
