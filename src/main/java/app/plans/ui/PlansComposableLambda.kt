/*
 * Holds the arguments of one of six composable calls and makes that call when Compose invokes it,
 * choosing the callee by an index fixed at construction. The value and argument fields are untyped
 * and cast in each branch, so each index needs matching types: for example, index 0 needs a list
 * of PlanCardData and a Modifier, and index 3 needs a MutableState of String and a one-argument
 * callback.
 */
package app.plans.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.billing.plan.PlanCardData
import app.selriro.investor.portfolioGains
import app.lambda.searchView
import com.welmebex.android.models.Gains
import com.welmebex.android.models.WelvaRaStats
import filters2.TextAndColor
import kotlin.jvm.internal.Lambda
import notifications.WatchlistCard
import melretia.TableSecondCell
import melretia.TssTable

// Restartable composable calls, chosen by index
class PlansComposableLambda(
    private val intArg: Int,
    private val flags: Int,
    private val index: Int,
    private val value: Any,
    private val argument: Any
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds the plan pager case at index 0, with the list as value and the modifier as argument.
     */
    constructor(intArg: Int, flags: Int, modifier: Modifier, value: List<*>) : this(
        intArg, flags, 0, value, modifier
    )

    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> PlanCardsPager(
                value as List<PlanCardData>,
                intArg,
                argument as Modifier,
                composer,
                updateChangedFlags(flags or 0x1)
            )

            // Branches 1, 2, 4 and 5 put intArg into the first changed mask with its lowest bit
            // set and pass flags as the second mask; branches 0 and 3 instead treat intArg as a
            // plain parameter and fold flags into their single mask.
            1 -> portfolioGains(
                gains = value as Gains,
                modifier = argument as Modifier,
                composer = composer,
                changed = updateChangedFlags(intArg or 0x1),
                changed1 = flags
            )

            2 -> WatchlistCard(
                onClick = value as () -> Unit,
                modifier = argument as Modifier,
                composer = composer,
                changed = updateChangedFlags(intArg or 0x1),
                changed1 = flags
            )

            3 -> searchView(
                value as MutableState<String>,
                argument as Function1<String, Unit>,
                intArg,
                composer,
                updateChangedFlags(flags or 0x1)
            )

            4 -> TableSecondCell(
                data = value as TextAndColor,
                modifier = argument as Modifier,
                composer = composer,
                changed = updateChangedFlags(intArg or 0x1),
                changed1 = flags
            )

            else -> TssTable(
                stats = value as WelvaRaStats,
                modifier = argument as Modifier,
                composer = composer,
                changed = updateChangedFlags(intArg or 0x1),
                changed1 = flags
            )
        }
    }
}
