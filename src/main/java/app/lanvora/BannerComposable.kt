/*
 * Renders ExpertToggleBackground and passes the show flag straight through.
 */
package app.lanvora

import androidx.compose.runtime.Composable

@Composable
fun BannerComposable(
    shouldShow: Boolean,
) {
    ExpertToggleBackground(shouldShow)
}
