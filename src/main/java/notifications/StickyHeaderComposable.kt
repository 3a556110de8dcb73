/*
 * Draws the user-notifications header row for a lazy list, a grey label placed between two
 * horizontal dividers.
 */
package notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.theme.Dimens
import app.ui.elements.smallGreyText
import com.welmebex.android.R
import filters2.HorizontalDivider

internal object StickyHeaderComposable {

    @Composable
    operator fun LazyItemScope.invoke() {
        HorizontalDivider()
        smallGreyText(
            text = stringResource(R.string.user_notifications),
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
        )
        HorizontalDivider()
    }
}
