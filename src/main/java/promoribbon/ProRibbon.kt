package promoribbon

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel

/**
 * The pro ribbon at the foot of a screen: the ribbon config's message and action on its colour,
 * shown while the view model finds the user eligible and the ribbon neither clicked nor closed.
 * A tap tracks the click at [location] and runs [onClick]; the close icon hides the ribbon.
 */
@Composable
fun ProRibbon(
    viewModel: ProRibbonViewModel,
    location: GaLocationEnum,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val visible by viewModel.ribbonVisibleState.collectAsState()
    LaunchedEffect(visible) { viewModel.trackViewOnce(visible, location) }
    if (!visible) return
    val config = viewModel.ribbonConfig
    Row(
        modifier
            .fillMaxWidth()
            .background(colorResource(config.backgroundColorRes))
            .clickable {
                viewModel.trackClick(location)
                onClick()
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painterResource(config.iconRes), null, tint = Color.White)
        Text(config.messageText, Modifier.weight(1f).padding(horizontal = 8.dp), color = Color.White)
        Text(config.actionText, color = Color.White, fontWeight = FontWeight.Bold)
        Icon(
            Icons.Filled.Close,
            null,
            Modifier.padding(start = 8.dp).clickable { viewModel.trackView(location) },
            tint = Color.White
        )
    }
}
