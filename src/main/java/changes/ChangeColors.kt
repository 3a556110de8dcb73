@file:JvmMultifileClass
@file:JvmName("ChangeColorsKt")

package changes

import com.welmebex.android.R

/**
 * A change's colour and sign: green with "+" when it rose, red with "-" when it fell, grey with
 * no sign when flat (callers print the change's magnitude after the sign).
 */
fun changeColorAndSign(change: Double): Pair<Int, String> = when {
    change > 0 -> R.color.positiveGreen to "+"
    change < 0 -> R.color.negativeRed to "-"
    else -> R.color.neutralGray to ""
}
