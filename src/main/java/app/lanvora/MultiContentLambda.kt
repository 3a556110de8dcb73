/*
 * Renders one of several unrelated pieces of content from a single composable object, chosen by
 * the integer id given at construction. The untyped fields viewmodel and extra are cast to
 * whatever the chosen branch needs, so each caller must pair an id with matching argument types,
 * and a mismatch fails only at run time. The scope argument is never read.
 */
package app.lanvora

import fennofen.BestRatingContent
import fennofen.LambdaDispatcher
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.BestTicker
import com.welmebex.android.models.StockWarningModel
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel
import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel
import dispatch.ClickDispatcher
import elements.ItemSeparator
import app.ui.elements.Spacers
import expertlist.ExpertListViewModel
import selriro.SelriRoSheetModel
import selriro.InvestorProfileSection
import app.selriro.investor.InvestorActionLambda
import notifications.NotificationsListItem
import profile.ExpertProfileSheetContent
import app.obnero.ComposableLambdas
import stockwarning.StockWarningItem

class MultiContentLambda(
    private val id: Int,
    private val viewmodel: Any?,
    private val extra: Any?,
) : @Composable (Any?) -> Unit {
    // The id selects which screen's content this lambda renders
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any?) {
        // Any id outside 0 to 6, negatives included, falls through to the stock warning item.
        when(id) {
            // The header flag is true only for firm experts; clicks go through a ClickDispatcher
            // built with code 16 and the list view model, and a separator always follows the
            // header.
            0 -> {
                val expertListViewModel = viewmodel as ExpertListViewModel
                ExpertListHeader(
                    expertListViewModel.expertType == ExpertType.EXPERT_FIRM,
                    ClickDispatcher(16, extra as Function1<*, Unit>, expertListViewModel)
                )
                ItemSeparator()
            }
            1 -> ExpertProfileSheetContent(viewmodel as SelriRoSheetModel, extra as (Any?) -> Unit)
            2 -> BestRatingContent(viewmodel as BestTicker, extra as (Any?) -> Unit)
            // The section and its spacer show only while the Boolean in extra is false; reading
            // value during composition subscribes this branch, so it recomposes when the flag
            // flips.
            3 -> if (!(extra as State<Boolean>).value) {
                val model = viewmodel as IndividualInvestorViewModel
                InvestorProfileSection(model, InvestorActionLambda(model, 1))
                Spacers.spacerM()
            }
            // Here viewmodel is the click callback and extra the item's Modifier, not a view
            // model.
            4 -> NotificationsListItem(viewmodel as () -> Unit, extra as Modifier)
            // Each nullable callback adds its menu item only when non-null, so zero, one or two
            // items appear, always in this order.
            5 -> {
                (viewmodel as (() -> Unit)?)?.let {
                    DropdownMenuItem(onClick = it, content = ComposableLambdas.fourthComposable)
                }
                (extra as (() -> Unit)?)?.let {
                    DropdownMenuItem(onClick = it, content = ComposableLambdas.fifthComposable)
                }
            }
            6 -> {
                // viewmodel is a plain click callback here. extra must be a
                // ObneRoViewModel for the second button.
                IconButton(onClick = viewmodel as () -> Unit, content = ComposableLambdas.secondComposable)
                IconButton(onClick = LambdaDispatcher(extra as ObneRoViewModel, 23) as () -> Unit, content = ComposableLambdas.thirdComposable)
                Spacers.spacerXxs()
            }
            else -> StockWarningItem(viewmodel as StockWarningModel, extra as (Any?) -> Unit)
        }
    }

}
