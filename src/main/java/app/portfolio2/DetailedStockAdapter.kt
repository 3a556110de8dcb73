/*
 * Shows detailed portfolio stock rows in a RecyclerView, diffing them with
 * DetailedStockRowDiffCallback and drawing each through a StockRowViewHolder. onCreateViewHolder
 * inflates the row, checks that its required child views exist, and attaches click and long-click
 * listeners once per holder. A plain bind draws the whole row. A payload bind either refreshes
 * only the price and gain cells after a quote update, or rebinds against the previous row. Every
 * bind then tags the row's scroll view with the ticker and syncs its scroll position. Attaching
 * and detaching a row register and unregister that scroll view on its event bus, and recycling
 * clears the price tickers.
 */
package app.portfolio2

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ProLockBinding
import app.databinding.SectionBinding
import app.label.Formatters
import logging.AppLogger
import app.portfolio.StockMarker
import com.robinhood.ticker.TickerView
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.DetailedStockRow
import com.welmebex.android.models.DynamicColumnEnum
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.PortfolioStockRow
import com.welmebex.android.ui.ValuePair
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView
import com.welmebex.android.ui.inflater
import java.time.format.DateTimeFormatter

/**
 * Keeps the host's callbacks and state as public properties. The listeners built in
 * onCreateViewHolder receive this adapter rather than single callbacks.
 */
