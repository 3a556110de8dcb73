@file:JvmName("MyPerformanceBindingAdapetrsKt")

package com.welmebex.android.ui.myperformance

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.toSpannable
import androidx.databinding.BindingAdapter

import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.MeasuredPerformanceModel
import com.welmebex.android.models.MyPerformanceStateModel
import com.welmebex.android.models.PerformanceModel
import com.welmebex.android.models.graphemodels.FinancialsGraphDataType
import com.welmebex.android.models.graphemodels.GraphColumn
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.getColor
import com.welmebex.android.ui.toHexString
import com.welmebex.android.ui.customviews.DoughnutChart
import app.ui.callbacks.PieSection
import com.welmebex.android.ui.customviews.RiskSeekbar
import com.welmebex.android.ui.customviews.charts.MeasuredPerformanceColumnChart

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import java.text.DecimalFormat
import java.text.NumberFormat

import kotlin.math.abs

@BindingAdapter(
    value = [
        "percentWithColor",
        "percentWithColorIncludeSymbol",
        "percentWithColorZerosQty",
        "percentWithColorUseArrow"
    ],
    requireAll = false
)
fun TextView.percentWithColor(
    gain: Double?,
    includeSymbol: Boolean? = true,
    zerosQty: Int? = 2,
    useArrow: Boolean? = false
) {

    if (gain == null) {
        text = "-"
        setTextColorRes(R.color.secondaryTextOffwhite)
        return
    }

    val (textColor, sign) = when {
        gain > 0.0 -> Pair(R.color.positiveGreen, if (useArrow == true) "\u25B2" else "+")
        gain < 0.0 -> Pair(R.color.negativeRed, if (useArrow == true) "\u25BC" else "-")
        else -> Pair(R.color.secondaryTextOffwhite, "")
    }

    val formatter: NumberFormat = when (zerosQty) {
        0 -> DecimalFormat.getIntegerInstance()
        1 -> DecimalFormat("#,##0.0")
        else -> DecimalFormat("#,##0.00")
    }

    setTextColor(getColor(textColor))
    text = if (includeSymbol != false) {
        sign + formatter.format(abs(gain)) + "%"
    } else {
        formatter.format(gain) + "%"
    }

}

@BindingAdapter(value = ["performanceSuccessRate"], requireAll = true)
fun TextView.setSuccessRate(successRate: Double?) {

    if (successRate == null) {
        text = "-"
        setTextColorRes(R.color.secondaryTextOffwhite)
        return
    }

    val (textColor, sign) = if (
        successRate >= 50.0
    ) Pair(R.color.positiveGreen, "+") else Pair(R.color.negativeRed, "-")

    val formatter =  DecimalFormat.getIntegerInstance()

    setTextColor(getColor(textColor))
    text = formatter.format(successRate) + "%"

}

@BindingAdapter(
    value = [
        "priceWithColor",
        "priceWithColorsCurrency",
    ],
    requireAll = false
)
fun TextView.priceWithColor(amount: Double?, currencyType: CurrencyType? = CurrencyType.OTHER) {

    if (amount == null) {
        text = "-"
        setTextColorRes(R.color.secondaryTextOffwhite)
        return
    }


    val textColor = when {
        amount > 0.0 -> R.color.positiveGreen
        amount < 0.0 -> R.color.negativeRed
        else -> R.color.secondaryTextOffwhite
    }

    val currencySymbol = currencyType?.symbol ?: CurrencyType.OTHER.symbol

    val formatter: NumberFormat =  DecimalFormat("#,##0.00")

    setTextColor(getColor(textColor))

    text = when (currencyType) {
        CurrencyType.GBX -> {
            formatter.format(amount) + currencySymbol
        }
        else -> {
            (currencySymbol + formatter.format(amount))
        }
    }

}


@BindingAdapter("performanceModel", "performanceState")
fun RatingBar.setPerformance(
    performance: PerformanceModel?,
    state: MyPerformanceViewModel.PerformancePagerStates?,
) {
    if (performance == null || state == null) {
        visibility = View.INVISIBLE
        return
    }

    visibility = View.VISIBLE

    val rating = when (state) {
        MyPerformanceViewModel.PerformancePagerStates.STOCK_PICKING -> {
            performance.stockPicking?.myRank ?: 0.0
        }
        MyPerformanceViewModel.PerformancePagerStates.PORTFOLIO_MANAGEMENT -> {
            performance.portfolioManagement?.myRank ?: 0.0
        }
    }

    setRating(rating.toFloat())

}

