/*
 * Renders the page content for two pagers: the calendar lists and the expert-list tabs. Each class
 * holds a parent view model and the callbacks. Its invoke maps the page index to an enum entry and
 * asks the parent for that entry's view model. It then passes that view model and the callbacks to
 * the page composable. Only the calendar version wraps its list callback per page, keyed through
 * remember.
 */
package app.calendar

import filters2.SortableColumns

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dispatch.DispatchFunction
import app.lanvora.ExpertListPage
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.calendar.CalendarViewModel
import com.welmebex.android.ui.welrario.WelraRioViewModel
import com.welmebex.android.ui.welrario.ExpertListTab

class PagerContentLambda(
    private val viewModel: CalendarViewModel,
    private val onListAction: (Any?, Any?) -> Unit,
    private val onClick: (Any?) -> Unit,
    private val onLoad: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        index: Int
    ) {
        // An index past the CalendarList entries renders nothing for that page.
        val page = CalendarList.entries.getOrNull(index) ?: return

        val vm = viewModel.getOrCreateViewModel(page)

        // per-list callback, rebuilt only when the callback or the list changes
        val onPageAction = remember(onListAction, page) { DispatchFunction(4, onListAction, page) as (SortableColumns) -> Unit }

        CalendarPage(
            vm,
            onPageAction,
            onClick,
            onLoad,
            onAction,
            modifier
        )
    }
}

class PagerContentLambda1(
    private val viewModel: WelraRioViewModel,
    private val onOpenFilter: () -> Boolean,
    private val onExpertAction: (expertlist.ExpertListViewModel, SortableColumns) -> Unit,
    private val onClick: (Any?) -> Unit,
    private val onLoad: (Any?, Any?) -> Unit,
    private val onAction: (Any?) -> Unit
) {

    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        index: Int
    ) {
        // Unlike the calendar pager, an index outside ExpertListTab.entries throws
        // IndexOutOfBoundsException. The pager's page count must therefore match the number of
        // tabs.
        val tab = ExpertListTab.entries[index]
        val vm = viewModel.getOrCreateTab(tab)
        ExpertListPage(
            vm,
            onOpenFilter,
            onExpertAction,
            onClick,
            onLoad,
            onAction
        )
    }
}
