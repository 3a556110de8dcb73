package app.lanvora

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets this [Measurer] as the design info provider of the semantics receiver.
 */
class DesignInfoSemanticsLambda(
    val measurer: Measurer,
    val flag: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Each call installs this measurer as the design info provider on the given semantics
        // receiver.
        receiver.designInfoProvider = measurer
    }
}
