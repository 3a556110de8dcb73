package app.ui.elements

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ChartsBarLambda : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Fixed 100 by 12 dp sample, with fraction set midway at 0.5f.
        GradientBar(
            fraction = 0.5f,
            modifier = Modifier.size(width = 100.dp, height = 12.dp)
        )
    }
}
