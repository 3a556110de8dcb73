/*
 * Draws the notification icon as a 28 dp Lottie animation, whose playing flag is read from the
 * view model on each composition.
 */
package notifications

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult

import com.welmebex.android.ui.notifications.NotificationsViewModel

private class NotificationIconLambda(
    val viewModel: NotificationsViewModel,
    val compositionProvider: LottieCompositionResult
) {
    @Composable
    fun BoxScope.NotificationIcon() {
        // compositionProvider.value stays null until the Lottie file has loaded. The animation
        // runs at half speed and stops after three loops.
        LottieAnimation(
            composition = compositionProvider.value,
            isPlaying = viewModel.isAnimationPlaying.value,
            modifier = Modifier.size(28.dp),
            speed = 0.5f,
            iterations = 3
        )
    }
}
