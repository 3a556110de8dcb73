package app.label

import android.content.Context
import androidx.compose.runtime.Composable

/**
 * Text that can be read two ways: from an Android Context, or inside a composition.
 */
abstract class TextLabel {

    abstract fun resolveText(context: Context): String

    @Composable
    abstract fun composeText(): String
}
