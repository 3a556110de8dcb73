/*
 * Builds the rows of a lazy list from a sortable-column model. Each model item becomes one keyed
 * entry: a fixed-height clickable FilterRow followed by a grey divider. Clicks pass the row to
 * rowStyle. The optional footer is appended last, with the same scope and model.
 */
package filters2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.util.AppUtils.textGreyColor

class FilterLazyListContent(
    private val model: SortableColumns,
    private val footer: ((LazyListScope, SortableColumns) -> Unit)?,
    private val spacing: Dp,
    private val rowStyle: (FilterRowModel) -> Unit,

    ) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        model.items.forEach { row ->
            scope.item(key = row.value.toString()) {
                FilterRow(
                    row = row, modifier = Modifier
                        .height(46.dp)
                        .clickable { rowStyle(row) }
                        .padding(
                            horizontal = spacing
                        )
                )
                Divider(
                    color = textGreyColor()
                )
            }
        }
        footer?.invoke(scope, model)
    }
}
