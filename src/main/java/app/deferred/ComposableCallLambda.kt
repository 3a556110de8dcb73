/*
 * Replays one of seven composables when Compose recomposes this callback. Four constructors pack
 * differently ordered arguments into the same three untyped slots, next to the modifier, the
 * changed bits and the defaults mask. invoke then casts each slot back to the type its target
 * expects. The slot each constructor fills must therefore match the casts in the branch its index
 * selects, and a mismatch only shows up as a ClassCastException at recomposition.
 */
package app.deferred

import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.chart2.SelriRoComposablesKt
import app.entities.PromoRibbonUtils
import app.ui.elements.DialogsKt
import app.ui.elements.TabsKt
import app.ui.lambda.SelriRoChartDialog
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PromoRibbonConfig
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel

// Recompose callback shared by several composables; [index] picks the one that is called again.
class ComposableCallLambda private constructor(
    val index: Int,
    val first: Any?,
    val second: Any?,
    val modifier: Modifier?,
    val third: Any?,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * Keeps the argument order, so sequence lands in first, and moves the index from the last
     * position to the primary constructor's first parameter.
     */
    constructor(
        sequence: CharSequence?,
        second: Any?,
        modifier: Modifier?,
        third: Any?,
        changed: Int,
        defaults: Int,
        index: Int,
    ) : this(index, sequence, second, modifier, third, changed, defaults)

    /**
     * Always builds variant 0. The Function1 goes into second and the Function3 into third,
     * matching the casts in branch 0.
     */
    constructor(
        first: Any?,
        modifier: Modifier?,
        function: Function1<*, *>?,
        threeArgFunction: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int,
    ) : this(0, first, function, modifier, threeArgFunction, changed, defaults)

    /**
     * The Function0 is stored in third, because branches 1, 3 and 4 all read a Function0 from that
     * slot.
     */
    constructor(
        first: Any?,
        second: Any?,
        function: Function0<*>?,
        modifier: Modifier?,
        changed: Int,
        defaults: Int,
        index: Int,
    ) : this(index, first, second, modifier, function, changed, defaults)

    /**
     * Swaps positions so that function goes to second and state to third, which is where branch 2
     * and the fallback read them. For index 2 the state must be a State, and for any index other
     * than 0 to 5 it must be an IntState, or the cast fails.
     */
    constructor(
        list: List<*>?,
        state: State<*>?,
        function: Function1<*, *>?,
        modifier: Modifier?,
        changed: Int,
        defaults: Int,
        index: Int,
    ) : this(index, list, function, modifier, state, changed, defaults)

    /**
     * Every branch sets the lowest bit of changed before calling updateChangedFlags, so 6 becomes
     * 7 and 7 stays 7, which makes the target composable run again instead of skipping. defaults
     * is passed through unchanged, so omitted parameters keep their default values.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (index) {
            0 -> AgeGroupHolder.ItemContent(
                first, modifier, second as Function1<*, *>?, third as Function3<*, *, *, *>?, composer,
                updateChangedFlags(changed or 1), defaults
            )

            1 -> DialogsKt.InfoAlertDialog(
                first as String?, second as String?, modifier, third as Function0<*>?, composer,
                updateChangedFlags(changed or 1), defaults
            )

            2 -> TabsKt.defaultTabsRowSimple(
                first as List<*>?, third as State<*>?, second as Function1<*, *>?, modifier, composer,
                updateChangedFlags(changed or 1), defaults
            )

            3 -> PromoRibbonUtils.PromoRibbonForViewModel(
                first as ProRibbonViewModel?, second as GaLocationEnum?, third as Function0<*>?, modifier, composer,
                updateChangedFlags(changed or 1), defaults
            )

            4 -> PromoRibbonUtils.PromoRibbon(
                first as PromoRibbonConfig?,
                second as Function0<*>?,
                third as Function0<*>?,
                modifier,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            5 -> SelriRoComposablesKt.textWithClickableTicker(
                first as AnnotatedString?,
                second as Function1<*, *>?,
                modifier,
                third as TextStyle?,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            else -> SelriRoChartDialog.chartTabsRowSimple(
                first as List<*>?, third as IntState?, second as Function1<*, *>?, modifier, composer,
                updateChangedFlags(changed or 1), defaults
            )
        }
    }
}
