/*
 * Holds one screener row's bindings together with the last list mode and model it received, and
 * fills the mode-dependent columns from a model. Each mode writes only the columns the adapter's
 * observer shows for it, and missing volume, market cap, circulation and total supply values show
 * as "-".
 */
package com.welmebex.android.ui.screeners.crypto

import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.models.CryptoScreenerModel
import com.welmebex.android.ui.setLongAmount
import com.welmebex.android.ui.formatAmountOrNull
import com.welmebex.android.ui.formatLongAmount
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.myperformance.setPercentText
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerFragment.ListMode
import app.databinding.CryptoScreenerViewBindings

internal class CryptoScreenerViewHolder(val binder: CryptoScreenerViewBindings) : RecyclerView.ViewHolder(binder.root) {

    /**
     * Set by the adapter's mode observer; null means no mode has been delivered yet.
     */
    internal var listMode: ListMode? = null
    internal var currentModel : CryptoScreenerModel? = null

    /**
     * Shared by DEFAULT and PRICE_CHANGE, the two modes that show the 24h and 7d columns.
     */
    fun bindPriceChanges(model: CryptoScreenerModel) {
        val percent24h = model.percent24h
        binder.change24h.setPercentText(percent24h)
        val percent7d = model.percent7d
        binder.change7d.setPercentText(percent7d)
    }

    /**
     * Expression body over when: null or any unlisted mode writes nothing.
     */
    fun bindForMode(
        listMode: ListMode?,
        model: CryptoScreenerModel
    ) = when (listMode) {

        ListMode.DEFAULT -> {
            binder.volume.text = model.volume.formatAmountOrNull(model.currency, "-")
            // A null cap shows "-"; otherwise the currency goes to formatLongAmount only when
            // isBeforeNumber is true, so a currency placed after the number, or no currency at
            // all, formats the bare amount.
            binder.marketCap.text = model.marketCap.let cap@{
                if (it == null) {
                    "-"
                } else {
                    model.currency?.let { currency ->
                        if (currency.isBeforeNumber)
                            return@cap it.formatLongAmount(currency)
                    }

                    return@cap it.formatLongAmount(null)
                }
            }
            binder.circulationSupply.text = model.circulationSupply.formatAmountOrNull(null, "-")
            bindPriceChanges(model)
            binder.dominance.text = model.dominance.formatPercentChange()
        }
        ListMode.SUPPLY -> {
            // Supply values are formatted with no currency.
            binder.circulationSupply.text = model.circulationSupply.formatAmountOrNull(null, "-")
            binder.maxSupply.setLongAmount(model.maxSupply, null)
            binder.totalSupply.text = model.totalSupply.formatAmountOrNull(null, "-")
        }
        ListMode.PRICE_CHANGE -> {
            bindPriceChanges(model)
            binder.change1m.setPercentText(model.percent1m)
            binder.change3m.setPercentText(model.percent3m)
            binder.change6m.setPercentText(model.percent6m)
            binder.change1y.setPercentText(model.percent1y)
            binder.changeYtd.setPercentText(model.percentYTD)
            binder.changeAllTime.setPercentText(model.allTimeHigh)
        }

        ListMode.OTHERS -> {
            binder.dominance.text = model.dominance.formatPercentChange()
        }
        else -> {
        }
    }
}
