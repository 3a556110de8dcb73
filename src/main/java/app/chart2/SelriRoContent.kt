package app.chart2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.SelriRoModel

// Wraps expert profile content composable
class SelriRoContent(
    private val selriRo: SelriRoModel,
    private val modifier: Modifier
) {

    /**
     * Forwards both constructor values unchanged to expertAnnotatedString.
     */
    @Composable
    fun Content() {
        expertAnnotatedString(selriRo = selriRo, modifier = modifier)
    }
}
