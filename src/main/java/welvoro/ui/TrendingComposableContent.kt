/*
 * Forwards its spacing, click handler and modifier unchanged to TrendingProBanner.
 */
package welvoro.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TrendingComposableContent(spacing: Float, onClick: () -> Unit, modifier: Modifier) {
    TrendingProBanner(spacing, onClick, modifier)
}
