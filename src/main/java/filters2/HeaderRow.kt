/*
 * Describes one column of a screener table: its title string resource, fixed width, text
 * alignment, the descByDefault flag and optional lock info. Each instance also builds, once at
 * construction, the modifiers for its header cell and for its body cells, so both share the same
 * width.
 */
package filters2

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.welmebex.android.R

data class HeaderRow(
    @StringRes val titleRes: Int,
    val width: Dp,
    val align: TextAlign,
    val descByDefault: Boolean = true,
    val lockInfo: LockInfo? = null
) {
    /**
     * Header cells use the small cell height and horizontal padding only; body cells below use the
     * large height and add vertical padding.
     */
    val titleModifier = Modifier
        .size(width = width, CellSmallSize)
        .padding(start = Dimens.cellPaddingHorizontal, top = 0.dp, end = Dimens.cellPaddingHorizontal, bottom = 0.dp)

    val bodyModifier = Modifier
        .size(width = width, CellLargeSize)
        .padding(horizontal = Dimens.cellPaddingHorizontal, vertical = Dimens.cellPaddingVertical)

    /**
     * The empty companion lets factory extensions such as createSymbolColumn be called on
     * HeaderRow itself.
     */
    companion object
}

/** The symbol column (first of a screener's table): 130 dp, text at the start. */
fun HeaderRow.Companion.createSymbolColumn() = HeaderRow(R.string.symbol_col_header, 130.dp, TextAlign.Start)
