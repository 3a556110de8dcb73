/*
 * Draws a three-column table header for a lazy list item, framed by grey dividers above and below.
 */
package app.obvitia

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import app.ui.elements.TableColumn
import app.ui.elements.TableHeader
import app.util.AppUtils
import app.theme.Dimens
import com.welmebex.android.R

/**
 * Each column width comes from a MutableFloatState, and reading floatValue during composition
 * makes the header recompose whenever any of these values change.
 */
class StickyHeaderContent(
    val expertValue: MutableFloatState,
    val successValue: MutableFloatState,
    val returnValue: MutableFloatState,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Divider(color = AppUtils.textGreyColor())

        // The expert column uses TableColumn's defaults beyond title and width. The return column
        // is end-aligned and limited to two lines. The success column passes padding, centre
        // alignment and 2 by position. The header is drawn over the theme background colour.
        TableHeader(
            listOf(
                TableColumn(
                    stringResource(R.string.expert),
                    expertValue.floatValue,
                ),
                TableColumn(
                    stringResource(R.string.success_rate),
                    successValue.floatValue, Dimens.columnPadding, TextAlign.Center, 2
                ),
                TableColumn(
                    stringResource(R.string.average_return),
                    returnValue.floatValue,
                    textAlign = TextAlign.End, maxLines = 2
                )
            ),
            modifier = Modifier.background(MaterialTheme.colors.background),
        )
        Divider(color = AppUtils.textGreyColor())
    }
}
