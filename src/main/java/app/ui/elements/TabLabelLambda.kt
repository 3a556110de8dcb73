package app.ui.elements

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.util.AppUtils
import app.theme.Dimens

class TabLabelLambda(private val label: String) {
    /**
     * This needs a ColumnScope receiver, so it can only run inside a Column. The label is centred
     * with horizontal tab padding.
     */
    @Composable
    fun ColumnScope.invoke() {
        return Text(
            text = label,
            color = AppUtils.textBaseColor(),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = Dimens.tabPadding)
        )
    }
}
