package app.ui.elements

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.util.AppUtils.textBaseColor

/** Title content of the main toolbar: a single ellipsized line. */
fun ToolbarTitle(title: String): @Composable () -> Unit = {
    val style = MaterialTheme.typography.h6
    val color = textBaseColor()
    Text(
        text = title,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}
