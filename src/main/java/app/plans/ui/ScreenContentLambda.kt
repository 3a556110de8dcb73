/*
 * Replays the Compose content of one of thirty content sources, chosen by kind and applied to a
 * target stored as Any. Each invocation casts target to the type its kind expects. It passes the
 * composer plus the stored change flags with bit 0 set, so the content is recomposed instead of
 * skipped. The changed argument given to invoke is never read. Because target and kind are only
 * matched at call time, a wrong pairing shows up as a ClassCastException during composition rather
 * than at construction.
 */
package app.plans.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.calendar2.DividendsChartDialog
import app.calendar2.TickerDividendHistory
import app.earnings.calendar.EarningsEpsChartDialog
import app.earnings.calendar.FinancialsChartDialog
import app.lanvora.WelraRioFragment
import com.welmebex.android.billing.ui.PlansFragment
import com.welmebex.android.billing.ui.seldenix.SeldenixDialogFrag
import com.welmebex.android.ui.teldemex.TeldeMexFragment
import com.welmebex.android.ui.jalviria.edit.EditTransactionFragment
import com.welmebex.android.ui.jalviria.list.JalviRiaFragment
import com.welmebex.android.ui.calendar.CalendarFragment
import com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel
import com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsFragment
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingFragment
import com.welmebex.android.ui.expertlimit.ExpertLimitPopup
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileFragment
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorFragment
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileFragment
import com.welmebex.android.ui.selriro.insider.InsiderProfileFragment
import com.welmebex.android.ui.selriro.investor.InvestorPerformanceFrag
import com.welmebex.android.ui.galroro.GalroRoFragment
import com.welmebex.android.ui.insiderstocks.InsidersStocksFragment
import com.welmebex.android.ui.mostactive.MostActiveFragment
import com.welmebex.android.ui.obvitia.ObviTiaFragment
import com.welmebex.android.ui.news.readinglist.ReadingListFragment
import com.welmebex.android.ui.notifications.NotificationsFragment
import com.welmebex.android.ui.notifications.allowpopup.AllowNotificationsDialogFrag
import com.welmebex.android.ui.notifications.manage.ManageNotificationsFragment
import com.welmebex.android.ui.portfolio.events.UpcomingEventsDialogFragment
import markets.MarketsFragment
import markets.MarketsTableHeader

/**
 * Holds target, flags and kind unchanged for the life of the object. A single instance can
 * therefore be invoked repeatedly and always replays the same branch with the same flags.
 */
class ScreenContentLambda(
    private val target: Any,
    private val changedFlags: Int,
    private val kind: Int
) : Function2<Composer?, Int, Unit> {
    // Re-runs the composable content of the screen selected by [kind].
    override fun invoke(composer: Composer?, changed: Int) {
        // Kinds 0 through 28 each map to one type. Any other value, whether negative or 29 and
        // above, falls to UpcomingEventsDialogFragment in the else branch.
        when (kind) {
            // Most branches call composeContent on the cast target itself; for example, kind 0
            // renders the PlansFragment passed in.
            0 -> (target as PlansFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            1 -> (target as SeldenixDialogFrag).composeContent(composer, updateChangedFlags(changedFlags or 1))
            2 -> (target as TeldeMexFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            3 -> (target as EditTransactionFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            4 -> (target as JalviRiaFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            5 -> (target as CalendarFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            6 -> (target as DividendsChartDialog).composeContent(composer, updateChangedFlags(changedFlags or 1))
            // Kinds 7, 9 and 22 differ from the rest: target is not the receiver but the single
            // data argument of a standalone composable. Here a DividendsCalendarViewModel is
            // handed to TickerDividendHistory.
            7 -> TickerDividendHistory(target as DividendsCalendarViewModel, composer, updateChangedFlags(changedFlags or 1))
            8 -> (target as EarningsEpsChartDialog).composeContent(composer, updateChangedFlags(changedFlags or 1))
            // Kind 9 passes an EarningsCalendarViewModel to FinancialsChartDialog in the same way
            // as kind 7.
            9 -> FinancialsChartDialog(target as EarningsCalendarViewModel, composer, updateChangedFlags(changedFlags or 1))
            10 -> (target as DailyAnalystsRatingsFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            11 -> (target as ValteZoTradingFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            12 -> (target as WelraRioFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            13 -> (target as ExpertLimitPopup).composeContent(composer, updateChangedFlags(changedFlags or 1))
            14 -> (target as FennoFenProfileFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            15 -> (target as ResearchGarlaTorFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            16 -> (target as CyraToProfileFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            17 -> (target as InsiderProfileFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            18 -> (target as InvestorPerformanceFrag).composeContent(composer, updateChangedFlags(changedFlags or 1))
            19 -> (target as GalroRoFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            20 -> (target as InsidersStocksFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            21 -> (target as MarketsFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            // The cast to List<*> checks only that target is a list; the element types are not
            // verified at this point.
            22 -> MarketsTableHeader(target as List<*>, composer, updateChangedFlags(changedFlags or 1))
            23 -> (target as MostActiveFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            24 -> (target as ObviTiaFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            25 -> (target as ReadingListFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            26 -> (target as NotificationsFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            27 -> (target as AllowNotificationsDialogFrag).composeContent(composer, updateChangedFlags(changedFlags or 1))
            // Kind 28 is the last explicit case. A new kind needs its own branch above the else,
            // or it falls through to the upcoming-events dialog.
            28 -> (target as ManageNotificationsFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
            else -> (target as UpcomingEventsDialogFragment).composeContent(composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
