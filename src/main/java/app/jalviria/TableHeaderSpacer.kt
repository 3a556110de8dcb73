/*
 * Adds a header gap of the given width inside a row, followed by the shared extra-small spacer, so
 * the total gap is the width plus that spacer.
 */
package app.jalviria

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.elements.Spacers

@Composable
fun RowScope.TableHeaderSpacer(width: Dp) {
    Spacer(modifier = Modifier.width(width))
    Spacers.spacerXs()
}
