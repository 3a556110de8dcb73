/*
 * Draws a clickable filter chip as a bordered row: a label built from the filter title and value,
 * followed by a dropdown arrow. One color, chosen from enabled, drives the border, the label text,
 * the badge fill and the icon tint. Only an enabled, checked chip splits the value into a filled
 * rounded badge. Every other case shows title and value together in one text. The chip holds no
 * state, and each click goes straight to onClick.
 */
package app.ui.elements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import app.util.AppUtils
import com.welmebex.android.R

@Composable
fun FilterChipMulti(
    filterTitle: String,
    filterValue: String?,
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The accent color marks an enabled chip and a disabled one uses the base text color; the
    // click handler below is attached either way.
    val color = if (enabled) AppUtils.accentColor() else AppUtils.textBaseColor()
    val stroke = BorderStroke(Dimens.borderWidth, color)
    val shape = MaterialTheme.shapes.small

    // Modifier order matters: the outer padding is a margin outside the border, clip before
    // clickable keeps the press ripple inside the shape, and the inner padding after clickable
    // keeps the space between border and label inside the touch area.
    Row(
        modifier
            .padding(horizontal = Dimens.chipMarginHorizontal, vertical = Dimens.chipPadding)
            .border(stroke, shape)
            .clip(shape)
            .clickable { onClick() }
            .padding(horizontal = Dimens.chipPadding, vertical = Dimens.chipSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // checked only changes the layout while enabled; a disabled chip always takes the
        // single-text branch below.
        if (enabled) {
            when (checked) {
                true -> {
                    // For example, title Size with value 3 gives the text "Size:" followed by a
                    // badge reading 3.
                    Text(
                        "$filterTitle:",
                        color = color,
                        fontSize = AppColors.labelFontSize,
                        maxLines = 1,
                        style = MaterialTheme.typography.body1
                    )
                    Spacer(Modifier.size(Dimens.chipSpacing))
                    // Rounded badge showing the selected value
                    Box(
                        Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .background(color, shape = RoundedCornerShape(50))
                            .defaultMinSize(18.dp, 18.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A null value leaves the badge text empty, but the badge is still drawn
                        // at its 18dp minimum, so it shows as a plain filled dot.
                        Text(
                            filterValue ?: "",
                            color = Color.White,
                            fontSize = AppColors.badgeFontSize,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = MaterialTheme.typography.body1
                        )
                    }
                }

                false -> {
                    // The colon trails the title even without a value: title Size gives "Size:",
                    // and with value 3 gives "Size: 3".
                    Text(
                        if (filterValue != null) "$filterTitle: $filterValue"
                        else "$filterTitle:",
                        color = color,
                        fontSize = AppColors.labelFontSize,
                        maxLines = 1,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        } else {
            // Uses the same text format as the unchecked branch, so only the color shows that the
            // chip is disabled.
            Text(
                if (filterValue == null) "$filterTitle:"
                else "$filterTitle: $filterValue",
                color = color,
                fontSize = AppColors.labelFontSize,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
        }

        // The spacer and arrow sit outside every branch, so each chip ends with the dropdown icon.
        Spacer(Modifier.size(Dimens.chipSpacing))

        Icon(Icons.Filled.ArrowDropDown,
            contentDescription = stringResource(R.string.cont_descr_expand),
            tint = color)
    }
}
