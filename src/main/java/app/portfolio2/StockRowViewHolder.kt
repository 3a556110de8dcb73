/*
 * Builds and fills one row of a stock table whose columns are chosen at run time. The constructor
 * walks the column list once, inflates a cell view for each handled column into the LinearLayout
 * at binding.labelView, sets its width from the column's colWidth dimension and keeps the cell's
 * binding in a nullable field. Columns it does not handle get no view, and their fields stay null,
 * so every later write goes through a safe call. bind compares each cell of the new
 * DetailedStockRow with the same cell of the row bound before and rewrites only the views whose
 * data changed. Passing null as the old row redraws every cell, while bindPriceAndGain rewrites
 * the price-driven cells on each call.
 */
package app.portfolio2

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ConsensusNewsBinding
import app.databinding.CoveringCellBinding
import app.databinding.LockedOctagonBinding
import app.databinding.SearchStockHeaderBinding
import app.databinding.SectionBinding
import app.databinding.SharesCellBinding
import com.welmebex.android.models.AnalystConsensusCell
import com.welmebex.android.models.AnalystTargetPriceCell
import com.welmebex.android.models.BloggerSentimentCell
import com.welmebex.android.ui.customviews.ConsensusBar
import com.welmebex.android.ui.customviews.RiskSeekbar
import com.welmebex.android.ui.fillCell
import images.loadLogo
import com.google.android.material.imageview.ShapeableImageView
import com.robinhood.ticker.TickerView
import com.welmebex.android.R
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.models.AnalystCoveringCell
import com.welmebex.android.models.DetailedStockRow
import com.welmebex.android.models.DynamicColumnEnum
import com.welmebex.android.models.MarketCapitalCell
import com.welmebex.android.models.VolumeCell
import com.welmebex.android.ui.customviews.SmartScoreOctagon
import com.welmebex.android.ui.customviews.StatsSeekbar
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.formatAmountOrDefault
import com.welmebex.android.ui.formatChangeAmount
import com.welmebex.android.ui.formatCompactAmount
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.setUrl
import com.welmebex.android.ui.myperformance.setPerformanceText
import com.welmebex.android.ui.getTitleRes
import com.welmebex.android.ui.setViewAndChildrenEnabled
import com.welmebex.android.ui.setTextColorRes
import app.label.Formatters
import java.time.format.DateTimeFormatter

/**
 * Created by DetailedStockAdapter with a fixed column list. Because views are added per column in
 * init, the set of cells a holder shows is fixed when it is created.
 */
