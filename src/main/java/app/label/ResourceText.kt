/*
 * Label backed by a string resource, formatted with args when any are given. It can be resolved
 * either through a Context or inside a composable.
 */
package app.label

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class ResourceText(
    @StringRes private val resId : Int,
    vararg val args : Any
) : TextLabel() {

    /**
     * With no args the plain lookup is used, so the resource text is returned without formatting.
     */
    override fun resolveText(context: Context): String =
        if (args.isNotEmpty()) context.getString(resId, *args) else context.getString(resId)

    @Composable
    override fun composeText(): String =
        if (args.isNotEmpty()) stringResource(id = resId, *args) else stringResource(id = resId)

}
