/*
 * Shows a full-width, padded no-data message read from the labelResId string resource. It is
 * shaped to be passed as the body of a lazy list item, which receives its LazyItemScope.
 */
package app.ui.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens

class NoDataItemLambda(
    private val labelResId: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        noDataText(
            text = stringResource(labelResId),
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.listItemPadding)
        )
    }

}
