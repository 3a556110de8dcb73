/*
 * Passes a title, a modifier and the start and end paddings unchanged to centerGreyText, and adds
 * no logic of its own.
 */
package app.myperformance

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ComposableWrapper(
    title: String,
    styleTablet: Modifier,
    startPadding: Int,
    endPadding: Int
) {
    return centerGreyText(
        text = title,
        modifier = styleTablet,
        startPadding = startPadding,
        endPadding = endPadding)
}