@BindingAdapter("performanceModel", "performanceState")
fun TextView.setPerformanceCaption(
    performance: PerformanceModel?,
    state: MyPerformanceViewModel.PerformancePagerStates?,
) {

    if (performance == null || state == null) {
        text = context.getString(R.string.performance_caption_no_data)
        return
    }

    val numberFormat = NumberFormat.getInstance()

    val result =  when (state) {
        MyPerformanceViewModel.PerformancePagerStates.STOCK_PICKING -> {
            val rankPosition = performance.stockPicking?.rankPosition
            val totalRankPositions = performance.stockPicking?.totalRankPositions

            if (rankPosition != null && totalRankPositions != null) {
                val rankPositionFormatted = "#" + numberFormat.format(rankPosition)
                val totalRankPositionsFormatted = numberFormat.format(totalRankPositions)

                context.getString(
                    R.string.performance_cation_stock_picking, rankPositionFormatted, totalRankPositionsFormatted
                ).toSpannable().apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context, R.color.positiveGreen
                            )
                        ),
                        indexOf(rankPositionFormatted),
                        indexOf(rankPositionFormatted) + rankPositionFormatted.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context, R.color.colorAccent
                            )
                        ),
                        indexOf(totalRankPositionsFormatted),
                        indexOf(totalRankPositionsFormatted) + totalRankPositionsFormatted.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }

            } else {
                context.getString(R.string.performance_caption_no_picker_data)
            }
        }
        MyPerformanceViewModel.PerformancePagerStates.PORTFOLIO_MANAGEMENT -> {
            val rankPosition = performance.portfolioManagement?.rankPosition
            val totalRankPositions = performance.portfolioManagement?.totalRankPositions

            if (rankPosition != null && totalRankPositions != null) {
                val rankPositionFormatted = "#" + numberFormat.format(rankPosition)
                val totalRankPositionsFormatted = numberFormat.format(totalRankPositions)

                context.getString(
                    R.string.performance_cation_portfolio_management,
                    rankPositionFormatted,
                    totalRankPositionsFormatted
                ).toSpannable().apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context, R.color.positiveGreen
                            )
                        ),
                        indexOf(rankPositionFormatted),
                        indexOf(rankPositionFormatted) + rankPositionFormatted.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context, R.color.colorAccent
                            )
                        ),
                        indexOf(totalRankPositionsFormatted),
                        indexOf(totalRankPositionsFormatted) + totalRankPositionsFormatted.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }

            } else {
                context.getString(R.string.performance_caption_no_manager_data)
            }
        }
    }

    text = result
}

/**
 * [successRate] is a percentage between 0 and 100
 */
@BindingAdapter(value = ["successBackgroundTint", "successBackgroundTintDiscriminatorValue"], requireAll = false)
fun ImageView.successBackgroundTint(
    successRate: Double?,
    discriminatorValue: Double?
) {

    val discriminator = discriminatorValue ?:  50.0

    val colorRes = if (successRate == null) {
        R.color.secondaryTextOffwhite
    } else when {
        successRate >= discriminator -> R.color.positiveGreen
        successRate < discriminator -> R.color.negativeRed
        else -> R.color.secondaryTextOffwhite
    }
    setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/**
 * [successRate] is a percentage between 0 and 100
 */
@BindingAdapter("performanceSuccessRate")
fun DoughnutChart.setPerformanceSuccessRate(
    successRate: Double?,
) {
    if (successRate == null) {
        visibility = View.INVISIBLE
        return
    } else {
        visibility = View.VISIBLE
    }

    val discriminator = 50.0

    val successColorRes = when {
        successRate >= discriminator -> R.color.positiveGreen
        else -> R.color.negativeRed
    }

    val successColor = ContextCompat.getColor(context, successColorRes)

    val failureColor = ContextCompat.getColor(context, R.color.othersGray)

    val data = listOf(
        PieSection(
            successRate,
            successColor
        ),
        PieSection(
            100 - successRate,
            failureColor
        )
    )
    dataSet = data
}

@BindingAdapter(value = ["successfulTransactions", "totalTransactions"], requireAll = true)
fun TextView.portionOfSuccessfulTransactions(successful: Int?, totalTransactions: Int?) {

    if (successful == null || totalTransactions == null) {
        text = context.getString(R.string.no_transaction_history)
        setTextColorRes(R.color.secondaryTextOffwhite)
        return
    }

    text = context.getString(R.string.success_transaction_ratio, successful , totalTransactions)

}

@BindingAdapter(value = ["portfolioReturnMeasuredDate"], requireAll = true)
fun TextView.setPortfolioReturnMeasuredDate(measuredSince: LocalDateTime?) {

    if (measuredSince == null) return

    val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")

    text = context.getString(R.string.profile_return_since, measuredSince.format(formatter))
}

@BindingAdapter(value = ["setSharpComparison"])
fun TextView.setSharpComparison(sharp: Double?) {

    if (sharp == null) {
        text = "-"
        setTextColorRes(R.color.secondaryTextOffwhite)
        return
    }

    val sharpFormatted = DecimalFormat.getInstance().apply {
        maximumFractionDigits = 2
    }.format(sharp)

    text = context.getString(R.string.average_sharpe, sharpFormatted)
}

/**
 * [myBeta] - value between 0.0 and 3.0; values outside that range are clamped to it
 *
 * [averageBeta] - value between 0.0 and 3.0; values outside that range are clamped to it
 */
@BindingAdapter(value = ["myBeta", "averageBeta"])
fun RiskSeekbar.setBeta(myBeta: Double?, averageBeta: Double?) {

    val maxBeta = 3.0

    val myBetaPercentage = myBeta?.let { (it / maxBeta).toFloat().coerceIn(0f, 1f) }
    val averageBetaPercentage = averageBeta?.let { (it / maxBeta).toFloat().coerceIn(0f, 1f) }

    Log.d(TAG, "setBeta: origMyBeta = $myBeta, origAverageBeta = $averageBeta, myBeta = $myBetaPercentage, averageBeta= $averageBetaPercentage")

    topThumbPercent = myBetaPercentage
    bottomThumbPercent = averageBetaPercentage
}

@BindingAdapter(value = ["setBetaPercentAboveOthers"])
fun TextView.setBetaPercentageComparedToOthers(percentAboveOthers: Double?) {

    if (percentAboveOthers == null) {
        text = context.getString(R.string.n_a)
        return
    }

    val percentAboveAsInt = (percentAboveOthers * 100).toInt()

    val base = context.getString(R.string.beta_comparison_percent, percentAboveAsInt)

    val valueToStyle = "$percentAboveAsInt%"

    val styleableString = base.toSpannable()

    val startIndex = base.indexOf(valueToStyle)

    text = if (startIndex == -1) {
        base
    } else {
        styleableString.apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainTextWhite)), startIndex, startIndex + valueToStyle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
}


