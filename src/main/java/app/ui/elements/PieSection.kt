/*
 * Holds one pie slice's value, colour and optional legend label.
 */
package app.ui.elements

import androidx.compose.ui.graphics.Color

data class PieSection(val value: Float, val color: Color, val legendText: String? = null)
