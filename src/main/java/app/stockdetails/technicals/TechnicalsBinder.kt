/*
 * Binds the technicals screen's inflated view tree into a TechnicalsFragmentBinding by looking up
 * each required child by id. The lookups run in a fixed order, each nested inside the success of
 * the one before, so the first missing view stops the chain. The three gauge cards are bound
 * through SentimentGaugeCardBinding, and the rest are taken as radio buttons, a radio group and
 * text views. Any miss falls through to a single throw that names the id last tried.
 */
package app.stockdetails.technicals

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.databinding.SentimentGaugeCardBinding
import app.databinding.TechnicalsFragmentBinding
import com.welmebex.android.R

object TechnicalsBinder {

    /**
     * Expects the root of the technicals layout. Every listed id must be found beneath it, and the
     * root must be a LinearLayout, since it is cast to one when the result is built.
     */
    public fun bind(view: View): TechnicalsFragmentBinding {
        // Holds the id of the lookup in progress. Each assignment comes right before its lookup,
        // so when the chain fails this names the view that was missing.
        var id: Int

        id = R.id.layoutMovingAverages
        val movingAveragesView: View? = ViewBindings.findChildViewById(view, id)
        if (movingAveragesView != null) {
            // Each gauge card view is wrapped in its own SentimentGaugeCardBinding as soon as it
            // is found, and the same binding type serves all three cards.
            val movingAveragesBinding = SentimentGaugeCardBinding.bind(movingAveragesView)
            id = R.id.layoutOscillators
            val oscillatorsView: View? = ViewBindings.findChildViewById(view, id)
            if (oscillatorsView != null) {
                val oscillatorsBinding = SentimentGaugeCardBinding.bind(oscillatorsView)
                id = R.id.layoutSummary
                val summaryView: View? = ViewBindings.findChildViewById(view, id)
                if (summaryView != null) {
                    val summaryBinding = SentimentGaugeCardBinding.bind(summaryView)
                    id = R.id.rb15minTec
                    // The generic lookup returns the child typed as the declared variable, so each
                    // of these eleven ids must be a RadioButton in the layout. Presence is checked
                    // the same way as for the cards.
                    val rBtn15min: RadioButton? = ViewBindings.findChildViewById(view, id)
                    if (rBtn15min != null) {
                        id = R.id.rb1DTec
                        val rBtn1D: RadioButton? = ViewBindings.findChildViewById(view, id)
                        if (rBtn1D != null) {
                            id = R.id.rb1HTec
                            val rb1H: RadioButton? = ViewBindings.findChildViewById(view, id)
                            if (rb1H != null) {
                                id = R.id.rb1MTec
                                val rBtn1M: RadioButton? = ViewBindings.findChildViewById(view, id)
                                if (rBtn1M != null) {
                                    id = R.id.rb1WTec
                                    val rBtn1W: RadioButton? = ViewBindings.findChildViewById(view, id)
                                    if (rBtn1W != null) {
                                        id = R.id.rb1minTec
                                        val rBtn1Min: RadioButton? = ViewBindings.findChildViewById(view, id)
                                        if (rBtn1Min != null) {
                                            id = R.id.rb2WTec
                                            val rBtn2W: RadioButton? = ViewBindings.findChildViewById(view, id)
                                            if (rBtn2W != null) {
                                                id = R.id.rb30minTec
                                                val rBtn30min: RadioButton? = ViewBindings.findChildViewById(view, id)
                                                if (rBtn30min != null) {
                                                    id = R.id.rb3DTec
                                                    val rBtn3D: RadioButton? = ViewBindings.findChildViewById(view, id)
                                                    if (rBtn3D != null) {
                                                        id = R.id.rb5HTec
                                                        val rBtn5H: RadioButton? = ViewBindings.findChildViewById(view, id)
                                                        if (rBtn5H != null) {
                                                            id = R.id.rb5minTec
                                                            val rBtn5min: RadioButton? = ViewBindings.findChildViewById(view, id)
                                                            if (rBtn5min != null) {
                                                                id = R.id.rgChartRange
                                                                val rgChartRange: RadioGroup? = ViewBindings.findChildViewById(view, id)
                                                                if (rgChartRange != null) {
                                                                    id = R.id.tvRefresh
                                                                    val tvRefresh: TextView? = ViewBindings.findChildViewById(view, id)
                                                                    if (tvRefresh != null) {
                                                                        id = R.id.tvTickerAndCompany
                                                                        val tvTickerAndCompany: TextView? = ViewBindings.findChildViewById(view, id)
                                                                        if (tvTickerAndCompany != null) {
                                                                            // This is reached only when every lookup succeeded.
                                                                            // The view is cast to LinearLayout here, so a
                                                                            // different root type throws ClassCastException
                                                                            // instead of the missing-view error.
                                                                            return TechnicalsFragmentBinding(view as LinearLayout, movingAveragesBinding, oscillatorsBinding, summaryBinding, rBtn15min, rb1H, rBtn1Min, rBtn2W, rBtn30min, rBtn3D, rBtn5H, rBtn5min, rgChartRange, tvRefresh, tvTickerAndCompany)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup lands here with id still set to that lookup. For example, a layout
        // lacking tvRefresh leaves id equal to R.id.tvRefresh, and getResourceName turns it into
        // the full package:type/entry name for the message.
        val missingId: String = view.getResources().getResourceName(id)
        // An exception is thrown instead of returning null, so callers get either a non-null
        // binding or an exception.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
