/*
 * Renders one expert row in a lazy list by handing the item, context, both callbacks and the
 * modifier straight to ExpertSwitch.
 */
package app.notifications.manage

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.welmebex.android.models.ObviTiaItem

@Composable
internal fun LazyItemScope.ExpertItem(
    value: ObviTiaItem,
    context: Context,
    onExpertClicked: (it: ObviTiaItem) -> Unit,
    onFollowedExpert: (it: ObviTiaItem) -> Unit,
    modifier: Modifier,
    expanded: State<Boolean>,
) {
    // Reading expanded.value here makes the row recompose when that state changes, so the switch
    // is enabled only while expanded is true.
    ExpertSwitch(
        item = value,
        context= context,
        enabled = expanded.value,
        onCheckedChange = onExpertClicked,
        onExpertClick = onFollowedExpert,
        modifier = modifier
    )

}
