/*
 * Draws a table column header: a label followed by a stacked up and down arrow pair whose colours
 * show the column's sort state. The boolean overload turns its sorted and descending flags into a
 * SortDirection and delegates to the main overload, which accents the label whenever the column is
 * sorted and lights only the arrow that matches the direction.
 */
package filters2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.elements.Spacers
import app.ui.elements.smallGreyText
import app.util.AppUtils
import com.welmebex.android.ui.customviews.sort.SortDirection

/**
 * Fixed cell dimensions; by size the order is small 36dp, medium 40dp, large 64dp, which is not
 * the declaration order.
 */
val CellSmallSize = 36.dp
val CellLargeSize = 64.dp
val CellMediumSize = 40.dp


@Composable
fun SortableHeader(
    text: String,
    textAlign: TextAlign,
    sorted: Boolean,
    descending: Boolean,
    modifier: Modifier
): Unit = SortableHeader(
    text,
    textAlign,
    when {
        // descending counts only when sorted is true: sorted=true with descending=false gives ASC,
        // and sorted=false gives NONE whatever descending is. The font weight is passed as null.
        sorted -> if (descending) SortDirection.DESC else SortDirection.ASC
        else -> SortDirection.NONE
    },
    null,
    modifier = modifier
)


@Composable
fun SortableHeader(
    text: String,
    textAlign: TextAlign,
    sortDir: SortDirection,
    weight: FontWeight? = null,
    modifier: Modifier
) {
    // The label is accented for both ASC and DESC; only NONE leaves it grey.
    val textGrey = when (sortDir) {
        SortDirection.NONE -> AppUtils.textGreyColor()
        else -> AppUtils.accentColor()
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the arrows leave, so the arrows stay at the end
        // of the row.
        smallGreyText(
            text,
            Modifier.weight(1f),
            textAlign,
            textGrey,
            fontWeight = weight
        )

        Spacers.spacerXxxs()

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The up arrow is accented only for ASC and the down arrow only for DESC, so NONE
            // shows both grey; a null contentDescription keeps these decorative arrows out of
            // accessibility announcements.
            Icon(
                imageVector = Icons.Default.KeyboardArrowUp,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = when (sortDir) {
                    SortDirection.ASC -> AppUtils.accentColor()
                    else -> AppUtils.textGreyColor()
                }
            )
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = when (sortDir) {
                    SortDirection.DESC -> AppUtils.accentColor()
                    else -> AppUtils.textGreyColor()
                }
            )
        }

    }


}
