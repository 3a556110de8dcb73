/*
 * Draws the edit pencil icon, in the accent color when the transaction's canEdit is true and in
 * grey otherwise. It has no content description, so accessibility services treat it as decorative.
 */
package app.jalviria

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import app.util.AppUtils
import com.welmebex.android.models.AssetTransactionItem

@Composable
fun EditIconContent(
    transaction: AssetTransactionItem
) {
    val tint =
        if (transaction.canEdit) AppUtils.accentColor() else
            AppUtils.textGreyColor()

    Icon(
        imageVector = Icons.Default.Edit,
        contentDescription = null,
        tint = tint
    )
}
