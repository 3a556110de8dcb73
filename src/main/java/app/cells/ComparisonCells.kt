package app.cells

import android.widget.TextView
import app.databinding.ComparisonCellBinding
import app.textbinding.bindText
import com.welmebex.android.models.AnalystTargetPriceCell
import com.welmebex.android.ui.setPriceText
import com.welmebex.android.ui.setSignalFromScore

/** The news sentiment's signal: its score (0 to 100) as a signal and bar. */
fun ComparisonCellBinding.bindSentiment(score: Double?) {
    score?.div(100).setSignalFromScore(tvSignal, sentimentsBar)
}

/** The insiders' signal from their score (0 to 1). */
fun ComparisonCellBinding.bindInsiderSignal(score: Double?) {
    score.setSignalFromScore(tvSignal, sentimentsBar)
}

/** The hedge funds' signal from their score (0 to 1). */
fun ComparisonCellBinding.bindCyraToSignal(score: Double?) {
    score.setSignalFromScore(tvSignal, sentimentsBar)
}

/** A price target over its upside: the target in its currency here, the upside "(12.5%)" in upside. */
fun TextView.setPriceTarget(upside: TextView, cell: AnalystTargetPriceCell) {
    setPriceText(cell.targetPrice, cell.currency)
    upside.bindText(cell.percentChange, allowAddingPercentageSuffix = true, includeBrackets = true)
}
