package com.welmebex.android.ui.screeners.stockscreener

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.welmebex.android.R
import com.welmebex.android.databinding.StockScreenerRowBinding

/**
 * The stock screener's columns, in the row's order, each with its title and its cell in a row.
 */
enum class StockScreenerColumn(@StringRes val titleRes: Int, val cell: (StockScreenerRowBinding) -> View) {
    PRICE(R.string.column_price, { it.screenerColumnPrice.root }),
    SMART_SCORE(R.string.column_smart_score, { it.screenerColumnSmartScore.root }),
    SECTOR(R.string.column_sector, { it.screenerColumnSector }),
    MARKET_CAP(R.string.column_market_cap, { it.screenerColumnMarketCap }),
    NEWS_SENTIMENT(R.string.news_sentiment, { it.screenerColumnNewsSentimentSignal.root }),
    DIVIDEND_YIELD(R.string.dividend_yield, { it.screenerDividendYield }),
    ANALYST_PRICE_TARGET(R.string.column_analyst_price_target, { it.screenerColumnAnalystPriceTarget.root }),
    ANALYST_CONSENSUS(R.string.column_analyst_consensus, { it.screenerColumnAnalystConsensus.root }),
    BEST_ANALYST_CONSENSUS(R.string.best_analyst_consensus, { it.screenerColumnBestAnalystConsensus.root }),
    BEST_ANALYST_PRICE_TARGET(R.string.column_top_analyst_price_target, { it.screenerColumnBestAnalystPrice.root }),
    BLOGGER_SENTIMENT(R.string.column_blogger_sentiment, { it.screenerColumnBloggerConsensus.root }),
    INSIDER_SIGNAL(R.string.column_insider_signal, { it.screenerColumnInsiderSignal.root }),
    HEDGE_FUND_SIGNAL(R.string.column_cyra_to_signal, { it.screenerColumnCyraTo.root }),
    RANGE_52_WEEKS(R.string.column_week_range52, { it.screenerColumn52weekRange.root })
}

/**
 * The screener's Columns screen: every column with a check, checked while the rows show it. Each
 * change goes straight to the screener's view model ([StockScreenerViewModel.hiddenColumns]); the
 * screener under this dialog is found in the same fragment manager.
 */
class StockScreenerColumnsFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val screener = parentFragmentManager.fragments.firstNotNullOfOrNull { it as? StockScreenerFragment }
        val columns = StockScreenerColumn.entries
        val hidden = screener?.viewModel?.hiddenColumns?.value.orEmpty()
        return AlertDialog.Builder(requireContext(), R.style.customDialog)
            .setTitle(R.string.columns)
            .setMultiChoiceItems(
                columns.map { getString(it.titleRes) }.toTypedArray(),
                columns.map { it !in hidden }.toBooleanArray()
            ) { _, index, isChecked ->
                val model = screener?.viewModel ?: return@setMultiChoiceItems
                val current = model.hiddenColumns.value.orEmpty()
                model.hiddenColumns.value = if (isChecked) current - columns[index] else current + columns[index]
            }
            .setPositiveButton(R.string.done, null)
            .create()
    }
}