@BindingAdapter(value = ["measuredPerformanceData"], requireAll = true)
fun MeasuredPerformanceColumnChart.setMeasuredPerformanceData(
    data: Pair<MeasuredPerformanceModel.GroupDataSet?, MeasuredPerformanceModel.GroupDataSet?>?,
) {

    if (data == null || data.first == null || data.second == null) {
        setNoDataText(context.getString(R.string.performance_chart_no_data_placeholder))
        clear()
        notifyDataSetChanged()
        return
    }

    // resolves a color resource to its hex representation
    fun Int.colorResToHex(): String = context.getColor(this).toHexString()

    val myGraphColumn = with(data.first!!) {
        GraphColumn(
            name = label,
            hexColor = R.color.portfolioBlue.colorResToHex(),
            hexSelectedColor = R.color.portfolioBlueLighter.colorResToHex(),
            data = gains
        )
    }

    val comparedColumn = when (data.second!!.type) {
        MeasuredPerformanceModel.MeasuredPerformanceTypes.S_N_P -> with(data.second!!) {
            GraphColumn(
                name = context.getString(R.string.snp500),
                hexColor = R.color.snp500Blue.colorResToHex(),
                hexSelectedColor = R.color.snp500BlueLighter.colorResToHex(),
                data = gains
            )
        }
        MeasuredPerformanceModel.MeasuredPerformanceTypes.AVERAGE_PORTFOLIO -> with(data.second!!) {
            GraphColumn(
                name = context.getString(R.string.averageWelmebexPortfolio),
                hexColor = R.color.averagePortfolioYellow.colorResToHex(),
                hexSelectedColor = R.color.averagePortfolioYellowLighter.colorResToHex(),
                data = gains
            )
        }
        MeasuredPerformanceModel.MeasuredPerformanceTypes.BEST_PORTFOLIO -> with(data.second!!) {
            GraphColumn(
                name = context.getString(R.string.bestPerformingPortfolio),
                hexColor = R.color.bestPerformingOrange.colorResToHex(),
                hexSelectedColor = R.color.bestPerformingOrangeLighter.colorResToHex(),
                data = gains
            )
        }
        else -> error("selected comparison type ${data.second?.type} not supported")
    }

    applyData(
        FinancialsGraphDataType(
            currencyType = CurrencyType.OTHER,
            columns = listOf(
                myGraphColumn,
                comparedColumn
            ),
            categories = data.second!!.groupCategoryName
        )
    )

}

