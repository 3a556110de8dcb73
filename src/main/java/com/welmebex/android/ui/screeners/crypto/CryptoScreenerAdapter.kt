/*
 * Shows crypto screener rows from paged data, each row holding a ticker cell, a price cell and a
 * horizontally scrolled set of metric columns. Each created row gets an observer of the shared
 * list mode, which hides or shows columns and rebinds the row's current model. That observer is
 * kept as a view tag and is registered with the fragment's lifecycle only between attach and
 * detach, together with the scroll view's event bus registration. Binding fills the ticker, price
 * and logo, then the mode-dependent columns for the holder's last known mode, and finally syncs
 * the row's scroll position.
 */
package com.welmebex.android.ui.screeners.crypto

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.welmebex.android.R
import com.welmebex.android.models.CryptoScreenerModel
import com.welmebex.android.ui.setPriceText
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerFragment.ListMode
import app.databinding.CryptoScreenerViewBindings
import app.databinding.SectionBinding
import com.welmebex.android.databinding.DoubleRowCellBinding
import handlers.TickerClickHandler
import images.loadLogo
import app.portfolio.StockMarker
import app.binding.CryptoScreenerDiffCallback

/**
 * Every holder passed to these overrides is expected to be a CryptoScreenerViewHolder made by
 * onCreateViewHolder; each override casts to it, so a holder of another type would throw
 * ClassCastException.
 */
