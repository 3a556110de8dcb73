/*
 * Packs a tag and up to five untyped arguments into one object that can be passed wherever a
 * parameterless composable is expected. invoke picks a screen or card by the tag and casts each
 * stored field to the type that call needs. The constructor used and the tag must agree with what
 * invoke expects for that tag. A wrong pairing is not caught at construction; it fails with a cast
 * error only when the content is composed.
 */
package app.plans.ui

import analystratings.DailyAnalystRatingsScreen
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import com.welmebex.android.billing.ui.PlansViewModel
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.InsidersStock
import com.welmebex.android.ui.jalviria.edit.EditTransactionViewModel
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorFragment
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel
import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel
import com.welmebex.android.ui.talnevo.TalneVoFragment
import com.welmebex.android.ui.talnevo.TalneVoViewModel
import app.jalviria.screen.EditTransactionScreen
import insiderstocks.expandedInsiderRowData
import insiderstocks.insidersStocksScreen
import insidertrading.ValteZoTradingScreen
import investorprofile.investorPortfolioCard
import java.time.LocalDateTime
import pricing.PriceCell
import obnero.ObneRoScreen

class DispatchingComposableLambda : @Composable () -> Unit {
    /**
     * _tag selects the branch in invoke. The meaning of _arg0 to _arg4 depends on _tag, and their
     * numbering does not follow call position: tag 0, for instance, passes _arg4 fourth and _arg3
     * fifth.
     */
    @JvmField val _tag: Int
    @JvmField val _arg0: Any?
    @JvmField val _arg1: Any?
    @JvmField val _arg2: Any?
    @JvmField val _arg3: Any?
    @JvmField val _arg4: Any?
    @JvmField val _flags: Int

    /**
     * Each constructor copies every parameter into the field of the same number, but the parameter
     * order differs by overload. Here the second argument goes to _arg4, while the second overload
     * puts it in _arg1. The argument types a caller passes decide which seven-argument overload,
     * and so which layout, applies.
     */
    constructor(arg0: Any?, arg4: ViewModel?, arg1: Function1<*, *>?, arg2: Function1<*, *>?, arg3: Any?, flags: Int, tag: Int) {
        _tag = tag
        _arg0 = arg0; _arg4 = arg4; _arg1 = arg1; _arg2 = arg2; _arg3 = arg3; _flags = flags
    }

    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg4: Any?, arg3: Any?, flags: Int, tag: Int) {
        _tag = tag
        _arg0 = arg0; _arg1 = arg1; _arg2 = arg2; _arg4 = arg4; _arg3 = arg3; _flags = flags
    }

    /**
     * Here the second argument lands in _arg2, and the third, a one-argument function, lands in
     * _arg1.
     */
    constructor(arg0: Any?, arg2: Any?, arg1: Function1<*, *>?, arg3: Function0<*>?, arg4: Any?, flags: Int, tag: Int) {
        _tag = tag
        _arg0 = arg0; _arg2 = arg2; _arg1 = arg1; _arg3 = arg3; _arg4 = arg4; _flags = flags
    }

    /**
     * Fixes _tag at 9 and stores the arguments in the order ObneRoScreen takes them.
     */
    constructor(arg0: ObneRoViewModel, arg1: (id: String) -> Unit, arg2: (id: Long) -> Unit, arg3: () -> Unit, arg4: () -> Unit, flags: Int) {
        _tag = 9
        _arg0 = arg0; _arg1 = arg1; _arg2 = arg2; _arg3 = arg3; _arg4 = arg4; _flags = flags
    }

    @Composable
    override fun invoke() {
        // Tags 0 to 9 pick a screen. Any other value falls through to the TalneVoFragment
        // branch.
        when(_tag) {
            // Casts to function types check only the arity, because parameter types are erased. A
            // lambda expecting a different argument type fails later, when the screen calls it,
            // not at this cast.
            0 -> {
                plansScreen(

                    _arg0 as PlansViewModel
                    , _arg1 as (id: Any) -> Unit
                    , _arg2 as (Any?) -> Unit
                    , _arg4 as (Any?, Any?) -> Unit
                    , _arg3 as () -> Unit
                )
            }

            1 -> {
                EditTransactionScreen(

                    _arg0 as EditTransactionViewModel
                    , _arg2 as JalviRiaViewModel
                    , _arg1 as (Any?) -> Unit
                    , _arg3 as () -> Unit
                    , _arg4 as () -> Unit
                )
            }

            // This is the only branch with nullable casts: _arg0, _arg2, _arg4 and _arg3 may be
            // null. _arg1 must be a non-null CurrencyType, so a null price with a currency set
            // still composes.
            2 -> {
                PriceCell(_arg0 as Double?

                    , _arg1 as CurrencyType
                    , _arg2 as Double?, _arg4 as Double?

                    , _arg3 as Modifier?
                )
            }

            3 -> {
                DailyAnalystRatingsScreen(

                    _arg0 as DailyAnalystsRatingsViewModel,
                    _arg1 as (Any?) -> Unit,
                    _arg2 as (Any?) -> Unit,
                    _arg4 as (analyst: String) -> Unit,
                    _arg3 as () -> Unit
                )
            }

            4 -> {
                ValteZoTradingScreen(

                    _arg0 as ValteZoTradingViewModel,
                    _arg1 as (Any?) -> Unit,
                    _arg2 as (Any?) -> Unit,
                    _arg4 as (analyst: String) -> Unit,
                    _arg3 as () -> Unit
                )
            }

            // Tag 5 and the else branch call a member composable on the fragment held in _arg0.
            // The view model comes from _arg4.
            5 -> {
                (_arg0 as ResearchGarlaTorFragment).FirmAnalystsCard(

                    _arg4 as ResearchGarlaTorViewModel,
                    _arg1 as (Any?) -> Unit,
                    _arg2 as (Any?) -> Unit,
                    _arg3 as Modifier
                )
            }

            // Here _arg0 is a String, passed ahead of the view model taken from _arg4.
            6 -> {
                investorPortfolioCard(

                    _arg0 as String,
                    _arg4 as IndividualInvestorViewModel,
                    _arg1 as (Any?) -> Unit,
                    _arg2 as (Any?) -> Unit,
                    _arg3 as Modifier,
                )
            }

            // Here _arg2 carries a LocalDateTime rather than a function, and the modifier, taken
            // from _arg4, comes last.
            7 -> {
                expandedInsiderRowData(

                    _arg0 as InsidersStock,
                    _arg2 as LocalDateTime,
                    _arg1 as (Any?) -> Unit,
                    _arg3 as () -> Unit,
                    _arg4 as Modifier
                )
            }

            8 -> {
                insidersStocksScreen(

                    _arg0 as InsidersStocksViewModel,
                    _arg1 as (Any?) -> Unit,
                    _arg2 as (Any?) -> Unit,
                    _arg4 as (industry: String) -> Unit,
                    _arg3 as () -> Unit
                )
            }

            // This branch reads the fields in plain numeric order, matching the layout of the
            // tag-9 constructor.
            9 -> {
                ObneRoScreen(

                    _arg0 as ObneRoViewModel
                    , _arg1 as (id: String) -> Unit
                    , _arg2 as (id: Long) -> Unit
                    , _arg3 as () -> Unit
                    , _arg4 as () -> Unit
                )
            }

            else -> {
                (_arg0 as TalneVoFragment).AnalystTalneVoScreen(

                    _arg4 as TalneVoViewModel,
                    _arg1 as (Any?) -> Unit,
                    _arg2 as (Any?) -> Unit,
                    _arg3 as () -> Unit
                )
            }
        }


    }
}
