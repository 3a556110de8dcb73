/*
 * Holds the arguments of a successRateCard call so Compose can invoke it again with a composer.
 */
package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ChartCardLambda(
    val expertName: String,
    val count: Int?,
    val total: Int?,
    val enabled: Boolean,
    val modifier: Modifier,
    val flags: Int,
    val variant: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Each branch passes the stored arguments to successRateCard. The stored flags get their
        // lowest bit set and then go through updateChangedFlags.
        when (variant) {
            0 -> successRateCard(
                expertName,
                count,
                total,
                enabled,
                modifier,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> successRateCard(
                expertName,
                count,
                total,
                enabled,
                modifier,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
