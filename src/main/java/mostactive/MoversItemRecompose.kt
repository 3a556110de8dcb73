/*
 * Holds every argument for a TopMoversRow call, so the row can be composed later from stored
 * values.
 */
package mostactive

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.MoversModel

internal class MoversItemRecompose(
    private val model: MoversModel,
    private val itemWidth: Float,
    private val itemSpacing: Float,
    private val itemHeight: Float,
    private val isSelected: Boolean,
    private val modifier: Modifier
) {
    @Composable
    fun Content() {
        // Content forwards all six constructor values unchanged, including isSelected and the
        // caller's modifier.
        TopMoversRow(
            model = model,
            itemWidth = itemWidth,
            itemSpacing = itemSpacing,
            itemHeight = itemHeight,
            isSelected = isSelected,
            modifier = modifier
        )
    }
}
