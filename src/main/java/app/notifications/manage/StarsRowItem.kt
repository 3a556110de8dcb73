/*
 * Renders a row with a wrapping grey label on the left and, on the right, a bordered box showing a
 * five-star rating and a drop-down arrow. Both the box's clickability and the star colour follow
 * expanded, and the number of filled stars comes from the view model's pendingCount.
 */
package app.notifications.manage

import app.util.AppUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import app.theme.starsFontSize
import app.ui.elements.smallGreyText
import com.welmebex.android.R
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

@Composable
internal fun LazyItemScope.StarsRowItem(
    viewModel: ManageNotificationsViewModel,
    modifier: Modifier,
    onClick: () -> Unit,
    expanded: State<Boolean>,
) {
    val pendingCount = viewModel.pendingCount

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the star box leaves, and Int.MAX_VALUE lines
        // lets it wrap as far as needed.
        smallGreyText(
            text = stringResource(id = R.string.limit_experts_with_star_ranking),
            color = AppUtils.textBaseColor(),
            maxLines = Int.MAX_VALUE,
            modifier = Modifier.weight(1f)
        )

        // Modifier order matters here: the outer itemPadding sits outside clickable and is not a
        // tap target, while the background, border and inner padding all fall inside the clickable
        // area.
        Row(
            modifier = Modifier
                .padding(Dimens.itemPadding)
                .wrapContentSize()
                .clickable(enabled = expanded.value, onClick = onClick)
                .background(
                    MaterialTheme.colors.surface,
                    shape = MaterialTheme.shapes.medium
                )
                .border(
                    Dimens.borderWidth,
                    AppUtils.textGreyColor(),
                    shape = MaterialTheme.shapes.medium
                )
                .padding(Dimens.horizontalPadding, Dimens.itemPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reading intValue here makes recomposition follow pendingCount; for example, 3 gives
            // ★★★☆☆. The value must stay within 0..5, because String.repeat throws
            // IllegalArgumentException on a negative count.
            val starsText = "★".repeat(pendingCount.intValue) + "☆".repeat(5 - pendingCount.intValue)

            Text(
                text = starsText,
                color = if (expanded.value) AppUtils.accentColor() else AppUtils.textGreyColor(),
                fontSize = starsFontSize
            )
            // With no content description, accessibility services treat the arrow as decorative.
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = null,
                tint = AppUtils.textGreyColor()
            )
        }
    }
}
