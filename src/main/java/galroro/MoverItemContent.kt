/*
 * Draws one mover as a padded row followed by a divider. A click opens the ticker only when the
 * model has a profile.
 */
package galroro

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welmebex.android.models.MoversModel
import app.theme.Dimens
import app.ui.elements.ListDivider
import mostactive.TopMoversRow

/**
 * Row of a single mover followed by a divider; clicking opens the ticker when the model allows it.
 */
internal class MoverItemContent(
    private val model: MoversModel,
    private val width: Float,
    private val height: Float,
    private val spacing: Float,
    private val onTickerClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Keying remember on the callback and the model keeps the same action object across
        // recompositions, and builds a new one only when either of them changes.
        val onClick = remember(onTickerClick, model) { MoverClickAction(onTickerClick, model, 0) }
        // When hasProfile is false the row ignores taps, and the click action is never called.
        val modifier = Modifier.clickable(enabled = model.hasProfile, onClick = onClick)
        // The constructor's width, height and spacing become the row's price, volume and title
        // weights, in that order.
        TopMoversRow(
            model = model,
            priceWeight = width,
            volumeWeight = height,
            titleWeight = spacing,
            isVolume = true,
            modifier = modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
        )
        ListDivider()
    }
}
