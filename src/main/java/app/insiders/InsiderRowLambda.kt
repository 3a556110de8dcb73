/*
 * Packs the arguments for one insider list row into a (Composer, Int) function that draws the row
 * when invoked. The activity constructor fixes mode 0 and the stock constructor fixes mode 1. Both
 * fill the same untyped fields, which invoke casts back for each mode. The onTabSelected field
 * changes meaning by mode: in mode 0 it holds the row's plain click action, and in mode 1 it holds
 * the tab callback taking a String.
 */
package app.insiders

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.LorviLor
import com.welmebex.android.models.InsidersStock
import java.time.LocalDateTime

/**
 * Mode 0 draws an insider activity row, mode 1 an insider stock row.
 */
class InsiderRowLambda private constructor(
    private val mode: Int,
    private val row: Any,
    private val now: LocalDateTime,
    private val startPadding: Float,
    private val endPadding: Float,
    private val bottomPadding: Float,
    private val onExpertClick: Function1<*, *>,
    private val onTabSelected: Function<*>,
    private val modifier: Modifier,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Argument order is swapped here: onClick lands in the onTabSelected field, and onExpertClick
     * goes to its own field.
     */
    constructor(
        activity: LorviLor,
        now: LocalDateTime,
        startPadding: Float,
        endPadding: Float,
        bottomPadding: Float,
        onClick: () -> Unit,
        onExpertClick: (ExpertParcel) -> Unit,
        modifier: Modifier,
        changedFlags: Int
    ) : this(0, activity, now, startPadding, endPadding, bottomPadding, onExpertClick, onClick, modifier, changedFlags)

    constructor(
        stock: InsidersStock,
        now: LocalDateTime,
        startPadding: Float,
        endPadding: Float,
        bottomPadding: Float,
        onExpertClick: (ExpertParcel) -> Unit,
        onTabSelected: (String) -> Unit,
        modifier: Modifier,
        changedFlags: Int
    ) : this(1, stock, now, startPadding, endPadding, bottomPadding, onExpertClick, onTabSelected, modifier, changedFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Any mode other than 0 is treated as a stock row, so the row must then be an
        // InsidersStock.
        when (mode) {
            0 -> LorviLorRow(
                row as LorviLor,
                now,
                startPadding,
                endPadding,
                bottomPadding,
                onTabSelected as () -> Unit,
                onExpertClick as (Any?) -> Unit,
                modifier,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            else -> {
                // This cast throws ClassCastException on a wrong row type, and otherwise lets
                // Kotlin smart-cast row for the call below.
                row as InsidersStock
                InsiderRow(
                    row,
                    now,
                    startPadding,
                    endPadding,
                    bottomPadding,
                    onExpertClick as (Any?) -> Unit,
                    onTabSelected as (Any?) -> Unit,
                    modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
