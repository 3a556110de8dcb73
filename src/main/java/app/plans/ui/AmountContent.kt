/*
 * Wraps a digitBox call as a (Composer, Int) function that holds its two colors, modifier and
 * changed mask. The Int argument is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.plans.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Re-runs digitBox with the stored arguments.
class AmountContent(
    private val colorA: Long,
    private val colorB: Long,
    private val modifier: Modifier,
    private val changedMask: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The stored mask gets bit 0 set first, so a mask of 4 is passed on as
        // updateChangedFlags(5).
        digitBox(
            colorA,
            colorB,
            modifier,
            composer,
            updateChangedFlags(changedMask or 1)
        )
    }
}
