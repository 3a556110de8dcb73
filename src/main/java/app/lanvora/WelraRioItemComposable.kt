package app.lanvora

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmebex.android.models.WelraRioItem

/**
 * Passes every argument unchanged, in the same order, to WelraRioRow.
 */
@Composable
fun WelraRioItemComposable(
    item: WelraRioItem,
    startSpacing: Float,
    endSpacing: Float,
    modifier: Modifier,
    spacing: Float
) = WelraRioRow(item, startSpacing, endSpacing, modifier, spacing.dp)
