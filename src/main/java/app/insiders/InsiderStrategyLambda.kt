/*
 * Acts as a one-argument callback over the insiders view model, with id choosing its job. Id 0
 * turns a pager index into the matching strategy and selects it in strategyFilter, returning Unit.
 * Any other id returns the Boolean from matchesFilter for an InsidersStock.
 */
package app.insiders

import com.welmebex.android.models.InsidersStock
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel

/**
 * Mode 0 selects the strategy at a pager index; mode 1 tests a stock against the strategy filter,
 * any other mode against the market cap filter.
 */
class InsiderStrategyLambda(
    private val viewModel: InsidersStocksViewModel,
    private val id: Int
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any {
        return when (id) {
            0 -> {
                val index = (p as Number).toInt()
                // An index outside the list, or strategies not yet loaded (null), selects nothing;
                // first throws NoSuchElementException if no filter item's value equals the model's
                // enum.
                viewModel.insiderStrategies.value?.getOrNull(index)
                    ?.let { model ->
                        viewModel.strategyFilter
                            .run { select(items.first { it.value == model.enum }) }
                    }
                Unit
            }

            1 -> {
                val item = p as InsidersStock
                matchesFilter(item)
            }

            else -> {
                val item = p as InsidersStock
                matchesFilter(item)
            }
        }
    }

    fun matchesFilter(item: InsidersStock): Boolean = when (id) {
        1 -> {
            viewModel.strategyFilter.selectedOption.value == item.strategyEnum
        }

        else -> {
            viewModel.marketCapFilter.isValueSelected(item.marketCapFilter)
        }
    }

}
