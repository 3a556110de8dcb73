/*
 * Stores the arguments and flags for one composable call and replays that call when invoked with a
 * Composer and an Int. A `kind` of 0 calls roundTab with the stored title, extras, data, callback
 * and modifier. Any other value calls expertInfo, with the same five slots cast to its parameter
 * types.
 */
package app.ui.elements

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chart2.SelriRoViewModel
import app.selriro.expertInfo
import kotlin.jvm.internal.Lambda

class ComposableLambda2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val callback: Function1<*, *>,
    val fourth: Any?,
    val changedFlags: Int,
    val extraFlags: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> invoke(p1 as Composer, (p2 as Number).toInt())
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
        return Unit
    }

    /**
     * The casts run here, not at construction. A stored value of the wrong type for the chosen
     * kind only throws ClassCastException when the lambda is invoked.
     */
    fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> roundTab(
                title = first as String,
                extras = second,
                data = third,
                onClick = callback,
                modifier = fourth as Modifier,
                composer = p1,
                changed = updateChangedFlags(changedFlags or 0b0000_0000_0000_0000_0000_0000_0000_0001),
                extraFlags,
            )
            else -> expertInfo(
                expert = first as SelriRoViewModel,
                loadChart = second as (() -> Unit),
                onExpertClicked = third as (() -> Unit),
                onTickerClicked = callback as ((String) -> Unit),
                openTickerPage = fourth as Function4<Any?, Any?, Any?, Any?, Nothing>,
                composer = p1,
                changed = updateChangedFlags(changedFlags or 0b0000_0000_0000_0000_0000_0000_0000_0001),
                extraFlags,
            )
        }
    }
}
