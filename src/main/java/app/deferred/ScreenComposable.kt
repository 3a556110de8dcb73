/*
 * Replays one of sixteen screen-level composables when Compose recomposes this callback. Each
 * instance holds three untyped arguments, the changed bits and an index. invoke casts the three
 * slots to the types the selected target needs and calls it with the lowest changed bit set, so
 * the target does not skip. Unlike the modifier-only callback, a modifier here travels in a slot,
 * and where one is present it is always in third.
 */
package app.deferred

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import app.jalviria.JalviRiaScreenKt
import app.auth.EditProfileScreenKt
import app.billing.plan.PlanCheckout
import app.binding.ContextUtils
import app.calendar.CalendarComposables
import app.fragment.base.EtfFullFiltersScreen
import galroro.GalroRoScreenKt
import markets.MarketsScreenKt
import mostactive.MostActiveScreenKt
import app.notifications.AllowNotificationsScreenKt
import app.portfolio3.PortfolioLimitPopupKt
import app.ranges.RangeContinuation
import app.search.AddStockScreenKt
import melretia.AboutTssDialogKt
import app.ui.elements.AvatarsKt
import filters2.FiltersUiKt
import filters2.SortableColumns
import com.welmebex.android.billing.ui.seldenix.SeldenixDialogContent
import com.welmebex.android.billing.ui.seldenix.SeldenixViewModel
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.PlanType
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import com.welmebex.android.ui.galroro.GalroRoViewModel
import com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel
import com.welmebex.android.ui.mostactive.MostActiveViewModel
import com.welmebex.android.ui.profile.EditProfileViewModel
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel
import com.welmebex.android.ui.search.searchstocks.AddStockViewModel
import com.welmebex.android.ui.stockdetails.tssexplanationpopup.AboutTssViewModel
import java.time.LocalDateTime

// Recompose callback shared by several screens; [index] picks the one that is called again.
class ScreenComposable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changed: Int,
    val index: Int,
) : (Composer, Int) -> Unit {
    /**
     * The creator must fill first, second and third in the order the chosen target declares them.
     * The casts happen only here, so a slot of the wrong type raises a ClassCastException at
     * recomposition, while null slots pass the casts.
     */
    override fun invoke(composer: Composer, flags: Int) {
            // Indexes 0 to 14 pick fixed targets, and 15 or any other value, including negatives,
            // reaches the AboutTss screen. For example, index 12 with slots a, b and c and changed
            // 4 calls editProfileScreen(a, b, c, composer, updateChangedFlags(5)).
            when (index) {
                // This is the only branch whose first slot is a ContextUtils, with a String in
                // second and the modifier in third.
                0 -> AgeGroupHolder.LabeledContent(
                    first as ContextUtils?,
                    second as String?,
                    third as Modifier?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                1 -> SeldenixDialogContent.checkoutDetails(
                    first as PlanCheckout?,
                    second as Function0<*>?,
                    third as Modifier?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                // This branch has the same SeldenixDialogContent owner as branch 1, but its slots
                // hold a SeldenixViewModel and two Function0 values, and no modifier is passed.
                2 -> SeldenixDialogContent.seldenixScreen(
                    first as SeldenixViewModel?,
                    second as Function0<*>?,
                    third as Function0<*>?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                // first is cast to Int?, so it must be a boxed Int; a Long or any other number
                // type fails the cast.
                3 -> AvatarsKt.TaldaDorResImage(
                    first as Int?,
                    second as String?,
                    third as Modifier?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                // Branches 4, 7, 9 and 13 share one slot layout: a view model first, a Function1
                // second and a Function0 third.
                4 -> JalviRiaScreenKt.JalviRiaScreen(
                    first as JalviRiaViewModel?,
                    second as Function1<*, *>?,
                    third as Function0<*>?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                5 -> CalendarComposables.CalendarDateCountryRow(
                    first as LocalDateTime?,
                    second as Country?,
                    third as Modifier?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                // This branch has no view model: SortableColumns and RangeContinuation come first
                // and second, and third holds a Function1.
                6 -> FiltersUiKt.LockableFilterBottomDialog(
                    first as SortableColumns?,
                    second as RangeContinuation?,
                    third as Function1<*, *>?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                7 -> GalroRoScreenKt.GalroRoScreen(
                    first as GalroRoViewModel?,
                    second as Function1<*, *>?,
                    third as Function0<*>?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                // second must be a LifecycleOwner, and this is the only branch that carries one.
                8 -> MarketsScreenKt.IndicesCarousel(
                    first as IndexBannerViewModel?,
                    second as LifecycleOwner?,
                    third as Function1<*, *>?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                9 -> MostActiveScreenKt.MostActiveScreen(
                    first as MostActiveViewModel?,
                    second as Function1<*, *>?,
                    third as Function0<*>?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                // All three slots are Function0 values, so swapping them at creation would still
                // compile and pass the casts but would call the wrong callback.
                10 -> AllowNotificationsScreenKt.AllowNotificationsScreen(
                    first as Function0<*>?,
                    second as Function0<*>?,
                    third as Function0<*>?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                // first is a PlanType rather than a view model, and the Function1 and Function0
                // follow as they do in the screen branches.
                11 -> PortfolioLimitPopupKt.portfolioLimitScreen(
                    first as PlanType?,
                    second as Function1<*, *>?,
                    third as Function0<*>?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                // Branches 2, 12, 14 and the fallback all take a view model followed by two
                // Function0 values.
                12 -> EditProfileScreenKt.editProfileScreen(
                    first as EditProfileViewModel?,
                    second as Function0<*>?,
                    third as Function0<*>?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                13 -> EtfFullFiltersScreen.fullFiltersScreen(
                    first as EtfScreenerViewModel?,
                    second as Function1<*, *>?,
                    third as Function0<*>?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                14 -> AddStockScreenKt.AddStocksScreen(
                    first as AddStockViewModel?,
                    second as Function0<*>?,
                    third as Function0<*>?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                else -> AboutTssDialogKt.AboutTssScreen(
                    first as AboutTssViewModel?,
                    second as Function0<*>?,
                    third as Function0<*>?,
                    composer,
                    updateChangedFlags(changed or 1),
                )
            }
        }
}
