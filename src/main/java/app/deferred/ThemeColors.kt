package app.deferred

import androidx.compose.ui.graphics.Color
import app.theme.ContactUsButtonColors
import app.theme.RankFilterDefault

object ThemeColors {
    /** What localCustomColors gives outside any AppTheme: the light palette. */
    val defaultCustomColors: () -> RankFilterDefault = { ContactUsButtonColors.lightPalette }

    /** The ribbon that marks Pro content. */
    val proRibbon = Color(0xFFF29D38)
}
