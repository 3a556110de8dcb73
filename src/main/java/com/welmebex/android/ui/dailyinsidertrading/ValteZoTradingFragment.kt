/*
 * A Compose-hosted fragment that shows the insider trading screen with the view model from
 * viewModels(). It routes ticker and filter clicks to FragmentActionHandler instances and back
 * presses to the navigation controller.
 */
package com.welmebex.android.ui.dailyinsidertrading

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.valtezo.ValteZoTradingFragmentHilt
import app.valtezo.ValteZoTradingScreen
import app.valtezo.FragmentActionHandler
import filters2.SortableColumns

class ValteZoTradingFragment : ValteZoTradingFragmentHilt() {

    val viewModel by viewModels<ValteZoTradingViewModel>()

    private val onSort: (Any, Boolean) -> Unit = { _, _ ->

    }

    /**
     * Stores the picked filter chip as the view model's activeFilter.
     */
    private val onSelectFilter: (SortableColumns) -> Unit = {
        viewModel.activeFilter = it
    }

    private val onItemClick: (Any?) -> Unit = { _ ->

    }

    @Composable
    override fun composeContent() {
        // The ticker and filter handlers are built anew on each composition, and onExpertClicked
        // receives onItemClick.
        ValteZoTradingScreen(
            viewModel,
            onTickerClicked = FragmentActionHandler(this, 2),
            onExpertClicked = onItemClick,
            onFilterClick = FragmentActionHandler(this, 0),
            goBack = { findNavController().popBackStack() }
        )
    }
}
