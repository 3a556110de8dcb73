/*
 * Builds chart and label data for an insider's holdings screen once, at construction, from stock
 * items that are already mapped. Traded stocks are ranked by USD holding value, and each becomes a
 * pie section whose share is measured against the sum over all stocks. With more than five traded
 * stocks, the top four keep their own sections and the rest merge into a grey "Other" slice that
 * stays last.
 */
package com.welmebex.android.models

import android.util.Log
import app.label.Formatters
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.formatCompactAmount
import logging.AppLogger
import java.text.DecimalFormat

data class InsiderModel(
    val infoStock: InsiderStockItem?,
    val stocks: List<InsiderStockItem>,
    val totalHoldings: Double?,
    val totalHoldingsCurrency: CurrencyType,
    val bestTransaction: BestTransaction?,
    val fullTransactions: List<InsiderTransactionItem>,
    val transactions: List<InsiderTransactionItem>
) {

    /**
     * Percent-labelled pie sections; empty when no stock is traded or when all holding values sum
     * to zero.
     */
    val chartSections: List<InsiderChartSection>

    val roleItems: List<InsiderRoleItem>

    /**
     * Null when the API gave no total; it is computed separately from the total below.
     */
    val formattedTotalHoldings = totalHoldings?.let {
        it.formatCompactAmount(totalHoldingsCurrency)
    }

    init {

        val filtered = stocks.filter { it.isTraded }
            .sortedByDescending { it.usdHoldingValue }

        chartSections = if (filtered.isEmpty()) emptyList()
        else {

            // Sums all stocks, traded or not, so untraded holdings lower every traded share and,
            // in the grouped case, count toward "Other". The zero check keeps the divisions below
            // from producing NaN or infinity.
            val total: Double = stocks.sumOf { it.usdHoldingValue }
            AppLogger.log("calculated total value = $total, provided in api $totalHoldings")
            if (total == 0.0) {
                emptyList()
            } else {
                mutableListOf<InsiderChartSection>().apply {

                    val df = Formatters.percentTwoDecimals
                    val colors = listOf(
                        R.color.success_green,
                        R.color.smartScore10,
                        R.color.smartScore1,
                        R.color.warning_red,
                        R.color.primary,
                        R.color.primary_variant
                    )

                    // more than five stocks: the top four get own sections, the rest is grouped as "Other"
                    if (filtered.size > 5) {
                        // Four are kept, not five. Six stocks worth 400, 200, 150, 150, 60 and 40
                        // (total 1000) give a top-four sum of 900, so otherValue is (1000 - 900) /
                        // 1000 = 0.1, shown as a 10.0 section.
                        val topFive = filtered.take(4)
                        val topFiveTotal = topFive.sumOf { it.usdHoldingValue }
                        val otherValue = (total - topFiveTotal) / total

                        topFive.forEachIndexed { index, stockItem ->
                            addSectorAndLegend(colors, df, index, stockItem, total)
                        }

                        Log.d("InsiderModels", "mapSector otherValue=${otherValue}, total=$total")

                        val otherLabel = df.format(otherValue * 100) + " Other"

                        // Sorting happens before "Other" is appended, so that slice stays last
                        // whatever its size.
                        if (size > 1) {
                            sortByDescending { it.chartValue }
                        }

                        add(
                            InsiderChartSection(
                                (otherValue * 100).toFloat(),
                                otherLabel,
                                R.color.text_grey, null, false
                            )
                        )
                    } else {
                        // This branch adds at most five sections, so the index stays inside the
                        // six-entry color list.
                        filtered.forEachIndexed { index, stockItem ->
                            addSectorAndLegend(colors, df, index, stockItem, total)
                        }
                    }
                }
            }
        }

        // ticker to label
        roleItems = if (stocks.isEmpty()) emptyList()
        else stocks.filter { it.isTraded }
            .map {
                // For company C, ticker T and position P, the label reads "C (T): P";
                // tickerAndCompany keeps the "C (T):" prefix on its own.
                val ticker = it.ticker
                val tickerAndCompany = "${it.company} (${ticker}):"
                val labelString = "$tickerAndCompany ${it.insiderPosition}"
                InsiderRoleItem(labelString, it.insiderPosition, ticker, tickerAndCompany)
            }

    }

    companion object {

        /**
         * Adds one named section whose value is this stock's share of the all-stock total; for
         * example, 250 of 1000 gives 25.0. Its last flag is true only for traded stocks whose
         * country has a profile, while the "Other" slice passes null and false.
         */
        private fun MutableList<InsiderChartSection>.addSectorAndLegend(
            colors: List<Int>,
            df: DecimalFormat,
            index: Int,
            stockItem: InsiderStockItem,
            total: Double
        ) {

            val color = colors[index]
            val usdHoldingValue = stockItem.usdHoldingValue
            val percent =
                usdHoldingValue / total * 100

            Log.d(
                "InsiderModels",
                "mapSectorAndLegend: usdValue=$usdHoldingValue, percent=$percent, total=$total"
            )

            val label = with(stockItem) {
                df.format(percent) + " ${company} (${ticker})"
            }

            val section = InsiderChartSection(
                percent.toFloat(),
                label, color, stockItem.ticker,
                stockItem.country.hasProfile && stockItem.isTraded
            )
            add(section)
        }

    }
}
