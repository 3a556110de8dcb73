/*
 * Provides dialog building blocks styled with the app's typography and theme colours: a
 * secondary-coloured action button, an h6 title, and an informational alert. InfoAlertDialog puts
 * a single close icon in the confirm slot and has no dismiss button. Both the icon and a dismiss
 * request call the same onClose, so the caller decides whether the dialog is shown and must stop
 * showing it there.
 */
package app.ui.elements

import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.AppUtils.textBaseColor

@Composable
fun AlertDialogButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The label colour is fixed to secondary even when enabled is false, so a disabled button
    // looks almost unchanged and simply stops responding.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colors.secondary,
            style = MaterialTheme.typography.h5,
        )
    }
}

@Composable
fun AlertDialogTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        modifier = modifier,
        style = MaterialTheme.typography.h6,
    )
}

@Composable
fun InfoAlertDialog(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            IconButton(onClick = onClose) {
                // With a null contentDescription, accessibility services get no label for this
                // close icon.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = MaterialTheme.colors.secondary,
                )
            }
        },
        modifier = modifier,
        dismissButton = null,
        title = {
            Text(
                text = title,
                color = textBaseColor(),
                style = MaterialTheme.typography.h6,
            )
        },
        text = {
            Text(
                text = text,
                color = textBaseColor(),
                style = MaterialTheme.typography.body1,
            )
        },
    )
}
