/*
 * Draws one chart tab's label as centred caption text, limited to a single line. It uses the base
 * text colour and the tab font size held in AppColors.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text
import app.theme.AppColors
import app.theme.AppTextStyles
import app.util.AppUtils

class ChartTabLabel(private val label: String) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            text = label,
            color = AppUtils.textBaseColor(),
            fontSize = AppColors.tabFontSize,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = AppTextStyles.caption
        )
    }
}