class DetailedStockAdapter(
    val logoProvider: StockMarker,
    val lifecycleScope: LifecycleCoroutineScope,
    val hasPremiumData: LiveData<Boolean>,
    val currentColumns: List<DynamicColumnEnum>,
    val lifecycleOwner: LifecycleOwner,
    val onEditShares: (String, Double?, Int?, Double) -> Unit,
    val onEditPurchasePrice: (Int?, Int?, Double?) -> Unit,
    val onOpenTransactions: (Int?) -> Unit,
    val goToStockDetails: (String, View) -> Unit,
    val onMenuClicked: (PortfolioStockRow, MenuItem) -> Boolean,
    val onLockedCellClicked: (GaElementEnum, PlanFeatureTab) -> Unit,
    val onExpertClicked: (ExpertParcel?) -> Unit,
) : ListAdapter<DetailedStockRow, RecyclerView.ViewHolder>(DetailedStockRowDiffCallback()) {

    /**
     * For anonymous classes simpleName is null, so the value falls back to "Unspecified".
     */
    val tag = this::class.simpleName ?: "Unspecified"

    /** The row at the position; public for the row listeners that look their row up. */
    public override fun getItem(position: Int): DetailedStockRow = super.getItem(position)

    /**
     * One formatter is created here and handed to every holder this adapter creates.
     */
    val dateFormatter: DateTimeFormatter = Formatters.mediumDate

    /**
     * Full bind: the holder gets null as the previous row, so nothing from an earlier bind is
     * passed in.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates StockRowViewHolder, so this cast holds; any other holder
        // type would throw ClassCastException.
        holder as StockRowViewHolder
        val item = getItem(position)
        holder.bind(item, null)
        (holder.binding.lockView as CoordinatedHorizontalScrollView).apply {
            // A holder is reused for other stocks, so the tag is reset to this row's ticker before
            // syncScrollPosition runs.
            tag = item.ticker
            syncScrollPosition()
        }
    }

    /**
     * Partial bind. Empty payloads go to super, which falls back to the two-argument bind above.
     * Otherwise only the last payload counts: for [p1, p2], p1 is ignored and p2 is used.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder as StockRowViewHolder

        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // If the last payload is not a ValuePair, as? yields null and the whole block is
            // skipped, including the scroll sync.
            val pair = payloads.last() as? ValuePair

            pair?.let {
                // The pair carries the previous row first and the new row second; a second value
                // of another type makes this cast throw.
                val stockRow = it.second as DetailedStockRow

                // For a live quote update only the price and gain cells are rebound; the other
                // cells keep what they show.
                if(stockRow.rtqUpdate) {
                    AppLogger.debug("received quotes update, updating only connected cells ticker = ${stockRow.ticker}")
                    holder.bindPriceAndGain(stockRow)
                } else {
                    // Unlike the full bind, this passes the previous row, which may be null.
                    holder.bind(stockRow, it.first as DetailedStockRow?)
                }

                (holder.binding.lockView as CoordinatedHorizontalScrollView).apply {
                    tag = stockRow.ticker
                    syncScrollPosition()
                }

            }

        }
    }

    /**
     * Creates a holder and wires its listeners. Throws if the inflated layout lacks a required
     * child view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.inflater()
        val view = inflater.inflate(R.layout.detailed_stock_row_new, parent, false)

        // bind the row's required child views, failing with the id of the first missing one
        var missingId = R.id.columnSymbol
        // missingId is advanced before each lookup, so the exception names the first absent view.
        // Example: if columnSymbol and containerDynamicColumns are found but coordinatedScrollView
        // is not, the message names coordinatedScrollView.
        val columnSymbolView = ViewBindings.findChildViewById<View>(view, R.id.columnSymbol)
        if (columnSymbolView != null) {
            val symbolBinding = SectionBinding.bindSymbol(columnSymbolView)
            missingId = R.id.containerDynamicColumns
            val dynamicColumns = ViewBindings.findChildViewById<LinearLayout>(view, R.id.containerDynamicColumns)
            if (dynamicColumns != null) {
                missingId = R.id.coordinatedScrollView
                val scrollView = ViewBindings.findChildViewById<CoordinatedHorizontalScrollView>(
                    view,
                    R.id.coordinatedScrollView
                )
                if (scrollView != null) {
                    // The row root is cast to LinearLayout, so the layout's root must be that
                    // type.
                    val binding = SectionBinding(1, dynamicColumns, scrollView, view as LinearLayout, symbolBinding)

                    // Listeners are attached once per holder, not per bind, so they get the holder
                    // and adapter and never a row. Each hasPremiumData observer is tied to
                    // lifecycleOwner and passes holder.adapterPosition at the time of the change,
                    // which is -1 when the holder is not bound. Optional cells use safe calls, so
                    // a null cell simply gets no listener. The integer codes are distinct within
                    // each listener type; the most profitable analyst lock uses 0.
                    return StockRowViewHolder(this, binding, currentColumns, dateFormatter)
                        .also { holder ->

                            // re-render the row when premium data availability changes
                            hasPremiumData.observe(lifecycleOwner) { _ ->
                                holder.updateRowForDataAvailabilityChangeInSelectedColumns(
                                    holder.adapterPosition
                                )
                            }

                            (holder.binding.bodyView as SectionBinding).root.setOnClickListener(
                                DetailedRowClickListener(
                                    holder,
                                    this@DetailedStockAdapter,
                                    0
                                )
                            )
                            (holder.sharesCell?.rootView as LinearLayout?)?.setOnClickListener(
                                DetailedRowClickListener(
                                    holder,
                                    this@DetailedStockAdapter,
                                    3
                                )
                            )
                            (holder.avgPurchasePriceCell?.rootView as LinearLayout?)?.setOnClickListener(
                                DetailedRowClickListener(
                                    holder,
                                    this@DetailedStockAdapter,
                                    4
                                )
                            )
                            (holder.transactionsCell?.contentView as ImageView?)?.setOnClickListener(
                                DetailedRowClickListener(
                                    holder,
                                    this@DetailedStockAdapter,
                                    5
                                )
                            )

                            (holder.smartScoreCell?.firstChild as ProLockBinding?)?.root?.setOnClickListener(
                                ColumnHeaderClickListener(this@DetailedStockAdapter, 1)
                            )
                            (holder.analystPriceTargetCell?.bodyView as ProLockBinding?)?.root?.setOnClickListener(
                                ColumnHeaderClickListener(this@DetailedStockAdapter, 2)
                            )
                            (holder.topAnalystPriceTargetCell?.bodyView as ProLockBinding?)?.root?.setOnClickListener(
                                ColumnHeaderClickListener(this@DetailedStockAdapter, 3)
                            )

                            (holder.insiderSignalCell?.lockView as ProLockBinding?)?.root?.setOnClickListener(
                                ColumnHeaderClickListener(this@DetailedStockAdapter, 4)
                            )
                            (holder.cyraToSignalCell?.lockView as ProLockBinding?)?.root?.setOnClickListener(
                                ColumnHeaderClickListener(this@DetailedStockAdapter, 5)
                            )

                            (holder.mostAccurateAnalystCell?.accessory as ProLockBinding?)?.root?.setOnClickListener(
                                ColumnHeaderClickListener(this@DetailedStockAdapter, 6)
                            )
                            (holder.mostProfitableAnalystCell?.accessory as ProLockBinding?)?.root?.setOnClickListener(
                                ColumnHeaderClickListener(this@DetailedStockAdapter, 0)
                            )

                            (holder.mostAccurateAnalystCell?.rootView as ConstraintLayout?)?.setOnClickListener(
                                DetailedRowClickListener(
                                    holder,
                                    this@DetailedStockAdapter,
                                    1
                                )
                            )
                            (holder.mostProfitableAnalystCell?.rootView as ConstraintLayout?)?.setOnClickListener(
                                DetailedRowClickListener(
                                    holder,
                                    this@DetailedStockAdapter,
                                    2
                                )
                            )

                            (holder.binding.bodyView as SectionBinding).root.setOnLongClickListener(
                                PortfolioRowLongClickListener(
                                    holder,
                                    this@DetailedStockAdapter,
                                    1
                                )
                            )


                        }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Registers after super, mirroring detach, which unregisters before super, so each attached
     * row is registered once.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as StockRowViewHolder
        super.onViewAttachedToWindow(holder)
        (holder.binding.lockView as CoordinatedHorizontalScrollView).registerEventBus()
    }

    /**
     * Unregistering here pairs with the registration made on attach, so detached rows leave the
     * event bus.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as StockRowViewHolder
        (holder.binding.lockView as CoordinatedHorizontalScrollView).unregisterEventBus()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Clears both ticker views of the price cell, when the holder has one, so the next row bound
     * here starts with empty price text.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as StockRowViewHolder
        super.onViewRecycled(holder)

        holder.priceCell?.let {
            (it.firstChild as TickerView).setText(null)
            (it.secondChild as TickerView).setText(null)
        }
    }
}
