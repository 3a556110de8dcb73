/*
 * Replays timerDigitTitle with the captured text, amount and modifier when recomposition invokes
 * it. It ignores the incoming changed value and passes the stored flags, with bit 0 set, through
 * updateChangedFlags.
 */
package app.plans.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TextComposableLambda(
    private val text: String,
    private val amount: Long,
    private val modifier: Modifier,
    private val changedFlags: Int
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        timerDigitTitle(
            text= text,
            amount= amount,
            modifier= modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
