/*
 * Stores the arguments of one timeUnitComponent call and replays them whenever it is invoked with
 * a composer. The changed argument passed in is ignored; the stored flags are used instead.
 */
package app.plans.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableColorsWrapper(
    private val kind: Int,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val tertiaryColor: Long,
    private val modifier: Modifier,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Setting bit 0 on the stored flags forces the replayed call to run rather than be
        // skipped.
        PlansComposables2.timeUnitComponent(
            kind,
            primaryColor,
            secondaryColor,
            tertiaryColor,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