@BindingAdapter(value = ["measuredPerformanceData", "measuredPerformanceSelectedPortfolioName"], requireAll = false)
fun TextView.setMeasuredPerformanceLegend(
    data: MeasuredPerformanceModel.GroupDataSet?,
    selectedPortfolioName: String?
) {

    if (data == null) {
        text = "-"
        setTextColorRes(R.color.secondaryTextOffwhite)
        return
    }

    val (colorRes, name) = when(data.type) {
        MeasuredPerformanceModel.MeasuredPerformanceTypes.MY_PERFORMANCE -> Pair(R.color.portfolioBlue, selectedPortfolioName ?: "")
        MeasuredPerformanceModel.MeasuredPerformanceTypes.S_N_P -> Pair(R.color.snp500Blue, context.getString(R.string.snp500))
        MeasuredPerformanceModel.MeasuredPerformanceTypes.AVERAGE_PORTFOLIO -> Pair(R.color.averagePortfolioYellow, context.getString(R.string.averageWelmebexPortfolio))
        MeasuredPerformanceModel.MeasuredPerformanceTypes.BEST_PORTFOLIO -> Pair(R.color.bestPerformingOrange, context.getString(R.string.bestPerformingPortfolio))
    }

    val formattedGains = DecimalFormat.getPercentInstance().apply {
        maximumFractionDigits = 2
        (this as DecimalFormat).positivePrefix = "+"
    }.format(data.totalGain)

    val gainColor = when {
        data.totalGain > 0.0 -> R.color.positiveGreen
        data.totalGain < 0.0 -> R.color.negativeRed
        else -> R.color.secondaryTextOffwhite
    }.run {
        context.getColor(this)
    }

    compoundDrawableTintList = ColorStateList.valueOf(context.getColor(colorRes))

    text = "$name $formattedGains".toSpannable().apply {
        setSpan(ForegroundColorSpan(gainColor), indexOf(formattedGains) , indexOf(formattedGains) + formattedGains.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}


@BindingAdapter(
    value = [
    "myPerformanceDescriptionStateData",
    "myPerformanceDescriptionPagerState",
    "myPerformanceDescriptionStockPickingModel",
    "myPerformanceDescriptionPortfolioManagementModel",
    ],
    requireAll = true,
)
fun TextView.setMyPerformanceStateData(
    state: MyPerformanceStateModel?,
    pagerState: MyPerformanceViewModel.PerformancePagerStates?,
    stockPickingModel: PerformanceModel.StockPickingModel?,
    portfolioManagementModel: PerformanceModel.PortfolioManagementModel?
) {

    if (state == null || pagerState == null || stockPickingModel == null || portfolioManagementModel == null) {
        text = "-"
        setTextColorRes(R.color.secondaryTextOffwhite)
        return
    }

    when (pagerState) {
        MyPerformanceViewModel.PerformancePagerStates.STOCK_PICKING -> {
            val performanceMeasuredInString = when(state.period) {
                PeriodType.MONTH -> R.string.period_1_month
                PeriodType.QUARTER -> R.string.period_3_months
                PeriodType.YEAR -> R.string. period_1_year
                else -> R.string.n_a
            }.run {
                context.getString(this)
            }

            if (stockPickingModel.myRank == null) {
                text = context.getString(R.string.no_performance_measurement)
                return
            }

            if (state.benchmark == BenchmarkType.NAIVE) {
                text = SpannableString(context.getString(R.string.performance_state_description_no_bench, performanceMeasuredInString)).apply {
                    setSpan(ForegroundColorSpan(Color.WHITE), indexOf(performanceMeasuredInString), indexOf(performanceMeasuredInString) + performanceMeasuredInString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                return
            }

            val comparedAgainstInString = when(state.benchmark) {
                BenchmarkType.SNP500 -> R.string.snp500
                BenchmarkType.SECTOR -> R.string.sector
                else -> R.string.n_a
            }.run {
                context.getString(this)
            }

            text = SpannableString(context.getString(R.string.performance_state_description, performanceMeasuredInString, comparedAgainstInString)).apply {
                setSpan(ForegroundColorSpan(Color.WHITE), indexOf(performanceMeasuredInString), indexOf(performanceMeasuredInString) + performanceMeasuredInString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(Color.WHITE), indexOf(comparedAgainstInString), indexOf(comparedAgainstInString) + comparedAgainstInString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        MyPerformanceViewModel.PerformancePagerStates.PORTFOLIO_MANAGEMENT -> {
            text = if (portfolioManagementModel.myRank == null) {
                context.getString(R.string.no_performance_measurement)
            } else {
                val monthsQuantity = ChronoUnit.MONTHS.between(portfolioManagementModel.gainMeasureStartDate, LocalDate.now()).toInt()
                context.resources.getQuantityString(R.plurals.portfolio_manager_period_plural, monthsQuantity, monthsQuantity)
            }
        }
    }
}


@BindingAdapter(
    value = [
        "bestTradeStartDate",
        "bestTradeEndDate"
    ],
)
fun TextView.setBestTradeDates(
    bestTradeStart: LocalDateTime?,
    bestTradeEnd: LocalDateTime?
) {

    if (bestTradeStart == null) {
        text = "-"
        return
    }

    val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")

    text = if (bestTradeEnd == null) {
        formatter.format(bestTradeStart)
    } else {
        formatter.format(bestTradeStart) + " - " + formatter.format(bestTradeEnd) + " "
    }

}
