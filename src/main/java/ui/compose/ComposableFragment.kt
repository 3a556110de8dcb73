package ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.theme.AppTheme

/**
 * A Fragment that shows, itself, composable content.
 * Example:
 * ```
 *
 *  class CaseStudyFragment: ComposableFragment() {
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
abstract class ComposableFragment : Fragment() {

    /**
     * Implemented by subclasses; it runs inside AppTheme, so theme values are available without
     * wrapping again.
     */
    @Composable
    abstract fun composeContent()

    /**
     * The returned ComposeView is the fragment's entire view; composeContent() decides the layout,
     * including whether it fills the space.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on each call, so nothing composed survives a view recreation
        // unless it is saved.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    composeContent()
                }
            }
        }
    }
}
