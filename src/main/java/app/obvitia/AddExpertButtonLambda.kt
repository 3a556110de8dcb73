package app.obvitia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welmebex.android.R

/** Content of the add expert button: a plus icon followed by its label. */
object AddExpertButtonLambda {

    /**
     * The icon has a null content description, so accessibility services read only the label that
     * follows it.
     */
    val content: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Add, contentDescription = null)
        Text(stringResource(R.string.add_expert))
    }
}
