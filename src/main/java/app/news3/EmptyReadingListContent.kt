/*
 * Builds a centered empty-state block for a lazy list: a 60dp top gap, an illustration capped at
 * 500dp wide, then a title and a subtitle of at most three centered lines each, with Dimens
 * spacers between them. The captured ColumnScope supplies the horizontal align modifier, which is
 * not otherwise reachable inside a LazyItemScope, so callers pass the scope of an enclosing Column
 * and invoke this on a lazy item.
 */
package app.news3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import app.ui.elements.bodyText
import com.welmebex.android.R

class EmptyReadingListContent(
    private val columnScope: ColumnScope
) {

    @Composable
    operator fun LazyItemScope.invoke() {

        // align comes from the captured column scope and fillParentMaxWidth from the lazy item, so
        // the block spans the list's full width minus the horizontal padding.
        Column(
            with(columnScope) { Modifier.align(Alignment.CenterHorizontally) }
                .fillParentMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.size(60.dp))

            // A null contentDescription leaves the image unannounced by accessibility services.
            Image(
                painter = painterResource(id = R.drawable.reading_list_empty),
                contentDescription = null,
                modifier = Modifier.widthIn(
                    max = 500.dp
                )
            )

            Spacer(modifier = Modifier.size(Dimens.imageSpacing))

            // title
            Text(
                text = stringResource(R.string.reading_list_empty_title),
                fontSize = AppColors.titleTextSize,
                textAlign = TextAlign.Center,
                maxLines = 3
            )

            Spacer(modifier = Modifier.size(Dimens.textSpacing))

            bodyText(
                text = stringResource(R.string.reading_list_empty_subtitle),
                textAlign = TextAlign.Center,
                maxLines = 3
            )
        }
    }
}
