package adapters

import android.widget.TextView
import com.welmebex.android.models.calculatePercentChange
import com.welmebex.android.ui.compose.NumSign
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.setChangeColor

/**
 * A chart marker's change figures: the marked value against the compared one, in percent with an
 * arrow, coloured by its sign ("-" when either side is missing or zero).
 */
object ChangeAdapters {

    fun setCountChange(view: TextView, current: Long, previous: Long) =
        setValueChange(view, current.toDouble(), previous.toDouble())

    fun setValueChange(view: TextView, current: Double?, previous: Double?) {
        val change = calculatePercentChange(current, previous)
        view.text = change.formatPercentChange(leadingSymbol = NumSign.ARROW)
        view.setChangeColor(change)
    }
}
