/*
 * Shows one ticker's dividend history in a bottom sheet. CalendarViewModel lives in the parent
 * fragment's store, and a single lazily resolved owner supplies its store, creation extras and
 * factory.
 */
package app.calendar2

import androidx.fragment.app.createViewModelLazy
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner

import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.calendar.CalendarViewModel
import com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel
import ui.compose.ComposableBottomSheet

class DividendsChartDialog : ComposableBottomSheet(){

    // CalendarViewModel is resolved against the parent fragment's store.
    private val hostStoreOwnerProvider = { requireParentFragment() as ViewModelStoreOwner }
    /**
     * Resolved on first access to viewModel. requireParentFragment throws if the sheet has no
     * parent fragment.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { hostStoreOwnerProvider() }

    private val viewModel: CalendarViewModel by createViewModelLazy(
        CalendarViewModel::class,
        { ownerLazy.value.viewModelStore },
        { DefaultViewModelCreationExtrasProvider(ownerLazy).invoke() },
        DefaultViewModelFactoryProvider(this, ownerLazy)
    )

    @Composable
    override fun composeContent() {
        TickerDividendHistory(viewModel.getOrCreateViewModel(CalendarList.DIVIDENDS) as DividendsCalendarViewModel)
    }
}
