package app.deferred

import androidx.compose.ui.graphics.Color
import app.theme.ContactUsButtonColors
import app.theme.RankFilterDefault
import app.compose.reflection.CompositionReflectionHandles

object ThemeColors {
    /** What localCustomColors gives outside any AppTheme: the light palette. */
    val defaultCustomColors: () -> RankFilterDefault = { ContactUsButtonColors.lightPalette }

    /** The ribbon that marks Pro content. */
    val proRibbon = Color(0xFFF29D38)

    /**
     * Builds the Compose runtime reflection handles that ComposeReflectionLazy holds; null where the
     * runtime lacks those classes or fields.
     */
    @JvmField
    val reflectionInitializer: () -> CompositionReflectionHandles? = {
        try {
            CompositionReflectionHandles()
        } catch (e: ReflectiveOperationException) {
            null
        }
    }
}
