/*
 * Supplies the lazy list item that shows an italic, padded grey hint about followed experts,
 * capped at two lines.
 */
package app.obvitia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import com.welmebex.android.R
import elements.smallGreyText
import app.theme.Dimens

/** Italic hint shown above the list of followed experts. */
object FollowingHintLambda {

    /**
     * Because this is an object property, the list gets the same lambda instance each time it adds
     * the description item.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        smallGreyText(
            text = stringResource(R.string.see_experts_you_are_following),
            modifier = Modifier.padding(
                horizontal = Dimens.paddingHorizontal,
                vertical = Dimens.paddingVertical
            ),
            maxLines = 2,
            fontStyle = FontStyle.Italic
        )
    }
}
