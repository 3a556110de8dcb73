/*
 * Hosts the Compose calendars screen. Every list callback only asks CalendarViewModel for the page
 * view model of a CalendarList, which is created on the first request and returned as is
 * afterwards.
 */
package com.welmebex.android.ui.calendar

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.calendar.CalendarFragmentArgs
import app.calendar.CalendarSelectionHandler
import capi.DispatchFunction
import app.calendar.CalendarsScreen
import app.calendar.CalendarFragmentBase

class CalendarFragment : CalendarFragmentBase() {

    internal val navArgs: CalendarFragmentArgs by navArgs()

    /**
     * Resolved on first use, which is the back press, by which time the fragment is attached.
     */
    private val navController by lazy { findNavController() }

    val viewModel: CalendarViewModel by viewModels()

    /**
     * A tab index is treated as a CalendarList ordinal, matching initialTab below, so the tab
     * order must follow the enum order.
     */
    private val onTabSelected: (Int) -> Unit = { index ->
        viewModel.getOrCreateViewModel(CalendarList.entries[index])
    }

    /**
     * Refreshes the list named by the navigation argument, whichever tab is current.
     */
    private val onRefresh: () -> Unit = {
        viewModel.getOrCreateViewModel(navArgs.targetTab)
    }

    private val onFilterChanged: (CalendarList) -> Unit = { type ->
        viewModel.getOrCreateViewModel(type)
    }

    private val onItemClick: (CalendarList) -> Unit = { type ->
        viewModel.getOrCreateViewModel(type)
    }

    @Composable
    override fun composeContent() {

        // The onFilterClicked search calls getOrCreateViewModel for each entry up to the match, so
        // it can create page view models along the way. first throws if host is none of them.
        CalendarsScreen(
            viewModel = viewModel,
            initialTab = navArgs.targetTab.ordinal,
            onRefresh = onRefresh,
            onTabSelected = onTabSelected,
            onItemClick = onItemClick,
            onFilterChanged = onFilterChanged,
            onBackPress = { navController.popBackStack() },
            onTickerClicked = CalendarSelectionHandler(this),
            onEarningsChartClicked = CalendarSelectionHandler(this),
            onDividendsChartClicked = CalendarSelectionHandler(this),
            // A filter chip opens its tab's filter sheet (DispatchFunction 5 selects it, then shows it).
            onFilterClicked = { host, filter ->
                DispatchFunction(this, 5)(filter, CalendarList.entries.first { viewModel.getOrCreateViewModel(it) === host })
            }
        )
    }

    override fun onPause() {
        super.onPause()
    }
}
