package dates

import app.label.Formatters
import java.time.LocalDateTime

/**
 * A holding period as text: "Mar 03, 2023 - Jun 14, 2023", only the opening date while it is still
 * open, "-" without one.
 */
fun dateRangeText(open: LocalDateTime?, close: LocalDateTime?): String = when {
    open == null -> "-"
    close == null -> Formatters.mediumDate.format(open)
    else -> Formatters.mediumDate.format(open) + " - " + Formatters.mediumDate.format(close)
}
