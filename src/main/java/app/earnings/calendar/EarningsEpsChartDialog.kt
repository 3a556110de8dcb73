/*
 * Shows a bottom sheet whose Compose content is the financials chart dialog for the earnings
 * calendar's view model. The store, creation extras and factory passed to createViewModelLazy all
 * read the same lazy owner, so they resolve one owner and agree on it.
 */
package app.earnings.calendar

import androidx.compose.runtime.Composable
import androidx.fragment.app.createViewModelLazy
import app.deferred.StoreOwnerProvider
import app.imageloader.MultiActionFunction
import app.plans.ui.ViewModelStoreLambda
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.calendar.CalendarViewModel
import com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel
import kotlin.LazyThreadSafetyMode
import ui.compose.ComposableBottomSheet

class EarningsEpsChartDialog : ComposableBottomSheet() {
    /**
     * NONE means no locking, so this owner should be first read from one thread at a time.
     */
    private val calendarOwner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(MultiActionFunction(this, 14), 11)::invokeOwner)

    private val calendarViewModel by createViewModelLazy(CalendarViewModel::class,
        ViewModelStoreLambda(calendarOwner, 12),
        DefaultCreationExtrasLambda(calendarOwner),
        ViewModelFactoryLambda(this, calendarOwner)
    )

    @Composable
    override fun composeContent() {
        // The view model is built on this first read, and the cast holds only if the EARNINGS
        // entry is an EarningsCalendarViewModel.
        FinancialsChartDialog(calendarViewModel.getOrCreateViewModel(CalendarList.EARNINGS) as EarningsCalendarViewModel)
    }
}
