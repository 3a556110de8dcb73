/*
 * Draws the centered promotional block that points the user to the watchlist. It shows a fixed
 * image, a bold title and a grey subtitle, then a button whose click is passed straight to
 * onWatchlistClick. No state is held here; all text and artwork come from app resources.
 */
package notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welmebex.android.R
import app.theme.Dimens
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.ui.elements.DefaultTextButton

@Composable
fun WatchlistCardContent(onWatchlistClick: () -> Unit) {

    // wrapContentHeight lets the column grow to whatever the wrapped subtitle needs instead of
    // being clipped.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = Dimens.horizontalPadding,
                vertical = Dimens.verticalPadding,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // The padding is applied inside the 80dp height, so the drawn artwork is smaller than
        // 80dp.
        Image(
            painter = painterResource(id = R.drawable.image_watchlist_notifications),
            contentDescription = null,
            modifier = Modifier
                .height(80.dp)
                .padding(Dimens.iconSpacing)
        )

        bodyText(
            text = stringResource(id = R.string.to_watchlist_title),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body2
        )

        // maxLines of Int.MAX_VALUE removes any line limit, so a long translated subtitle wraps in
        // full rather than being truncated.
        smallGreyText(
            text = stringResource(id = R.string.to_watchlist_subtitle),
            textAlign = TextAlign.Center,
            maxLines = Int.MAX_VALUE
        )

        Spacer(Modifier.size(Dimens.iconSpacing))

        DefaultTextButton(
            stringResource(id = R.string.go_to_watchlist),
            onClick = onWatchlistClick
        )

    }
}
