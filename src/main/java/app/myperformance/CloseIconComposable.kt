/*
 * Shows the filled Material close icon, with its accessibility description read from the close
 * button string resource.
 */
package app.myperformance

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welmebex.android.R

@Composable
fun CloseIconComposable() {
    return Icon(Icons.Filled.Close, contentDescription =stringResource(id = R.string.close_btn))
}
