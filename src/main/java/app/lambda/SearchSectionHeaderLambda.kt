/*
 * Draws a section title from a string resource as bold caption text in the app's base text colour,
 * padded by the shared horizontal and vertical dimensions, when the object is invoked.
 */
package app.lambda

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTextStyles
import app.theme.Dimens
import app.util.AppUtils

class SearchSectionHeaderLambda(val titleRes: Int) {
    @Composable
    operator fun invoke() {
        Text(
            stringResource(titleRes), Modifier.padding(
                horizontal = Dimens.horizontal,
                vertical = Dimens.vertical
            ),
            style = AppTextStyles.caption,
            color = AppUtils.textBaseColor(), fontWeight = FontWeight.Bold
        )
    }
}
