/*
 * Builds a header row for the symbol column, 130 dp wide and start-aligned; each call returns a
 * new instance.
 */
package filters2;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import com.welmebex.android.R;

public final class SymbolColumnFactory {

    public static HeaderRow createSymbolColumn() {
        return new HeaderRow(R.string.symbol_col_header, Dp.constructor_impl(130), TextAlign.Companion.getStart_e0LSkKk(),
                null, 16);
    }

}
