package filters2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.util.AppUtils
import app.insiders.InsiderStrategyLambda
import app.insiders.StocksTable
import com.welmebex.android.models.InsidersStrategyModel
import com.welmebex.android.entities.PlanType
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel

// Content of a lazy list item; kind 0 is a filter row, any other kind the insiders stocks table.
class LazyItemContent(
    val data: Any,
    val modifier: Modifier,
    val state: State<*>,
    val kind: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // A composable lambda runs as a function of (composer, changed), so the item's content is
        // invoked with this item's composer.
        val content: @Composable () -> Unit = {
        when (kind) {
            0 -> {
                // Both casts throw if kind 0 is paired with anything but a FilterRowModel and a
                // PlanType state.
                val item = data as FilterRowModel
                // Items above the user's plan are shown locked unless they are free.
                val group = item.isFreeTier || (state.value as PlanType).priorityRank >= item.minPlan.priorityRank
                // For example, a plan rank of 2 against a minimum rank of 3 gives a locked row
                // unless the item is free.
                if (group) FilterRow(item, modifier)
                else         LockedFilterRow(item, modifier)
                Divider(color = AppUtils.dividerColor())
            }
            else -> {
                // Other kinds need a List state and an InsidersStocksViewModel as data, or these
                // casts throw.
                @Suppress("UNCHECKED_CAST")
                val value = state.value as List<InsidersStrategyModel>
                val model = data as InsidersStocksViewModel
                StocksTable(value, model.tableState.sortState, InsiderStrategyLambda(model, 0), modifier)
            }
        }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
