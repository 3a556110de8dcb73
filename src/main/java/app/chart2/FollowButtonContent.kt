/*
 * Draws the inside of a follow button from two state holders. While loading it shows a spinner;
 * otherwise it shows an icon and a label that reflect whether the item is followed. Reading both
 * values during composition makes a change to either one redraw this content.
 */
package app.chart2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import com.welmebex.android.R

// Composable to display follow button content
class FollowButtonContent(
    private val isLoading: MutableState<Boolean>,
    private val isFollowed: State<Boolean>
) {

    /**
     * Declared as a RowScope extension, so it can only be called from a row scope, where the icon
     * and text sit side by side.
     */
    @Composable
    fun RowScope.Content() {
        // Loading takes priority: while it is true, isFollowed is not read and neither icon nor
        // label is shown.
        if (isLoading.value) {

            CircularProgressIndicator(
                modifier = Modifier.size(Dimens.progressIndicatorSize),
                color = Color.White
            )
        } else {
            if (isFollowed.value) {
                // Both icons pass a null content description, so the label that follows carries
                // the meaning.
                Icon(
                    painter = painterResource(R.drawable.ic_expert_followed),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.following)
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_expert_not_followed),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.follow)
                )
            }
        }
    }

}