class StockRowViewHolder(
    private val adapter: DetailedStockAdapter,
    val binding: SectionBinding,
    private val columns: List<DynamicColumnEnum>,
    private val dateFormatter: DateTimeFormatter
) : RecyclerView.ViewHolder(binding.rootView as LinearLayout) {

    /**
     * Price column. firstChild and secondChild are TickerViews for the last price and the day's
     * change, both written in bindPriceAndGain.
     */
    var priceCell: LockedOctagonBinding? = null
    /**
     * Two-row gain cell. firstChild shows the gain amount, or the percent when there is no amount,
     * and secondChild shows the percent. Both are written in bindPriceAndGain.
     */
    private var totalGainCell: LockedOctagonBinding? = null
    /**
     * Single-row cell built by inflateSingleRowCell, which passes the same TextView for both of
     * its binding views.
     */
    private var volumeCell: SearchStockHeaderBinding? = null

    /**
     * Shows the day's "low - high", or a hyphen when the range is zero. Written in
     * bindPriceAndGain.
     */
    private var dailyLowHighCell: SearchStockHeaderBinding? = null
    /**
     * The whole cell is enabled only when the row's average purchase price can be edited.
     * contentView holds the amount.
     */
    var avgPurchasePriceCell: SharesCellBinding? = null

    /**
     * contentView shows the share count. The cell and its children are enabled only for USER
     * portfolios.
     */
    var sharesCell: SharesCellBinding? = null

    /**
     * firstChild holds the percent of the portfolio, and secondChild holds its cash value or a
     * hyphen.
     */
    private var percentOfPortfolioCell: LockedOctagonBinding? = null


    /**
     * secondChild is read as the SmartScoreOctagon that gets the rank in bind.
     */
    var smartScoreCell: LockedOctagonBinding? = null
    /**
     * Filled through bindAnalystConsensus, which reads firstChild as the ConsensusBar.
     */
    private var analystConsensusCell: ConsensusNewsBinding? = null

    /**
     * Both price-target cells use the same lockable two-row layout. bindAnalystPriceTarget fills
     * them with labelView as the first row and lockView as the second.
     */
    var analystPriceTargetCell: SectionBinding? = null
    var topAnalystPriceTargetCell: SectionBinding? = null
    /**
     * Both signal cells share one layout. bindSignal reads labelView as the text and bodyView as
     * the RiskSeekbar.
     */
    var insiderSignalCell: SectionBinding? = null
    var cyraToSignalCell: SectionBinding? = null
    /**
     * labelView, lockView and bodyView are the two texts and the StatsSeekbar handed to fillCell.
     */
    private var bloggerSentimentCell: SectionBinding? = null
    /**
     * Filled in bind. The bar is hidden and a hyphen shown when the price is zero or high equals
     * low.
     */
    private var weekRange52Cell: LockedOctagonBinding? = null
    /**
     * Written by bindPriceAndGain on every bind, and again by bind when the market cap cell
     * differs from the old row's.
     */
    private var marketCapCell: SearchStockHeaderBinding? = null
    /**
     * Its text may wrap to two lines and end in an ellipsis, as set up in init.
     */
    var sectorCell: SearchStockHeaderBinding? = null
    /**
     * Shows the signed daily gain with an arrow and colour. Written in bindPriceAndGain.
     */
    private var dailyHoldingGainCell: SearchStockHeaderBinding? = null
    /**
     * Filled through setVolumeText, so it shows the cell's compact amount or a hyphen.
     */
    private var holdingValueCell: SearchStockHeaderBinding? = null
    /**
     * Both date cells are formatted with the dateFormatter given to the constructor, or show a
     * hyphen when the date is null.
     */
    private var exDividendDateCell: SearchStockHeaderBinding? = null
    private var nextEarningsCell: SearchStockHeaderBinding? = null
    /**
     * Non-zero values smaller than 0.01 in magnitude are shown as bounds rather than as a
     * formatted zero (see bind).
     */
    private var reportedEpsCell: SearchStockHeaderBinding? = null
    /**
     * Beta and P/E are formatted with formatAmount and no currency.
     */
    private var betaCell: SearchStockHeaderBinding? = null
    private var peRatioCell: SearchStockHeaderBinding? = null
    /**
     * The three return cells are written through setPerformanceText.
     */
    private var return1YCell: SearchStockHeaderBinding? = null
    private var returnYtdCell: SearchStockHeaderBinding? = null
    private var return1MCell: SearchStockHeaderBinding? = null
    /**
     * Both analyst cells are filled by bindAnalystCell.
     */
    var mostAccurateAnalystCell: CoveringCellBinding? = null
    var mostProfitableAnalystCell: CoveringCellBinding? = null
    /**
     * Enabled with its children only for USER and USER_IMPORTED portfolios. ivIcon is the only
     * child the constructor requires.
     */
    var transactionsCell: SharesCellBinding? = null

    /**
     * Loaded on first use and reused by every avatar this holder shows, as both the placeholder
     * and the error image.
     */
    private val placeholderDrawable: Lazy<Drawable?> = lazy {
        ContextCompat.getDrawable(itemView.context, R.drawable.ic_avatar_placeholder)
    }

    /**
     * Every branch adds its view to the same LinearLayout, so cells appear in the order of the
     * column list. A duplicate column adds a second view and overwrites the field, so only the
     * last view of that column is filled by bind.
     */
    init {
        val context = itemView.context
        val inflater = itemView.inflater()

        columns.forEach {
            when(it) {
                // Bound by hand: both TickerViews must exist. The second is looked up only after
                // the first is found, and a missing one throws with its resource name.
                DynamicColumnEnum.Price -> {
                    val container = binding.labelView as LinearLayout
                    val view = inflater.inflate(R.layout.double_row_ticker_cell, container, false)
                    container.addView(view)
                    val tvFirstRow = ViewBindings.findChildViewById<TickerView>(view, R.id.tvFirstRow)
                    val tvSecondRow = if (tvFirstRow != null) {
                        ViewBindings.findChildViewById<TickerView>(view, R.id.tvSecondRow)
                    } else {
                        null
                    }
                    if (tvFirstRow == null || tvSecondRow == null) {
                        // Names the first id that is missing: tvFirstRow if it is absent,
                        // otherwise tvSecondRow.
                        val missingId = if (tvFirstRow == null) R.id.tvFirstRow else R.id.tvSecondRow
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    val priceBinding = LockedOctagonBinding(view as ConstraintLayout, tvFirstRow, tvSecondRow, 1)
                    // getDimension returns pixels as a float and toInt truncates, so a 120.75 px
                    // dimension gives a width of 120.
                    priceBinding.root.layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    priceCell = priceBinding
                }
                DynamicColumnEnum.TotalGain -> {
                    totalGainCell = inflateDoubleRowCell(inflater, it)
                }

                DynamicColumnEnum.Volume -> {
                    volumeCell = inflateSingleRowCell(inflater, it)
                }

                DynamicColumnEnum.DailyLowHigh -> {
                    dailyLowHighCell = inflateSingleRowCell(inflater, it)
                }

                DynamicColumnEnum.AvgPurchasePrice -> {
                    // The container is passed to SharesCellBinding.inflate and no addView is
                    // called here. Only the width is set afterwards.
                    val avgPurchasePriceCell = SharesCellBinding.inflate(inflater, binding.labelView as LinearLayout)
                    (avgPurchasePriceCell.rootView as LinearLayout).layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    this.avgPurchasePriceCell = avgPurchasePriceCell
                }

                DynamicColumnEnum.Shares -> {
                    val sharesBinding = SharesCellBinding.inflate(inflater, binding.labelView as LinearLayout)
                    (sharesBinding.rootView as LinearLayout).layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    sharesCell = sharesBinding
                }

                DynamicColumnEnum.PercentOfPortfolio -> {
                    percentOfPortfolioCell = inflateDoubleRowCell(inflater, it)
                }

                // The smart score layout is bound by bindLockedOctagon, not by the two-row binder
                // the double-row cells use.
                DynamicColumnEnum.SmartScore -> {
                    val container = binding.labelView as LinearLayout
                    val view = inflater.inflate(R.layout.smart_score_cell, container, false)
                    container.addView(view)
                    val lob = LockedOctagonBinding.bindLockedOctagon(view)
                    lob.root.layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    smartScoreCell = lob
                }

                DynamicColumnEnum.AnalystConsensus -> {
                    val container = binding.labelView as LinearLayout
                    val view = inflater.inflate(R.layout.analyst_consensus_cell, container, false)
                    container.addView(view)
                    val acb = ConsensusNewsBinding.bindConsensus(view)
                    acb.root.layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    analystConsensusCell = acb
                }

                // Same layout and binder as TopAnalystPriceTarget. Only the field that keeps the
                // binding differs.
                DynamicColumnEnum.AnalystPriceTarget -> {
                    val container = binding.labelView as LinearLayout
                    val view = inflater.inflate(R.layout.lockable_double_row_cell, container, false)
                    container.addView(view)
                    val mb = SectionBinding.bindTwoRows(view)
                    mb.root.layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    analystPriceTargetCell = mb
                }
                DynamicColumnEnum.TopAnalystPriceTarget -> {
                    val container = binding.labelView as LinearLayout
                    val view = inflater.inflate(R.layout.lockable_double_row_cell, container, false)
                    container.addView(view)
                    val mb = SectionBinding.bindTwoRows(view)
                    mb.root.layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    topAnalystPriceTargetCell = mb
                }
                // InsiderSignal and CyraToSignal inflate the same signal layout and differ only in
                // their field.
                DynamicColumnEnum.InsiderSignal -> {
                    val container = binding.labelView as LinearLayout
                    val view = inflater.inflate(R.layout.expert_signal_cell, container, false)
                    container.addView(view)
                    val mb = SectionBinding.bindSignal(view)
                    mb.root.layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    insiderSignalCell = mb
                }
                DynamicColumnEnum.CyraToSignal -> {
                    val container = binding.labelView as LinearLayout
                    val view = inflater.inflate(R.layout.expert_signal_cell, container, false)
                    container.addView(view)
                    val mb = SectionBinding.bindSignal(view)
                    mb.root.layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    cyraToSignalCell = mb
                }
                DynamicColumnEnum.BloggerSentiment -> {
                    val container = binding.labelView as LinearLayout
                    val view = inflater.inflate(R.layout.blogger_sentiment_cell, container, false)
                    container.addView(view)
                    val mb = SectionBinding.bindSentiments(view)
                    mb.root.layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    bloggerSentimentCell = mb
                }
                // Bound by hand like the price cell: rangeBar and tvRange must both exist, or the
                // exception names the first one missing.
                DynamicColumnEnum.WeekRange52 ->  {
                    val container = binding.labelView as LinearLayout
                    val view = inflater.inflate(R.layout.range_cell, container, false)
                    container.addView(view)
                    val rangeBar = ViewBindings.findChildViewById<StatsSeekbar>(view, R.id.rangeBar)
                    val tvRange = if (rangeBar != null) {
                        ViewBindings.findChildViewById<TextView>(view, R.id.tvRange)
                    } else {
                        null
                    }
                    if (rangeBar == null || tvRange == null) {
                        val missingId = if (rangeBar == null) R.id.rangeBar else R.id.tvRange
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    val weekRangeBinding = LockedOctagonBinding(view as ConstraintLayout, rangeBar, tvRange, 5)
                    weekRangeBinding.root.layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    weekRange52Cell = weekRangeBinding
                }

                DynamicColumnEnum.MarketCap -> {
                    marketCapCell = inflateSingleRowCell(inflater, it)
                }

                DynamicColumnEnum.Sector -> {
                    // Lets the sector wrap to two lines ending in an ellipsis. The gravity set
                    // here replaces the column gravity from inflateSingleRowCell, and
                    // TEXT_ALIGNMENT_GRAVITY makes the alignment follow it.
                    val cell = inflateSingleRowCell(inflater, it).apply {
                        headerText.apply {
                            maxLines = 2
                            ellipsize = TextUtils.TruncateAt.END
                            gravity = Gravity.CENTER_VERTICAL
                            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                        }
                    }

                    sectorCell = cell
                }

                DynamicColumnEnum.DailyHoldingGain -> {
                    dailyHoldingGainCell = inflateSingleRowCell(inflater, it)
                }

                DynamicColumnEnum.HoldingValue -> {
                    holdingValueCell = inflateSingleRowCell(inflater, it)
                }

                DynamicColumnEnum.ExDividendDate -> {
                    exDividendDateCell = inflateSingleRowCell(inflater, it)
                }

                DynamicColumnEnum.NextEarnings -> {
                    nextEarningsCell = inflateSingleRowCell(inflater, it)
                }

                DynamicColumnEnum.ReportedEPS -> {
                    reportedEpsCell = inflateSingleRowCell(inflater, it)
                }

                DynamicColumnEnum.Beta -> {
                    betaCell = inflateSingleRowCell(inflater, it)
                }

                DynamicColumnEnum.PeRatio -> {
                    peRatioCell = inflateSingleRowCell(inflater, it)
                }

                DynamicColumnEnum.Return1Y -> {
                    return1YCell = inflateSingleRowCell(inflater, it)
                }

                DynamicColumnEnum.ReturnYTD -> {
                    returnYtdCell = inflateSingleRowCell(inflater, it)
                }

                DynamicColumnEnum.Return1M -> {
                    return1MCell = inflateSingleRowCell(inflater, it)
                }

                // The container is passed to CoveringCellBinding.inflate, whose root is read as a
                // ConstraintLayout to set the width.
                DynamicColumnEnum.MostAccurateAnalyst -> {
                    val acb = CoveringCellBinding.inflate(inflater, binding.labelView as LinearLayout)
                    (acb.rootView as ConstraintLayout).layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    mostAccurateAnalystCell = acb
                }
                DynamicColumnEnum.MostProfitableAnalyst -> {
                    val acb = CoveringCellBinding.inflate(inflater, binding.labelView as LinearLayout)
                    (acb.rootView as ConstraintLayout).layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    mostProfitableAnalystCell = acb
                }

                // Only ivIcon is looked up. A missing one throws with its resource name before the
                // binding is built.
                DynamicColumnEnum.Transactions -> {
                    val container = binding.labelView as LinearLayout
                    val view = inflater.inflate(R.layout.open_transactions_cell, container, false)
                    container.addView(view)
                    val ivIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivIcon)
                    if (ivIcon == null) {
                        val resourceName = view.resources.getResourceName(R.id.ivIcon)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    val tcb = SharesCellBinding(2, ivIcon, view as FrameLayout)
                    tcb.root.layoutParams.width = context.resources.getDimension(it.colWidth).toInt()
                    transactionsCell = tcb
                }

                else -> { }
            }
        }
    }


    /**
     * Each cell is compared with the old row's through !=, so each cell class's equality decides
     * what gets redrawn. With old null, every old cell is null and every comparison is true, so
     * the whole row is drawn. bindPriceAndGain runs on every call regardless of the diff.
     */
    fun bind(row: DetailedStockRow, old: DetailedStockRow?) {

        // Logs each bind under the adapter's tag.
        Log.d(adapter.tag, "bind: ticker= ${row.ticker}")

        val oldSymbol = old?.symbolCell
        val newSymbol = row.symbolCell
        // When old is null, oldSymbol is null and the first test is already true, so old!! is only
        // reached with a previous row. A change of type alone also redraws the symbol.
        if (newSymbol != oldSymbol || old!!.type != row.type) {
            // The symbol cell sits in binding.bodyView: lockView is the ticker, labelView the
            // company name and bodyView the logo image. The ticker is enabled only when the row
            // has a stock page.
            val symbolCell = binding.bodyView as SectionBinding
            (symbolCell.lockView as TextView).text = newSymbol.ticker
            (symbolCell.lockView as TextView).isEnabled = row.hasStockPage
            (symbolCell.labelView as TextView).text = newSymbol.companyName
            val ivLogo = (binding.bodyView as SectionBinding).bodyView as ShapeableImageView
            // The logo is loaded within the adapter's lifecycleScope using its logoProvider.
            ivLogo.loadLogo(
                newSymbol.ticker,
                adapter.lifecycleScope,
                adapter.logoProvider
            )
        }

        val oldShares = old?.sharesCell
        val newShares = row.sharesCell
        val sharesCell = this.sharesCell
        // A null count shows "0", and values strictly between 0 and 0.1 show the less_than_tenth
        // string. Zero, negatives and values from 0.1 upward go through Formatters.decimal, so
        // 0.05 shows the string and 0.1 the formatted number.
        if (newShares != oldShares && sharesCell != null) {
            val value = newShares.value
            val valueView = sharesCell.contentView as TextView
            if (value == null) {
                valueView.text = "0"
            } else {
                if (value < 0.1 && value > 0.0) {
                    valueView.setText(R.string.less_than_tenth)
                } else {
                    val text = Formatters.decimal.format(value)
                    valueView.text = text
                }
            }
        }

        val oldTransactions = old?.transactionsCell
        val newTransactions = row.transactionsCell
        val portfolioType = row.portfolioType
        // Redone only when the transactions cell changed. The enabled state then follows the row's
        // current portfolio type.
        if (newTransactions != oldTransactions) {
            val isUserPortfolio = portfolioType == PortfolioType.USER || portfolioType == PortfolioType.USER_IMPORTED
            transactionsCell?.let {
                it.root.setViewAndChildrenEnabled(isUserPortfolio)
            }
        }

        // Touched only when the portfolio type differs from the old row's, and on a fresh bind
        // where the old type is null. Unlike the transactions cell, USER_IMPORTED leaves the
        // shares cell disabled.
        if (portfolioType != old?.portfolioType && sharesCell != null) {
            (sharesCell.rootView as LinearLayout?)?.let {
                it.setViewAndChildrenEnabled(portfolioType == PortfolioType.USER)
            }
        }

        // Price, change, total gain, daily gain, low/high and market cap are rewritten on every
        // bind, with no diff.
        bindPriceAndGain(row)


        val oldAvgPurchasePriceCell = old?.avgPurchasePriceCell
        val newAvgPurchasePriceCell = row.avgPurchasePriceCell
        // Sets both the enabled state from canBeEdited and the amount with fixed decimals in the
        // cell's currency.
        if (newAvgPurchasePriceCell != oldAvgPurchasePriceCell) {
            avgPurchasePriceCell?.let {
                (it.rootView as LinearLayout).setViewAndChildrenEnabled(newAvgPurchasePriceCell.canBeEdited)
                (it.contentView as TextView).text =
                    newAvgPurchasePriceCell.price.formatAmount(
                        newAvgPurchasePriceCell.currency,
                        fixedDecimals = true
                    )
            }
        }

        val smartScoreCellOld = old?.smartScoreCell
        val smartScoreCellNew = row.smartScoreCell
        // The rank goes to the octagon only when the smart score cell changed. Without a
        // SmartScore column, the safe cast yields null and nothing runs.
        if (smartScoreCellNew != smartScoreCellOld) {
            (smartScoreCell?.secondChild as SmartScoreOctagon?)?.setRank(
                smartScoreCellNew.smartScore
            )
        }

        val oldPercentOfPortfolioCell = old?.percentOfPortfolioCell
        val newPercentOfPortfolioCell = row.percentOfPortfolioCell
        // The percent goes to the first row, and a null cash value shows a hyphen on the second.
        if (newPercentOfPortfolioCell != oldPercentOfPortfolioCell) {
            percentOfPortfolioCell?.let {
                (it.firstChild as TextView).text = newPercentOfPortfolioCell.percent.formatPercentChange()
                (it.secondChild as TextView).text = newPercentOfPortfolioCell.cashValue
                    ?.formatAmount(newPercentOfPortfolioCell.currencyType) ?: "-"
            }
        }

        val oldAnalystConsensus = old?.analystConsensusCell
        val newAnalystConsensus = row.analystConsensusCell
        if (newAnalystConsensus != oldAnalystConsensus) {
            analystConsensusCell?.let {
                it.bindAnalystConsensus(newAnalystConsensus)
            }
        }

        val oldTargetPrice = old?.analystTargetPriceCell
        val newTargetPrice = row.analystTargetPriceCell
        if (newTargetPrice != oldTargetPrice) {
            analystPriceTargetCell?.let {
                bindAnalystPriceTarget(it.labelView as TextView, it.lockView as TextView, newTargetPrice)
            }
        }
        val oldTopTargetPrice = old?.topTargetPriceCell
        val newTopTargetPrice = row.topTargetPriceCell
        if (newTopTargetPrice != oldTopTargetPrice) {
            topAnalystPriceTargetCell?.let {
                bindAnalystPriceTarget(it.labelView as TextView, it.lockView as TextView, newTopTargetPrice)
            }
        }


        val oldBloggerSentiment = old?.bloggerSentimentCell
        val newBloggerSentiment = row.bloggerSentimentCell
        if (newBloggerSentiment != oldBloggerSentiment) {
            bloggerSentimentCell?.let {
                it.bindBloggerSentiment(newBloggerSentiment)
            }
        }

        val oldRange52 = old?.range52WeeksCell
        val newRange52 = row.range52WeeksCell
        if (newRange52 != oldRange52) {
            weekRange52Cell?.run {
                val low = firstChild as TextView
                val bar = secondChild as StatsSeekbar
                // A zero price or a zero-width range shows a hyphen and hides the bar. Otherwise
                // the text reads "low - high" in the row's currency, and the bar spans low to
                // high: with low 100, high 200 and price 150, it gets min 100, max 200 and
                // progress 150.
                if (newRange52.price == 0.0 || newRange52.high - newRange52.low == 0.0) {
                    low.text = "-"
                    bar.visibility = View.GONE
                } else {
                    low.text = "${newRange52.low.formatAmount(newRange52.currency)} - ${newRange52.high.formatAmount(newRange52.currency)}"
                    bar.visibility = View.VISIBLE
                    bar.minValue = newRange52.low.toFloat()
                    bar.maxValue =newRange52.high.toFloat()
                    bar.setProgress(newRange52.price.toFloat())
                }
            }
        }

        val oldCap = old?.marketCapitalCell
        val newCap = row.marketCapitalCell
        if (newCap != oldCap) {
            // bindPriceAndGain has already written this cell earlier in this call. This writes it
            // again only when the cell changed.
            bindMarketCap(newCap)
        }

        val oldVolume = old?.volumeCell
        val newVolume = row.volumeCell
        if (newVolume !=oldVolume) {
            // Uses the companion's setVolumeText, which ignores a null volumeCell.
            setVolumeText(volumeCell, newVolume)
        }

        val oldSector = old?.sectorCell
        val newSector = row.sectorCell
        if (newSector != oldSector) {
            sectorCell?.headerText?.let {
                val textView = it
                // A null sector shows R.string.hyphen. Otherwise getTitleRes supplies the sector's
                // title string.
                textView.text =  (binding.rootView as LinearLayout).context.getString(newSector.sector?.getTitleRes() ?: R.string.hyphen)
            }
        }


        val oldInsighderSignal = old?.insiderSignalCell
        val newInsiderSignal = row.insiderSignalCell
        // Both signal cells pass only the signal value to bindSignal. A null signal shows a hyphen
        // there.
        if (newInsiderSignal != oldInsighderSignal) {
            insiderSignalCell?.let {
                bindSignal(it, newInsiderSignal.signal)
            }
        }


        val oldCyraToSignal = old?.hfSignalCell
        val newCyraToSignal = row.hfSignalCell
        if (newCyraToSignal != oldCyraToSignal) {
            cyraToSignalCell?.let {
                bindSignal(it, newCyraToSignal.signal)
            }
        }


        val oldHoldingValue = old?.holdingValueCell
        val newHoldingValue = row.holdingValueCell
        if (newHoldingValue != oldHoldingValue) {
            // The holding value cell reuses the volume formatting.
            setVolumeText(holdingValueCell, newHoldingValue)
        }

        val oldExDivDate = old?.exDivDateCell
        val newExDivDate  = row.exDivDateCell
        if (newExDivDate != oldExDivDate) {
            // Both date cells show a hyphen when the date is null.
            exDividendDateCell?.headerText?.text = newExDivDate.date?.format(dateFormatter)
                ?: "-"
        }

        val oldNextEarnings = old?.nextEarningsCell
        val newNextEarnings = row.nextEarningsCell
        if (newNextEarnings != oldNextEarnings) {
            nextEarningsCell?.headerText?.text = newNextEarnings.date?.format(dateFormatter)
                ?: "-"
        }

        val oldBeta = old?.betaCell
        val newBeta = row.betaCell
        if (newBeta != oldBeta) {
            // Beta and P/E are formatted without a currency.
            betaCell?.headerText?.text = newBeta.value.formatAmount(null)
        }

        val oldPeRatio = old?.peRatioCell
        val newPeRatio = row.peRatioCell
        if (newPeRatio != oldPeRatio) {
            peRatioCell?.headerText?.text = newPeRatio.value.formatAmount(null)
        }

        val oldReturn1Y = old?.return1YCell
        val newReturn = row.return1YCell
        if (newReturn != oldReturn1Y) {
            // The three return cells use setPerformanceText on the header text.
            return1YCell?.headerText?.setPerformanceText(newReturn.value)
        }

        val oldReturnYtd = old?.returnYtdCell
        val newReturnYtd = row.returnYtdCell
        if (newReturnYtd != oldReturnYtd) {
            returnYtdCell?.headerText?.setPerformanceText(newReturnYtd.value)
        }

        val oldReturn1M = old?.return1MonthCell
        val newReturn1M = row.return1MonthCell
        if (newReturn1M != oldReturn1M) {
            return1MCell?.headerText?.setPerformanceText(newReturn1M.value)
        }

        val oldReportedEps = old?.reportedEpsCell
        val newReportedEps = row.reportedEpsCell
        if (newReportedEps != oldReportedEps) {
            // The reported EPS is read from the cell's volume. A null value shows a hyphen.
            val eps = newReportedEps.volume

            reportedEpsCell?.headerText?.let {
                it.text = if (eps == null) "-" else {
                    // Magnitudes below 0.01 would show as zero, so they become bounds in the row's
                    // currency. For example, 0.004 gives "<" plus the currency's 0.01, and -0.004
                    // gives ">-" plus it. Exactly 0 and anything at or beyond ±0.01 go through
                    // formatAmount with no currency.
                    when {
                        (eps > 0.0 && eps < 0.01) -> {
                            "<" + newReportedEps.currency.amountWithSymbol("0.01")
                        }
                        (eps < 0.0 && eps > -0.01) -> {
                            ">-" + newReportedEps.currency.amountWithSymbol("0.01")
                        }
                        else -> {
                            eps.formatAmount(null)
                        }
                    }
                }
            }
        }

        val oldMostAccurateAnalyst = old?.analystAccurateCell
        val newMostAccurateAnalyst = row.analystAccurateCell
        // Each analyst cell is redrawn whole by bindAnalystCell when its data changed.
        if (newMostAccurateAnalyst != oldMostAccurateAnalyst) {
            mostAccurateAnalystCell?.let {
                bindAnalystCell(it, newMostAccurateAnalyst)
            }
        }

        val oldMostProfitableAnalyst = old?.analystProfitableCell
        val newMostProfitableAnalyst = row.analystProfitableCell
        if (newMostProfitableAnalyst != oldMostProfitableAnalyst) {
            mostProfitableAnalystCell?.let {
                bindAnalystCell(it, newMostProfitableAnalyst)
            }
        }

    }

    /**
     * Fills an analyst cell. It shows the analyst only when both uuid and rating are present,
     * and otherwise resets every view, because a recycled holder may still hold the previous row's
     * analyst.
     */
    fun bindAnalystCell(binding: CoveringCellBinding, item: AnalystCoveringCell) {
        val root = binding.rootView as ConstraintLayout

        // Clickability is decided apart from what is shown: it needs a uuid and a non-null,
        // non-zero stars value. So a cell with uuid and stars but no rating is enabled while
        // showing the reset state.
        root.isEnabled = item.uuid != null && item.stars != null && item.stars != 0.0
        val ivAvatar = binding.leadingView as ShapeableImageView
        val tvAnalystName = binding.firstText as TextView
        val tvPriceTarget = binding.secondText as TextView
        val tvRating = binding.thirdText as TextView
        item.uuid?.let {
            item.rating?.let { rating ->
                ivAvatar.visibility = View.VISIBLE
                tvAnalystName.visibility = View.VISIBLE
                tvAnalystName.text = item.name

                // A missing price target leaves the text empty rather than showing a hyphen.
                val priceTargetText = item.priceTarget
                    ?.formatAmount(item.currency) ?: ""
                tvPriceTarget.text = priceTargetText


                // BUY is green, SELL is red, and HOLD, NONE and any other rating are grey. NONE
                // and other ratings show a hyphen. The chosen colour is applied to both the rating
                // and the price target.
                val (textColor, textId) = when (rating) {
                    RatingType.BUY -> Pair(R.color.success_green, R.string.expert_action_buy)
                    RatingType.HOLD -> Pair(R.color.text_grey, R.string.expert_action_hold)
                    RatingType.SELL -> Pair(R.color.warning_red, R.string.expert_action_sell)
                    RatingType.NONE -> Pair(R.color.text_grey, R.string.hyphen)
                    else -> Pair(R.color.text_grey, R.string.hyphen)
                }

                tvRating.setText(textId)
                tvRating.setTextColorRes(textColor)
                tvPriceTarget.setTextColorRes(textColor)

                val placeholder = placeholderDrawable.value
                val error = placeholderDrawable.value
                ivAvatar.setUrl(
                    item.imageUrl,
                    placeholder, error, false
                )

                // Returns early, so the reset below runs only when uuid or rating is null.
                return
            }
        }
        // The name is GONE while the avatar is INVISIBLE, so the avatar's space is kept. The
        // rating goes back to the default text colour with a hyphen.
        tvAnalystName.text = ""
        tvAnalystName.visibility = View.GONE
        tvRating.setTextColorRes(R.color.text)
        tvRating.text = "-"
        tvPriceTarget.text = ""
        ivAvatar.visibility = View.INVISIBLE
    }

    /** The consensus cell: the rating's word, the buy/hold/sell bar and the number of ratings. */
    private fun ConsensusNewsBinding.bindAnalystConsensus(cell: AnalystConsensusCell) {
        cell.fillCell(firstText, secondText, firstChild as ConsensusBar)
    }

    /**
     * A price-target cell: the target on the first row and its distance from the price on the
     * second; with no target a hyphen, and the second row keeps its space.
     */
    private fun bindAnalystPriceTarget(firstRow: TextView, secondRow: TextView, cell: AnalystTargetPriceCell) {
        if (cell.targetPrice == null) {
            firstRow.text = "-"
            secondRow.visibility = View.INVISIBLE
        } else {
            firstRow.text = cell.targetPrice.formatAmount(cell.currency)
            secondRow.visibility = View.VISIBLE
            // A null percentChange counts as 0 for the colour, giving grey. The text itself is
            // still formatted from the nullable value.
            val change = cell.percentChange ?: 0.0
            secondRow.text = cell.percentChange.formatPercentChange()
            // Only the colour from changeArrowColors is used here; the arrow is dropped.
            secondRow.setTextColorRes(change.changeArrowColors().first)
        }
    }

    /** The bloggers' cell: their sentiment, its position on the bar and the number of opinions. */
    private fun SectionBinding.bindBloggerSentiment(cell: BloggerSentimentCell) {
        cell.fillCell(labelView as TextView, lockView as TextView, bodyView as StatsSeekbar)
    }

    /**
     * An expert signal cell (insiders, hedge funds): negative below 0.4, positive above 0.6, neutral
     * between, and the score's place on the bar; no score shows a hyphen and hides the bar.
     */
    private fun bindSignal(cell: SectionBinding, signal: Double?) {
        val label = cell.labelView as TextView
        val bar = cell.bodyView as RiskSeekbar
        // A null signal shows a hyphen and hides the bar. Exactly 0.4 and exactly 0.6 count as
        // neutral. The bar gets the signal times 100, so 0.75 becomes 75 and 0.3 becomes 30.
        if (signal == null) {
            label.text = "-"
            bar.visibility = View.GONE
        } else {
            label.setText(
                when {
                    signal < 0.4 -> R.string.negative
                    signal > 0.6 -> R.string.positive
                    else -> R.string.neutral
                }
            )
            bar.visibility = View.VISIBLE
            bar.jumpToProgress(signal.toFloat() * 100)
        }
    }

    /** The colour and arrow of a change: green and up when positive, red and down when negative. */
    private fun Double.changeArrowColors(): Pair<Int, String> = when {
        // Zero gives grey and an empty arrow string.
        this > 0.0 -> R.color.success_green to "▲"
        this < 0.0 -> R.color.warning_red to "▼"
        else -> R.color.text_grey to ""
    }

    /** Binds the row at the position again, whole (premium data became available or went away). */
    fun updateRowForDataAvailabilityChangeInSelectedColumns(position: Int) {
        // NO_POSITION means the holder is not tied to an adapter row, so nothing is bound.
        // Otherwise null is passed as the old row so every cell redraws.
        if (position != RecyclerView.NO_POSITION) {
            bind(adapter.getItem(position), null)
        }
    }

    fun bindMarketCap(newCap: MarketCapitalCell) {
        // A null market cap shows a hyphen, and a present one goes through formatAmountOrDefault
        // in the cell's currency.
        marketCapCell?.headerText?.text = newCap.mktCapValue?.formatAmountOrDefault(newCap.currency) ?: "-"
    }

    /**
     * Writes the cells that follow the price without comparing against an old row. bind calls it
     * on every bind, and being public it can also be called on its own.
     */
    fun bindPriceAndGain(row: DetailedStockRow) {
        val priceChange = row.priceCell.priceChange
        this.priceCell?.let {
            val tickerView = it.firstChild as TickerView
            tickerView.text = priceChange.lastPrice.formatAmount(
                priceChange.currencyType,
                fixedDecimals = true
            )

            val tv = it.secondChild as TickerView
            val price = priceChange.lastPrice
            val change = priceChange.change
            val changePct = priceChange.changePercent
            // If either the change or its percent is missing, the row shows a grey "- (-%)".
            // Otherwise the arrow and colour come from the sign of the change: a negative change
            // gets "▼" in red before the formatted change, followed by the percent in parentheses.
            if (change == null || changePct == null) {
                tv.setTextColor(tv.context.getColor(R.color.text_grey))
                tv.text = "- (-%)"
            } else {
                val (color, arrow) = change.changeArrowColors()
                tv.text = arrow + change.formatChangeAmount(
                    price,
                    true,
                    null,
                    false
                ) + " (${changePct.formatPercentChange()})"
                tv.setTextColor(tv.context.getColor(color))
            }

        }


        totalGainCell?.let {
            val newTotalGain = row.totalGainCell
            val gain = newTotalGain.gain
            val pctChange = newTotalGain.gainPercentChange
            val secondTv = it.secondChild as TextView
            val firstTv = it.firstChild as TextView
            // The cell is filled when at least one of the gain or the percent is known. The arrow
            // and colour come from the percent alone: a null percent counts as 0, giving no arrow
            // and the plain text colour.
            if (gain!=null || pctChange != null) {

                val percentAmount = pctChange ?: 0.0
                val rootContext = (binding.rootView as LinearLayout).context
                val (leadingSymbol, color) = when {
                    percentAmount > 0 -> Pair(rootContext.getString(R.string.up_arrow), R.color.success_green)
                    (pctChange ?: 0.0) < 0 -> Pair(rootContext.getString(R.string.down_arrow), R.color.warning_red)
                    else -> Pair("", R.color.text)
                }
                // The percent is shown as its absolute value behind the arrow, so -3.2 becomes the
                // down arrow followed by 3.2 formatted. A null percent shows a hyphen.
                val percentChange = if (pctChange==null) "-" else leadingSymbol + Math.abs(pctChange).formatPercentChange()
                // With a gain, the amount sits on the first row in the plain colour and the
                // percent below in the sign colour. Without one, the percent moves to the first
                // row and the second row is hidden.
                if (gain != null) {
                    firstTv.text = gain.formatAmount(null)
                    firstTv.setTextColor(itemView.context.getColor(R.color.text))
                    secondTv.visibility = View.VISIBLE
                    secondTv.text = percentChange
                    secondTv.setTextColor(itemView.context.getColor(color))
                } else {
                    secondTv.visibility = View.GONE
                    firstTv.text = percentChange
                    firstTv.setTextColor(itemView.context.getColor(color))
                }
            } else {
                // Neither value known: the first row shows a hyphen and the second row is hidden.
                firstTv.text = it.root.context.getString(R.string.hyphen)
                firstTv.setTextColor(itemView.context.getColor(R.color.text))
                secondTv.visibility = View.GONE
            }

        }

        dailyHoldingGainCell?.apply {
            headerText.let {
                val item = row.dailyGainCell

                val dailyGain = item.volume
                // A null daily gain shows a grey hyphen.
                if (dailyGain == null) {
                    it.text = "-"
                    it.setTextColor(it.context.getColor(R.color.text_grey))
                } else {

                    // Zero is grey with no arrow, negative is red with "▼", and positive is green
                    // with "▲". The sign is taken from volume, while the displayed amount
                    // comes from volume with thousands shortened.
                    val (colorId, prefixStr) =
                        if (dailyGain==0.0) Pair(R.color.text_grey, "")
                        else if (item.volume!! < 0) Pair(R.color.warning_red, "▼")
                        else Pair(R.color.success_green, "▲")

                    it.text = prefixStr + item.volume.formatAmount(item.currency, compact = true)
                    it.setTextColor(it.context.getColor(colorId))
                }
            }
        }

        // The text is written on the cell's rootView. A zero range shows a hyphen; otherwise low
        // and high are shown in the row's currency.
        dailyLowHighCell?.let {
            val item = row.dailyLowHighCell
            it.rootView.text =
                if (item.range == 0.0)
                    "-"
                else "${item.low.formatAmount(
                    item.currency)} - ${item.high.formatAmount(
                    item.currency)}"
        }


        // Refreshes market cap on every price bind, independent of the diff in bind.
        bindMarketCap(row.marketCapitalCell)
    }

    companion object Setters {

        /**
         * Static so it can be called without a holder. A null binding does nothing, and a null
         * volume shows the hyphen string.
         */
        @JvmStatic
        fun setVolumeText(headerBinding: SearchStockHeaderBinding?, cell: VolumeCell) {
            headerBinding?.rootView?.apply {
                    // The let block ends in an assignment, so it yields Unit, not null. The elvis
                    // branch therefore runs only when the volume itself is null.
                    cell.volume?.let {
                        text = it.formatCompactAmount()
                    } ?: kotlin.run {
                        text = this.context.getString(R.string.hyphen)
                    }
            }
        }
    }
    /**
     * Used by the TotalGain and PercentOfPortfolio columns. It inflates double_row_cell without
     * attaching it, adds it to the container in column order, binds firstChild and secondChild
     * through bindTwoRows and applies the column's width.
     */
    fun inflateDoubleRowCell(inflater: LayoutInflater, it: DynamicColumnEnum): LockedOctagonBinding {
        val container = binding.labelView as LinearLayout
        val view = inflater.inflate(R.layout.double_row_cell, container, false)
        container.addView(view)
        val cellBinding = LockedOctagonBinding.bindTwoRows(view)
        cellBinding.root.layoutParams.width = itemView.context.resources.getDimension(it.colWidth).toInt()
        return cellBinding
    }

    /**
     * Used by every plain text column. The layout's root must itself be a TextView. It is passed
     * as both binding views and receives the column's width and gravity.
     */
    fun inflateSingleRowCell(inflater: LayoutInflater, it: DynamicColumnEnum): SearchStockHeaderBinding {
        val container = binding.labelView as LinearLayout
        val view = inflater.inflate(R.layout.single_row_cell, container, false)
        container.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val textView = view as TextView
        val cell = SearchStockHeaderBinding(textView, textView, 4)
        textView.layoutParams.width = itemView.context.resources.getDimension(it.colWidth).toInt()
        // Or-combines the column's gravity flags with CENTER_VERTICAL, so a column's own gravity
        // is kept and the text is always centred vertically.
        textView.gravity = it.gravity or Gravity.CENTER_VERTICAL
        return cell
    }
}
