/*
 * Holds two untyped arguments and a kind code. Each time it is invoked, it casts the arguments to
 * the parameter types of the composable that kind selects and calls that composable. Kinds 0 to 20
 * map to fixed targets, and every other value goes to contactUsScreen, giving 22 branches in all.
 * The captured flags are passed on through updateChangedFlags with their lowest bit set. A caller
 * must therefore pair each kind with arguments of exactly the types its branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.plans.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.teldemex.TeldeMexScreen
import app.teldemex.PortfolioNoteViewModel
import app.billing.plan.PlanCardData
import app.calendar.EconomicCalendarRow
import app.calendar.HolidaysCalendarRow
import app.calendar.IpoCalendarRow
import app.selriro.bio.investorBioComponent
import app.selriro.investor.noPerformanceDataCard
import app.insiders.strategyPage
import app.news3.TickerChip
import app.ui.components.titledContent
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.HolidaysCalendarModel
import com.welmebex.android.models.IPOCalendarModel
import com.welmebex.android.models.InsidersStrategyModel
import com.welmebex.android.models.StockWarningModel
import com.welmebex.android.ui.notifications.NotificationsViewModel
import com.welmebex.android.ui.profile.ContactUsViewModel
import com.welmebex.android.ui.profile.contactUsScreen
import filters2.FilterChipGroup
import filters2.PriceTableModel
import filters2.PriceTargetModel
import filters2.SectorTableModel
import filters2.SimpleTableModel
import filters2.SmartScoreTableModel
import filters2.SortableColumns
import filters2.TickerTableModel
import filters2.ValueTableModel
import markets.SeeMoreButton
import notifications.NotificationIcon
import stockwarning.ui.StockWarningsRow

/**
 * arg0 and arg1 are typed only by the branch that reads them. A mismatched pair fails with a cast
 * exception when the lambda is invoked, not when it is built.
 */
class ComposeContentLambda(
    private val flags: Int,
    private val arg0: Any?,
    private val kind: Int,
    private val arg1: Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val changed = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> planFeatureCard(arg0 as PlanCardData, arg1 as Modifier, composer, changed)
            // Kind 1 pairs a String title with a three-parameter content function, and the cast
            // checks only that arity.
            1 -> titledContent(
                arg0 as String,
                arg1 as Function3,
                composer,
                changed,
            )
            // Generic arguments are erased at runtime. Casts like Function0<Unit> here, and the
            // Function1 casts in kinds 18 and 20, check only the function's arity, not its
            // parameter or result types.
            2 -> TeldeMexScreen(
                arg0 as PortfolioNoteViewModel,
                arg1 as Function0<Unit>,
                composer,
                changed,
            )
            3 -> EconomicCalendarRow(
                arg0 as EconomicCalendarModel,
                arg1 as Modifier,
                composer,
                changed,
            )
            4 -> HolidaysCalendarRow(
                arg0 as HolidaysCalendarModel,
                arg1 as Modifier,
                composer,
                changed,
            )
            5 -> IpoCalendarRow(
                arg0 as IPOCalendarModel,
                arg1 as Modifier,
                composer,
                changed,
            )
            6 -> FilterChipGroup(
                arg0 as SortableColumns,
                arg1 as Modifier,
                composer,
                changed,
            )
            // Kinds 7 to 13 differ from the others: arg0 is the receiver whose Content member is
            // called, and arg1 is the only argument passed.
            7 -> (arg0 as PriceTableModel).Content(
                arg1 as Modifier,
                composer,
                changed,
            )
            8 -> (arg0 as PriceTargetModel).Content(
                arg1 as Modifier,
                composer,
                changed,
            )
            9 -> (arg0 as SectorTableModel).Content(
                arg1 as Modifier,
                composer,
                changed,
            )
            10 -> (arg0 as SimpleTableModel).Content(
                arg1 as Modifier,
                composer,
                changed,
            )
            11 -> (arg0 as SmartScoreTableModel).Content(
                arg1 as Modifier,
                composer,
                changed,
            )
            12 -> (arg0 as TickerTableModel).Content(
                arg1 as Modifier,
                composer,
                changed,
            )
            13 -> (arg0 as ValueTableModel).Content(
                arg1 as Modifier,
                composer,
                changed,
            )
            // Kind 14 is the only branch whose two arguments are both Strings; a null in either
            // throws when cast.
            14 -> noPerformanceDataCard(
                arg0 as String,
                arg1 as String,
                composer,
                changed,
            )
            15 -> investorBioComponent(
                arg0 as String,
                arg1 as Modifier,
                composer,
                changed,
            )
            16 -> strategyPage(
                arg0 as InsidersStrategyModel,
                arg1 as Modifier,
                composer,
                changed,
            )
            // Kind 17 needs the enclosing ColumnScope as arg0, passed as an ordinary argument, and
            // an action with no parameters as arg1.
            17 -> SeeMoreButton(
                arg0 as ColumnScope,
                arg1 as Function0<Unit>,
                composer,
                changed,
            )
            18 -> TickerChip(
                arg0 as String,
                arg1 as Function1<String, Unit>,
                composer,
                changed,
            )
            19 -> NotificationIcon(
                arg0 as NotificationsViewModel,
                arg1 as Function0<Unit>,
                composer,
                changed,
            )
            // Kind 20 is the last explicit code. Kind 21, negative numbers and anything larger
            // reach the else branch, where the arguments are read as a ContactUsViewModel and a
            // Function0.
            20 -> StockWarningsRow(
                arg0 as StockWarningModel,
                arg1 as Function1<StockWarningModel, Unit>,
                composer,
                changed,
            )
            else -> contactUsScreen(
                arg0 as ContactUsViewModel,
                arg1 as Function0<Unit>,
                composer,
                changed,
            )
        }
    }
}
