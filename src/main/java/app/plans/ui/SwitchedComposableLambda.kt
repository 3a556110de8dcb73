/*
 * Keeps four untyped argument slots, a kind and the parent's changed flags, and replays one
 * composable per kind whenever invoke is called. The secondary constructors only decide which
 * argument lands in which slot. Each branch of invoke reads the slots back in its own order
 * through casts, so the constructor, the slots and the kind must agree or the cast fails when the
 * lambda runs.
 */
package app.plans.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.billing.plan.PlanPricing
import app.billing.plan.RemoteCampaign
import app.calendar.DividendCalendarRow
import app.calendar.EarningsCalendarRow
import app.selriro.investor.allocationsPagerCard
import app.selriro.investor.userBioComponent
import app.insiders.strategiesHeader
import app.obvitia.obviTiaScreen
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.models.CyraToStockItem
import com.welmebex.android.ui.markets.MarketsViewModel
import com.welmebex.android.ui.obvitia.ObviTiaViewModel
import com.welmebex.android.ui.settings.SettingsScreen
import com.welmebex.android.ui.settings.SettingsViewModel
import filters2.PriceTargetCell
import filters2.SimpleTextCell
import filters2.FilterChipGroupLockable
import filters2.SortableColumns
import cyrato.portfolioActivityRow
import markets.CalendarsCard

// Recomposition callback that re-runs one of several composables, chosen by kind, with the captured arguments.
@Suppress("UNCHECKED_CAST")
class SwitchedComposableLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changedFlags: Int,
    private val kind: Int,
    ) : (Composer, Int) -> Unit {

    /**
     * Fixes kind 5 and stores the price in third and the currency in first, so PriceTargetCell
     * receives them in the order the caller passed them.
     */
    constructor(third: Double?, first: CurrencyType?, second: Double?, fourth: Modifier?, changedFlags: Int) :
        this(first, second, third, fourth, changedFlags, 5)

    /**
     * Stores its third argument, a function, in the fourth slot and its fourth argument in the
     * third slot.
     */
    constructor(first: Any?, second: Any?, fourth: Function1<*, *>?, third: Any?, changedFlags: Int, kind: Int) :
        this(first, second, third, fourth, changedFlags, kind)

    /**
     * Stores the function given second in fourth and the Modifier in third, the slot from which
     * kinds 1 to 4, 7, 10 and 11 read their Modifier.
     */
    constructor(first: Any?, fourth: Function1<*, *>?, second: Any?, third: Modifier?, changedFlags: Int, kind: Int) :
        this(first, second, third, fourth, changedFlags, kind)

    /**
     * Fixes kind 6 and stores the two Doubles as third then second, so SimpleTextCell receives
     * them in the caller's order.
     */
    constructor(first: String?, third: Double?, second: Double?, fourth: Modifier?, changedFlags: Int) :
        this(first, second, third, fourth, changedFlags, 6)

    /**
     * The changed argument is never read; every branch passes changedFlags with bit 0 set through
     * updateChangedFlags. Casts to function and List types check only the raw class, so a lambda
     * or list of the wrong shape passes here and fails only when it is used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind outside 0 to 12, negatives included, falls to the else branch and renders
        // SettingsScreen.
        when (kind) {
            0 -> footerPriceTexts(first as ColumnScope, second as PlanPricing, third as Double?, fourth as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            1 -> remoteCampaignComponent(first as RemoteCampaign, second as (Any?, Any?) -> Unit, third as Modifier, fourth as Modifier, composer, updateChangedFlags(changedFlags or 1))
            2 -> DividendCalendarRow(first as DividendsCalendarModel, fourth as (Any?) -> Unit, second as (Any?) -> Unit, third as Modifier, composer, updateChangedFlags(changedFlags or 1))
            3 -> EarningsCalendarRow(first as EarningsCalendarModel, fourth as (Any?) -> Unit, second as (Any?) -> Unit, third as Modifier, composer, updateChangedFlags(changedFlags or 1))
            4 -> FilterChipGroupLockable(first as SortableColumns, second as PlanType, fourth as (Any?) -> Unit, third as Modifier, composer, updateChangedFlags(changedFlags or 1))
            // first is cast to a non-null CurrencyType although the constructor accepts null, so
            // kind 5 needs a currency when invoked; the Doubles may stay null.
            5 -> PriceTargetCell(third as Double?, first as CurrencyType, second as Double?, fourth as Modifier, composer, updateChangedFlags(changedFlags or 1))
            6 -> SimpleTextCell(first as String, third as Double?, second as Double?, fourth as Modifier, composer, updateChangedFlags(changedFlags or 1))
            // Both second and third must hold Modifiers here, with the callback in fourth.
            7 -> portfolioActivityRow(first as CyraToStockItem, fourth as (Any?) -> Unit, second as Modifier, third as Modifier, composer, updateChangedFlags(changedFlags or 1))
            8 -> allocationsPagerCard(first as List<Nothing>, second as List<Nothing>, third as List<Nothing>, fourth as Modifier, composer, updateChangedFlags(changedFlags or 1))
            9 -> userBioComponent(first as MutableState<Boolean>, second as String, third as () -> Unit, fourth as Modifier, composer, updateChangedFlags(changedFlags or 1))
            10 -> strategiesHeader(first as List<Nothing>, second as mn.c2_2<Nothing>, fourth as (Any?) -> Unit, third as Modifier, composer, updateChangedFlags(changedFlags or 1))
            11 -> CalendarsCard(first as MarketsViewModel, fourth as (Any?) -> Unit, second as (Any?) -> Unit, third as Modifier, composer, updateChangedFlags(changedFlags or 1))
            12 -> obviTiaScreen(first as ObviTiaViewModel, second as () -> Unit, fourth as (Any?) -> Unit, third as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            else -> SettingsScreen(first as SettingsViewModel, second as () -> Unit, fourth as (Any?) -> Unit, third as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
