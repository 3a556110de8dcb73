/*
 * Fills a daily page's two fixed groups of three rows with the largest gainers and largest losers
 * from a stock list. initialize must run first, storing the page binding, the click callback and
 * the six row bindings. setStocks then splits, filters, sorts and trims the list and passes each
 * group to applyDataToGroup, which binds rows, wires clicks and hides unused rows.
 */
package com.welmebex.android.ui.portfolio

import android.util.Log
import android.view.View
import com.welmebex.android.databinding.DailyGalroRoPageBinding
import com.welmebex.android.databinding.GainerLoserItemBinding
import com.welmebex.android.models.StockModel

class GalroRoAdapter {

    val TAG : String = this::class.simpleName ?: "Unspecified"
    /**
     * Hashes the class rather than the instance, so every instance logs the same value.
     */
    val id : Int = javaClass.hashCode()

    lateinit var binding : DailyGalroRoPageBinding
    lateinit var goToStockDetails: (ts: String, rootView: View) -> Unit
    lateinit var gainerBinder1: GainerLoserItemBinding
    lateinit var gainerBinder2: GainerLoserItemBinding
    lateinit var gainerBinder3: GainerLoserItemBinding
    lateinit var gainerBinders : List<GainerLoserItemBinding>
    lateinit var loserBinder1: GainerLoserItemBinding
    lateinit var loserBinder2: GainerLoserItemBinding
    lateinit var loserBinder3: GainerLoserItemBinding
    lateinit var loserBinders : List<GainerLoserItemBinding>


    /**
     * Must be called before setStocks, because the lateinit properties throw on access until
     * assigned.
     */
    fun initialize (binding : DailyGalroRoPageBinding, onItemClicked: (ts: String, rootView: View) -> Unit){

        this.binding = binding
        this.goToStockDetails = onItemClicked

        // initialize all the bindings
        gainerBinder1 = binding.gainer1
        gainerBinder2 = binding.gainer2
        gainerBinder3 = binding.gainer3

        loserBinder1 = binding.looser1
        loserBinder2 = binding.looser2
        loserBinder3 = binding.looser3

        gainerBinders = listOf(gainerBinder1, gainerBinder2, gainerBinder3)
        loserBinders = listOf(loserBinder1, loserBinder2, loserBinder3)
    }

    fun setStocks (stocks: List<StockModel>) {
        Log.d(TAG, "setStocks: stocks size = ${stocks.size}, id = $id" )

        // change percent may be null, so treat it as 0.0
        val (gainers, losers) = stocks.partition {
            (it.changePercent ?: .0) >= 0
        }

        // any zero change percent should be included to neither gainers nor losers
        val stockGainers = gainers.asSequence().filterNot { (it.changePercent ?: .0) <= 0 }.sortedByDescending{it.changePercent}.take(3).toList()
        // Ascending order puts the most negative change first.
        val stockLosers  = losers.asSequence().filterNot  { (it.changePercent ?: .0) >= 0 }.sortedBy{it.changePercent}.take(3).toList()

        binding.tvNoGainersPlaceholder.visibility = if (stockGainers.isEmpty()) View.VISIBLE else View.GONE
        binding.tvNoLosersPlaceholder.visibility = if (stockLosers.isEmpty()) View.VISIBLE else View.GONE

        applyDataToGroup(stockGainers, gainerBinders)
        applyDataToGroup(stockLosers, loserBinders)
    }


    private fun applyDataToGroup(stocks: List<StockModel>, binders: List<GainerLoserItemBinding>) {

        // take(3) keeps stocks at three or fewer, so binders[i] stays in range.
        stocks.forEachIndexed { i, stock ->
            val bindings = binders[i]
            bindings.stock = stock
            bindings.root.visibility = View.VISIBLE // enable binder
            bindings.root.setOnClickListener {
                // The ticker text view is passed as the callback's rootView.
                goToStockDetails(stock.tickerName, bindings.tvGLTicker)
            }
        }
        for (binding in binders.takeLast(3 - stocks.size)) // deactivate binders with no item
            binding.root.visibility = View.GONE
    }
}
