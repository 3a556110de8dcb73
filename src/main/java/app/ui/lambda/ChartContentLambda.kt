package app.ui.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chart2.SelriRoViewModel

/**
 * Restartable wrapper that calls selriRoChartScreen again with the same view model and
 * content when Compose asks for it.
 */
class ChartContentLambda(
    val viewModel: SelriRoViewModel,
    val content: Function1<Any?, Unit>,
    val flags: Int,
    val variant: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Every variant value renders the same screen with the same arguments. Setting the lowest
        // flag bit makes the screen recompose instead of being skipped.
        when (variant) {
            0 -> selriRoChartScreen(
                viewModel,
                content,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> selriRoChartScreen(
                viewModel,
                content,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
