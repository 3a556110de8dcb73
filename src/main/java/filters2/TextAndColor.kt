/*
 * Pairs a display string with the color to draw it in.
 */
package filters2

import androidx.compose.ui.graphics.Color

data class TextAndColor(val text: String, val color: Color) {
}
