/*
 * Binds values emitted for the financials screen into its views, with the behaviour chosen by
 * kind. Kind 0 shows a filter enum on the filter chip, using its string resource and an optional
 * flag. Any other kind takes a pair of flat item models and the selected period, then rebuilds two
 * parallel containers in the same item order: a name row and a values row for each item. Each
 * row's visibility follows that item's shouldShow data for the fragment's view lifecycle, so the
 * matching name and value rows hide and show together.
 */
package financials

import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.welmebex.android.R
import com.welmebex.android.entities.FinancialPeriod
import com.welmebex.android.entities.WithFlag
import com.welmebex.android.entities.WithStringRes
import com.welmebex.android.models.FinancialsFlatItemModel
import com.welmebex.android.ui.financials.FinancialsFragment
import com.welmebex.android.ui.inflater
import app.databinding.FinancialsFlatItemBinding
import app.databinding.FinancialsFlatItemBinding3
import java.time.LocalDate
import com.welmebex.android.ui.bindSingleValue

class FinancialsColumnBinder(
    private val fragment: FinancialsFragment,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The enum must also implement WithStringRes; WithFlag is optional, and an enum
                // without it passes a null flag.
                val filterValue = value as Enum<*>?
                fragment.binder!!.filterChip.bindSingleValue(
                    filterValue as WithStringRes,
                    (filterValue as? WithFlag)?.flag(),
                )
            }

            else -> {
                // The first element is the item list, which may be null or empty. The second is
                // the period used as the key into each item's values map.
                val itPair = value as Pair<List<FinancialsFlatItemModel>?, FinancialPeriod>
                fragment.binder!!.financialsColumnNamesTable.apply {
                    // Rows from the previous emission are cleared so repeated calls don't stack
                    // them; null or empty items leave the container empty.
                    removeAllViews()
                    val items = itPair.first
                    if (!items.isNullOrEmpty()) {
                        items.forEach {
                            val itemBinding = DataBindingUtil.inflate<FinancialsFlatItemBinding>(
                                inflater(),
                                R.layout.financials_item,
                                null,
                                false,
                            )

                            itemBinding.item = it
                            addView(itemBinding.root)

                            // An item with no children gets a highlight flag of true, because find
                            // returns null on an empty list.
                            itemBinding.apply {
                                // Bold when none of the first four values for the period has a
                                // number, or when the period has no entry at all. For example,
                                // [(null,d1),(null,d2),(5.0,d3)] gives false, while five entries
                                // whose only number is fifth give true.
                                setBoldFlag((it.values[itPair.second] as List<Pair<Double?, LocalDate?>>?)
                                    ?.take(4)
                                    ?.mapNotNull { v -> v.first }
                                    .isNullOrEmpty())
                                // false as soon as one child has values for the period
                                setHighlightFlag(it.children.map { child ->
                                    (child.values[itPair.second] as List<Pair<Double?, LocalDate?>>?)
                                        ?.take(4)
                                        ?.mapNotNull { v -> v.first }
                                        .isNullOrEmpty()
                                }.find { empty -> !empty } ?: true)

                                textView.apply {
                                    val lp = layoutParams as ConstraintLayout.LayoutParams
                                    // The name is indented by the dimension resource that the
                                    // item's depth refers to, so deeper items start further in.
                                    lp.marginStart = resources.getDimensionPixelSize(
                                        it.depth.increment
                                    )
                                    // Reassigning the params makes the view apply the changed
                                    // margin.
                                    layoutParams = lp
                                    TooltipCompat.setTooltipText(
                                        this,
                                        context.getString(it.displayName),
                                    )
                                }

                                // Only expandable items toggle; their state must hold a value or the
                                // !! throws.
                                iconView.setOnClickListener { _ ->
                                    if (it.isExpanded != null)
                                        it.isExpanded.value = !it.isExpanded.value!!
                                }
                            }

                            // Observers are tied to the fragment's view lifecycle, so they stop
                            // when the view is destroyed.
                            it.shouldShow.observe(fragment.viewLifecycleOwner) { shouldShow ->
                                itemBinding.root.isVisible = shouldShow
                            }
                        }
                        // One layout request is made after all rows are added.
                        requestLayout()
                    }
                }

                // The values column is rebuilt the same way and in the same order, so value row i
                // lines up with name row i.
                fragment.binder!!.layoutFinancialValues.apply {
                    removeAllViews()
                    val rows = itPair.first
                    if (!rows.isNullOrEmpty()) {
                        rows.forEach {
                            val itemBinding: FinancialsFlatItemBinding3 =
                                DataBindingUtil.inflate(
                                    inflater(),
                                    R.layout.financials_values_row,
                                    null,
                                    false,
                                )
                            itemBinding.apply {
                                // Uses the same emptiness test as the name row's bold flag, so
                                // both columns treat rows without numbers alike.
                                setExpanded((it.values[itPair.second] as List<Pair<Double?, LocalDate?>>?)?.take(4)
                                    ?.mapNotNull { v -> v.first }
                                    .isNullOrEmpty())
                                setItem(it)
                                setPeriod(itPair.second)
                            }

                            addView(itemBinding.root)
                            it.shouldShow.observe(fragment.viewLifecycleOwner) { shouldShow ->
                                itemBinding.root.isVisible = shouldShow
                            }
                        }
                        // One layout request is made after all value rows are added.
                        requestLayout()
                    }
                }
            }
        }
    }
}
