/*
 * Draws one tinted logo per pager page, cycling through a fixed list of drawable resources. The
 * graphics layer comes from PagerItemGraphicsLayer in kind 0, which reads pagerState to fade and
 * shrink pages away from the current one.
 */
package app.plans.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource

class LogosCarouselItem(
    private val logoCount: Int,
    private val logoResIds: IntArray,
    private val logoModifier: androidx.compose.ui.Modifier,
    private val pagerState: PagerState,
    private val tintColor: androidx.compose.ui.graphics.Color,
) {
    @Composable
    operator fun invoke(
        it: PagerScope,
        index: Int,
    ) {
        Image(
            painter = painterResource(id = logoResIds[index % logoCount]),
            contentDescription = null,
            modifier = logoModifier.graphicsLayer(
                PagerItemGraphicsLayer(
                    index= index,
                    flag= false,
                    kind= 0,
                    target= pagerState,
                )),
            colorFilter = ColorFilter.tint(tintColor)
        )
    }
}
