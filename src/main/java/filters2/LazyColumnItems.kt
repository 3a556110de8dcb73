/*
 * Fills a lazy list with one keyed item per owner entry, each given a fixed-height, clickable,
 * padded modifier and drawn through LazyItemContent kind 0, which picks locked or unlocked from
 * planState.
 */
package filters2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmebex.android.entities.PlanType

class LazyColumnItems(val owner: SortableColumns, val horizontalPadding: Float, val onClick: (FilterRowModel) -> Unit, val planState: State<PlanType>) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        for (item in owner.items) {
            val modifier = Modifier.height(46.dp).fillMaxWidth()
                .clickable(onClick = { onClick(item) }).padding(horizontal = horizontalPadding.dp)
            // Keys come from the row text, so two entries with equal text would share a key, which
            // lazy lists do not allow.
            scope.item(key = item.text.toString()) { LazyItemContent(item, modifier, planState, 0)(this, currentComposer, 0) }
        }
    }
}
