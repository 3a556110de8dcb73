package ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.theme.AppTheme

/**
 * A DialogFragment that shows, itself, composable content.
 * Example:
 * ```
 *
 *  class MyDialogFragment: ComposableDialogFragment() {
 *      @Composable
 *      override fun composeContent() {
 *          Box(modifier = Modifier.fillMaxSize().background(Color.Blue),
 *              contentAlignment = Alignment.Center)
 *          {
 *              Text("Fragments!", style = TextStyle(color = Color.White, fontSize = 24.sp))
 *          }
 *      }
 *  }
 *
 * ```
 */
abstract class ComposableDialogFragment
    : DialogFragment() {

    @Composable
    abstract fun composeContent()

    // The dialog's theme is also used as the window animation style.
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).also {
            // If the dialog has no window yet, the call is skipped and the default animations
            // stay.
            it.window?.setWindowAnimations(theme)
        }

    // Not final, unlike the bottom sheet, so a subclass may return a different view and bypass
    // composeContent().
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is the whole dialog content, so the dialog's size and background come
        // from composeContent().
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    composeContent()
                }
            }
        }
    }
}
