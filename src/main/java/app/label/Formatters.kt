/*
 * Keeps shared date-time and number formatters in one object. Date patterns use Locale.US, so
 * month abbreviations are English on every device, while each DecimalFormat takes the default
 * locale's separators. DecimalFormat is not thread-safe, so these shared instances need care
 * across threads.
 */
package app.label

import java.text.DecimalFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

object Formatters {

    val mediumDate: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)
    val shortDate: DateTimeFormatter = DateTimeFormatter.ofPattern("MM.dd.yy", Locale.US)
    val monthDay: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd", Locale.US)

    val isoDate: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)

    /**
     * Uses a 24-hour clock, so 2:05 PM prints as 14:05.
     */
    val time: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.US)

    val dateTime: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm, MMM dd, yyyy", Locale.US)

    /**
     * Uses optional decimals: 1234.5 prints as 1,234.5, 1234 as 1,234, and 0.456 rounds to 0.46.
     */
    val decimal = DecimalFormat("#,##0.##")
    val twoDecimals = DecimalFormat("###,##0.00")
    val fourDecimals = DecimalFormat("###,##0.0000")

    /**
     * Uses the same pattern as fourDecimals.
     */
    val fourDecimalsSecond = DecimalFormat("###,##0.0000")
    val wholeNumber = DecimalFormat("#,###")
    /**
     * The quoted '%' is a literal, so nothing is multiplied by 100: 12.34 prints as 12.3%, and 0.4
     * prints as .4% because no integer digit is required.
     */
    val percentOptionalDecimal: DecimalFormat = DecimalFormat("###,###.#'%'")
    val percentOneDecimal = DecimalFormat("###,##0.0'%'")
    /**
     * 5 prints as 5% and 5.126 as 5.13%.
     */
    val percentOptionalTwoDecimals = DecimalFormat("###,##0.##'%'")
    val percentTwoDecimals = DecimalFormat("###,##0.00'%'")

}
