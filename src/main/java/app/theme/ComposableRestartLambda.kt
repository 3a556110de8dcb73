/*
 * A restart callback that re-runs AppTheme or ExpertProBanner with the stored darkTheme, content
 * and flag words; the constructor used sets switchId.
 */
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.lanvora.ExpertProBanner

class ComposableRestartLambda private constructor(
    val switchId: Int,
    val darkTheme: Boolean,
    val content: Any,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * A no-argument content function selects ExpertProBanner (switchId 1), while the (Composer,
     * Int) form below selects AppTheme (0).
     */
    constructor(
        darkTheme: Boolean,
        function: () -> Unit,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(1, darkTheme, function, changedFlags, changedFlags2) {
    }

    constructor(
        darkTheme: Boolean,
        function: (Composer, Int) -> Unit,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(0, darkTheme, function, changedFlags, changedFlags2) {
    }

    /**
     * The incoming i is ignored. Bit 0x1 is or'ed, through updateChangedFlags, into the first flag
     * word for AppTheme and into the second for ExpertProBanner.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (switchId) {
            0 -> {
                AppTheme(
                    darkTheme,
                    content as (Composer, Int) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 0x1),
                    changedFlags2
                )
            }
            else -> {
                ExpertProBanner(
                    darkTheme,
                    content as () -> Unit,
                    composer,
                    changedFlags,
                    updateChangedFlags(changedFlags2 or 0x1)
                )
            }
        }
    }
}
