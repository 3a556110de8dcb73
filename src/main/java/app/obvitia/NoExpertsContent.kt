/*
 * Renders the empty-state block of a lazy list item: a centred grey message with an orange button
 * below it, pinned to the top centre of an outer box.
 */
package app.obvitia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.Dimens
import app.ui.elements.orangeButtonColors
import app.ui.elements.smallGreyText
import com.welmebex.android.R

/**
 * Holds the enclosing BoxScope so the item can align itself within that box, and passes onClick
 * straight to the button.
 */
class NoExpertsContent(
    val boxScope: BoxScope,
    val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // One padding value sets both the side insets and the gap between the message and the
        // button.
        val horizontalPadding = Dimens.horizontalPadding
        // Alignment goes through the captured boxScope, placing the full-width column at
        // TopCenter, 40 dp below the top.
        Column(
            modifier = boxScope.align(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = horizontalPadding,
                        top = 40.dp,
                        end = horizontalPadding
                    ),
                Alignment.TopCenter
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            smallGreyText(
                text = stringResource(R.string.no_following_experts),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(horizontalPadding))
            Button(
                onClick = onClick,
                colors = orangeButtonColors(),
                content = ButtonContents.emptyState
            )
        }
    }
}
