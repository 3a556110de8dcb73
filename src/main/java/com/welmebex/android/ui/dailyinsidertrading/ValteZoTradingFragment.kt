package com.welmebex.android.ui.dailyinsidertrading

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.valtezo.ValteZoTradingFragmentHilt
import app.valtezo.ValteZoTradingScreen
import filters2.SortableColumns

class ValteZoTradingFragment : ValteZoTradingFragmentHilt() {

    private val viewModel by viewModels<ValteZoTradingViewModel>()

    private val onSort: (Any, Boolean) -> Unit = { _, _ ->

    }

    private val onSelectFilter: (SortableColumns) -> Unit = {
        viewModel.activeFilter = it
    }

    private val onItemClick: (Any) -> Unit = { _ ->

    }

    @Composable
    override fun composeContent() {
        // Arguments are positional. Item click, sort and filter come in a different order than for
        // DailyAnalystRatingsScreen.
        ValteZoTradingScreen(
            viewModel,
            onItemClick,
            onSort,
            onSelectFilter,
            ::showIneligibleUserDialog
        )
    }
}
