/*
 * Draws one of several buttons picked by an integer code, all wired to the same click handler.
 * Code 1 draws an IconButton with shared toolbar icon content, and each other code draws an
 * AlertDialogButton whose label is read from string resources during composition.
 */
package app.ui.elements

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welmebex.android.R

class DialogToolbarLambda(
    private val variant: Int,
    private val onClick: () -> Unit,

    ) {
    // The variant selects the toolbar icon button or one of the dialog buttons.
    @Composable
    operator fun invoke() {
        // Codes 0, 2, 3 and 4 use the action_ok, contact_support, cancel and yes strings. Any
        // other value, negatives included, falls through to the no string, so an unknown code
        // still renders a button instead of failing.
        when (variant) {
            // This is the only branch that reads no string resource; its content comes from
            // ComposableLambdas.toolbarIconButtonContent.
            1 -> {
                IconButton(
                    onClick = onClick,
                    content = ComposableLambdas.toolbarIconButtonContent
                )
            }
            2 -> {
                AlertDialogButton(
                    onClick = onClick,
                    text = stringResource(
                        id = R.string.contact_support
                    )
                )
            }
            3 -> {
                AlertDialogButton(
                    onClick = onClick,
                    text = stringResource(
                        id = R.string.cancel
                    )
                )
            }
            4 -> {
                AlertDialogButton(
                    onClick = onClick,
                    text = stringResource(
                        id = R.string.yes
                    )
                )
            }
            0 -> {
                AlertDialogButton(
                    onClick = onClick,
                    text = stringResource(
                        id = R.string.action_ok
                    )
                )
            }
            else -> { AlertDialogButton(onClick = onClick, text = stringResource(id = R.string.no)) }
        }
    }
}
