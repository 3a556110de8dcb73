/*
 * Renders one movers row inside a lazy list item, followed by a divider. The click action is
 * remembered, and the row is clickable only when the model has a profile. itemWidth, itemSpacing
 * and itemHeight are passed to TopMoversRow as the title, volume and price weights.
 */
package mostactive

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Dimens
import app.ui.elements.ListDivider
import com.welmebex.android.models.MoversModel
import galroro.MoverClickAction

internal class MoversItemContent(
    private val model: MoversModel,
    private val itemWidth: Float,
    private val itemSpacing: Float,
    private val itemHeight: Float,
    private val onClick: (String) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // Keyed on onClick and model, so the same action instance survives recompositions until
        // either key changes.
        val onClickAction = remember(onClick, model) {
            MoverClickAction(onClick, model, 3)
        }

        // clickable comes before padding, so the padded area is part of the touch target.
        val itemModifier = Modifier
            .clickable(
                enabled = model.hasProfile,
                onClick = onClickAction
            )
            .padding(
                horizontal = Dimens.paddingHorizontal,
                vertical = Dimens.paddingVertical
            )

        // isVolume is fixed to false for this row.
        TopMoversRow(
            model = model,
            titleWeight = itemWidth,
            volumeWeight = itemSpacing,
            priceWeight = itemHeight,
            isVolume = false,
            modifier = itemModifier
        )
        // Each row draws its own divider beneath it.
        ListDivider()
    }
}
