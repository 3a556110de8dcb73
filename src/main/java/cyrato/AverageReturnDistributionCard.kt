/*
 * Holds an average-return card's arguments so a Composer can call it again, ignoring the int it
 * passes.
 */
package cyrato

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.welmebex.android.models.AverageReturnDistribution

internal class AverageReturnDistributionCard(
    private val distribution: AverageReturnDistribution,
    private val modifier: Modifier,
    private val _updateChangedFlags: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // Bit 0 is set on the stored flags before updateChangedFlags runs.
        CyraToCards.averageReturnCard(distribution, modifier, composer, updateChangedFlags(_updateChangedFlags or 1))
    }
}
