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
     * Forwards both constructor values unchanged to ExpertAnnotatedString.
     */
    @Composable
    fun Content() {
        ExpertAnnotatedString(model = selriRo, modifier = modifier)
    }
}
