/*
 * Draws the sticky header of a table whose first column stays fixed while the others scroll
 * sideways. The given item is drawn as the fixed title, followed by a spacer and then every header
 * after the first in a horizontally scrolling row. Sharing one ScrollState between this header and
 * the table rows keeps headers and cells scrolling together.
 */
package app.screener.etf

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.elements.smallGreyText
import filters2.HeaderRow
import filters2.HorizontalDivider

@Composable
fun LazyItemScope.StickyHeaderContent(item: HeaderRow, modifier: Modifier, scrollState: ScrollState, items: List<HeaderRow>) {

    HorizontalDivider()
    // The background colour stops rows that scroll underneath the sticky header from showing
    // through.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background),
        horizontalArrangement = Arrangement.Start
    ) {

            Box(item.titleModifier, contentAlignment = Alignment.Center) {

                smallGreyText(stringResource(item.titleRes), Modifier.fillMaxWidth(), textAlign = item.align)
            }

        // Its width comes only from the caller's modifier.
        Spacer(modifier = modifier)

        Row(
            modifier = Modifier
                .horizontalScroll(scrollState),
            horizontalArrangement = Arrangement.Start
        ) {

            // The first column is already shown as the fixed title above.
            items.forEachIndexed { itemIndex, it ->
                if (itemIndex != 0) {
                    Box(it.titleModifier, contentAlignment = Alignment.Center) {
                        smallGreyText(stringResource(it.titleRes), Modifier.fillMaxWidth(), textAlign = it.align)
                    }
                }
            }
        }
    }
    HorizontalDivider()
}
