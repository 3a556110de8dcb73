/*
 * Defines reusable composable content that shows the fixed text "Chart Title", centre-aligned,
 * within a constraints-aware box scope.
 */
package app.ui.elements

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

val ChartTitleLambda: @Composable BoxWithConstraintsScope.() -> Unit = {
    Text("Chart Title", textAlign = TextAlign.Center)
}
