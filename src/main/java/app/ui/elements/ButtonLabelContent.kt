/*
 * Renders a button label as Text inside a row. Kind 0 takes its color and typography from
 * MaterialTheme, while other kinds use the fixed tab font size from AppColors.
 */
package app.ui.elements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.AppColors
import java.util.Locale

// kind 0 renders an upper-cased dialog button label, any other kind a single-line tab label
class ButtonLabelContent(
        private val text : String,
        private val kind : Int,
) {
    @Composable
    operator fun invoke(
        scope : RowScope,
    ) {
        when(kind) {
            // Locale.ROOT keeps the upper-casing the same whatever the device locale, so "i"
            // always becomes "I".
            0  ->
                Text(
                    text = text.uppercase(Locale.ROOT),
                    color = MaterialTheme.colors.secondary,
                    style = MaterialTheme.typography.button
                )

            else ->  Text(
                text = text,
                fontSize = AppColors.tabFontSize,
                maxLines = 1,
            )
        }
    }
}