class CryptoScreenerAdapter(
    private val logoProvider: StockMarker,
    private val fragLifecycleOwner: LifecycleOwner,
    private val currentModeData: LiveData<ListMode>,
    val onTickerClick: TickerClickHandler
) : PagingDataAdapter<CryptoScreenerModel, RecyclerView.ViewHolder>(CryptoScreenerDiffCallback.instance) {

    /**
     * Pairs with onViewDetachedFromWindow: the event bus registration and the mode observer added
     * here are removed there, so only rows in the window listen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as CryptoScreenerViewHolder
        super.onViewAttachedToWindow(holder)
        holder.binder.scrollView.registerEventBus()
        // Uses the observer instance stored at creation, so removeObserver in
        // onViewDetachedFromWindow finds the same object; a lambda built anew here would never
        // match and could not be removed.
        currentModeData.observe(fragLifecycleOwner, modeObserverOf(holder))
    }

    /**
     * Reads back the per-holder observer that onCreateViewHolder stores under the
     * R.id.coordinatedScrollView tag key; the unchecked cast relies on that key holding only this
     * observer.
     */
    @Suppress("UNCHECKED_CAST")
    private fun modeObserverOf(holder: RecyclerView.ViewHolder): Observer<ListMode> =
        holder.itemView.getTag(R.id.coordinatedScrollView) as Observer<ListMode>

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as CryptoScreenerViewHolder
        // Removed before unregistering and before the superclass call, so a later mode change no
        // longer touches a row that has left the window.
        currentModeData.removeObserver(modeObserverOf(holder))
        holder.binder.scrollView.unregisterEventBus()
        super.onViewDetachedFromWindow(holder)
    }


    /**
     * getItem can return null for a placeholder position; then nothing is rebound and only the
     * scroll position is synced.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CryptoScreenerViewHolder

        val model = getItem(position)

        model?.let {
            // Stored first so the mode observer and the ticker click listener, which run later,
            // act on this row's model.
            holder.currentModel = model
            holder.binder.run {
                tickerCell.apply {
                    (lockView as TextView).text = model.baseTicker
                    (labelView as TextView).text = model.companyName
                }

                price.run {
                    val price = model.price
                    tvFirstRow.setPriceText(price, model.currency)
                    com.welmebex.android.ui.setPriceChangeText(
                        tvSecondRow, price, model.priceChangeAmount,
                        model.priceChangePercent, false
                    )
                }

                // Uses the mode last delivered to this holder; before any delivery it is null and
                // bindForMode fills no mode columns, which the observer does when it first fires.
                holder.bindForMode(holder.listMode, model)

                val imageView = tickerCell.bodyView as ShapeableImageView
                val targetScope = fragLifecycleOwner.lifecycleScope

                imageView.loadLogo(model.ticker ,targetScope, logoProvider)
            }
        }

        // Runs on every bind, a null item included.
        holder.binder.scrollView.syncScrollPosition()
    }

    /**
     * Builds the row bindings by hand: containerDynamicColumns is only checked for presence and
     * its result is dropped, while the price and ticker cells are wrapped in their own bindings.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflater().inflate(R.layout.crypto_screener_row, parent, false)
        // Looks up every child view of the row; missingId keeps the id of the view being looked up
        var missingId = R.id.containerDynamicColumns
        // Each lookup sets missingId just before searching, so when one returns null the exception
        // names the first id not found; a row layout lacking cryptoScreenerColumnVolume, for
        // example, fails with that resource name.
        val binder = run bind@{
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.containerDynamicColumns) ?: return@bind null
            missingId = R.id.coordinatedScrollView
            val scrollView = ViewBindings.findChildViewById<CoordinatedHorizontalScrollView>(view, R.id.coordinatedScrollView)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnChange1Y
            val change1y = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnChange1Y)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnChange1m
            val change1m = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnChange1m)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnChange24h
            val change24h = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnChange24h)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnChange3m
            val change3m = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnChange3m)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnChange6m
            val change6m = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnChange6m)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnChange7d
            val change7d = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnChange7d)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnChangeAllTime
            val changeAllTime = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnChangeAllTime)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnChangeYTD
            val changeYtd = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnChangeYTD)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnCirculationSupply
            val circulationSupply = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnCirculationSupply)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnDominance
            val dominance = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnDominance)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnMarketCap
            val marketCap = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnMarketCap)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnMaxSupply
            val maxSupply = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnMaxSupply)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnPrice
            val priceView = ViewBindings.findChildViewById<View>(view, R.id.cryptoScreenerColumnPrice)
                ?: return@bind null
            val price = DoubleRowCellBinding.bind(priceView)
            missingId = R.id.cryptoScreenerColumnTotalSupply
            val totalSupply = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnTotalSupply)
                ?: return@bind null
            missingId = R.id.cryptoScreenerColumnVolume
            val volume = ViewBindings.findChildViewById<TextView>(view, R.id.cryptoScreenerColumnVolume)
                ?: return@bind null
            missingId = R.id.cryptoScreenerTickerCell
            val tickerCellView = ViewBindings.findChildViewById<View>(view, R.id.cryptoScreenerTickerCell)
                ?: return@bind null
            val tickerCell = SectionBinding.bindSymbol(tickerCellView)
            CryptoScreenerViewBindings(
                view as LinearLayout, scrollView, change1y, change1m, change24h, change3m, change6m, change7d,
                changeAllTime, changeYtd, circulationSupply, dominance, marketCap, maxSupply, price, totalSupply,
                volume, tickerCell
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        // Each created holder gets its own observer, registered on the fragment lifecycle while
        // the row is attached. LiveData hands the latest mode to it once the owner is active, so a
        // newly attached row gets the current columns without waiting for a change.
        return CryptoScreenerViewHolder(binder).also { holder ->
            val modeObserver = Observer<ListMode> { listMode ->
                holder.binder.run {
                    // Visible columns by mode: DEFAULT shows 24h, 7d, circulation supply, volume,
                    // market cap and dominance; PRICE_CHANGE shows 24h, 7d, 1m, 3m, 6m, 1y, YTD
                    // and all-time; SUPPLY shows circulation, total and max supply; OTHERS shows
                    // dominance only. Any other value hides all of them.
                    change24h.visibility = if (listMode == ListMode.PRICE_CHANGE || listMode == ListMode.DEFAULT) View.VISIBLE else View.GONE
                    change7d.visibility = if (listMode == ListMode.PRICE_CHANGE || listMode == ListMode.DEFAULT) View.VISIBLE else View.GONE
                    circulationSupply.visibility = if (listMode == ListMode.SUPPLY || listMode == ListMode.DEFAULT) View.VISIBLE else View.GONE
                    volume.visibility = if (listMode == ListMode.DEFAULT) View.VISIBLE else View.GONE
                    marketCap.visibility = if (listMode == ListMode.DEFAULT) View.VISIBLE else View.GONE
                    dominance.visibility = if (listMode == ListMode.OTHERS || listMode == ListMode.DEFAULT) View.VISIBLE else View.GONE
                    change1m.visibility = if(listMode == ListMode.PRICE_CHANGE) View.VISIBLE else View.GONE
                    change3m.visibility = if(listMode == ListMode.PRICE_CHANGE) View.VISIBLE else View.GONE
                    change6m.visibility = if(listMode == ListMode.PRICE_CHANGE) View.VISIBLE else View.GONE
                    change1y.visibility = if(listMode == ListMode.PRICE_CHANGE) View.VISIBLE else View.GONE
                    changeYtd.visibility = if(listMode == ListMode.PRICE_CHANGE) View.VISIBLE else View.GONE
                    changeAllTime.visibility = if(listMode == ListMode.PRICE_CHANGE) View.VISIBLE else View.GONE
                    totalSupply.visibility = if(listMode == ListMode.SUPPLY) View.VISIBLE else View.GONE
                    maxSupply.visibility = if(listMode == ListMode.SUPPLY) View.VISIBLE else View.GONE
                }

                // Saved before rebinding so later onBindViewHolder calls fill this mode's columns;
                // bindForMode writes only the columns the mode shows, so hidden columns keep their
                // old text until their mode returns.
                holder.listMode = listMode
                // Null until a non-null item has been bound; then only the visibility change
                // applies.
                holder.currentModel?.let {
                    holder.bindForMode(listMode, it)
                }
            }
            // Kept on the item view so attach and detach reach this exact observer instance.
            holder.itemView.setTag(R.id.coordinatedScrollView, modeObserver)

            // Reads currentModel at click time, so a recycled row reports its latest ticker; with
            // no model bound yet the handler receives null.
            holder.binder.tickerCell.constraintRoot.setOnClickListener {
                onTickerClick.invoke(holder.currentModel?.ticker)
            }
        }
    }

}
