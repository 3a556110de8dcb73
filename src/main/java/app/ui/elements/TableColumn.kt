/*
 * Holds the settings for one table column. Name and weight must be given, while padding, alignment
 * and line limit have defaults.
 */
package app.ui.elements

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.theme.Dimens

data class TableColumn(
    val name: String,
    val weight: Float,
    val paddingHor: Dp = Dimens.columnPaddingHorizontal,
    val textAlign: TextAlign = TextAlign.Start,
    val maxLines: Int = 1,
)
