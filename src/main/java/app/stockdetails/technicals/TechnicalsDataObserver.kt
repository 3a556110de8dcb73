/*
 * Holds two observer functions that push a TechnicalsFragment's state into its binding. One
 * toggles the three gauge cards' visibility together, and the other feeds each card its indicator
 * data.
 */
package app.stockdetails.technicals

import com.google.android.material.card.MaterialCardView
import com.welmebex.android.R
import com.welmebex.android.models.TechnicalIndicators
import com.welmebex.android.ui.setCardVisible
import com.welmebex.android.ui.stockdetails.technicals.TechnicalsFragment

class TechnicalsScaffoldObserver(private val fragment: TechnicalsFragment) : (Boolean?) -> Unit {
    override fun invoke(isScaffold: Boolean?) {
        // A null binding makes the whole block a no-op.
        fragment.binding?.apply {

            // Cards display same visibility
            (layoutSummary.root as MaterialCardView).setCardVisible(isScaffold!!, null)
            (layoutOscillators.root as MaterialCardView).setCardVisible(isScaffold, null)
            (layoutMovingAverages.root as MaterialCardView).setCardVisible(isScaffold, null)

        }
    }
}

class TechnicalsDataObserver(private val fragment: TechnicalsFragment) : (TechnicalIndicators?) -> Unit {
    override fun invoke(it: TechnicalIndicators?) {
        fragment.binding?.apply {
            // A null indicators value still reaches bindModel for each card, with null passed as
            // the data.
            fragment.bindModel(layoutSummary, R.string.summary, it?.summary)
            fragment.bindModel(layoutOscillators, R.string.oscillators, it?.oscillators)
            fragment.bindModel(layoutMovingAverages, R.string.moving_averages, it?.movingAverages)
        }
    }
}
