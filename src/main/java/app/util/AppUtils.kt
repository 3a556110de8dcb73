package app.util

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme.customColorsPalette

/** The theme's colours as composables read them, and small app-wide helpers. */
object AppUtils {
    @Composable
    @ReadOnlyComposable
    fun accentColor(): Color = MaterialTheme.customColorsPalette.accent

    @Composable
    @ReadOnlyComposable
    fun textBaseColor(): Color = MaterialTheme.customColorsPalette.text

    @Composable
    @ReadOnlyComposable
    fun textGreyColor(): Color = MaterialTheme.customColorsPalette.textGrey

    @Composable
    @ReadOnlyComposable
    fun successGreenColor(): Color = MaterialTheme.customColorsPalette.successGreen

    @Composable
    @ReadOnlyComposable
    fun warningRedColor(): Color = MaterialTheme.customColorsPalette.warningRed

    @Composable
    @ReadOnlyComposable
    fun iconTint(): Color = MaterialTheme.customColorsPalette.iconTint

    @Composable
    @ReadOnlyComposable
    fun dividerColor(): Color = MaterialTheme.customColorsPalette.dividerColor

    /** Whether the context's configuration is in night mode. */
    @JvmStatic
    fun isDarkTheme(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
