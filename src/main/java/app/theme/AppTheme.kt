/*
 * Builds the app's light and dark Material colors from the ContactUsButtonColors palettes, along
 * with a shape set, several half-rounded shapes and the AppTheme composable that installs them.
 * AppTheme picks both palettes from darkTheme, which defaults to the system setting. It provides
 * the custom palette through localCustomColors and the onBackground color as the content color,
 * then runs MaterialTheme. customColorsPalette reads the custom palette back inside.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.deferred.ThemeColors

/**
 * background reuses the palette's primary color, and every on- color except onError uses its text
 * color.
 */
val darkColors = darkColors(
    primary = ContactUsButtonColors.darkPalette.primary,
    primaryVariant = ContactUsButtonColors.darkPalette.primaryVariant,
    secondary = ContactUsButtonColors.darkPalette.secondary,
    secondaryVariant = ContactUsButtonColors.darkPalette.secondaryVariant,
    background = ContactUsButtonColors.darkPalette.primary,
    surface = ContactUsButtonColors.darkPalette.surface,
    error = ContactUsButtonColors.darkPalette.error,
    onPrimary = ContactUsButtonColors.darkPalette.text,
    onSecondary = ContactUsButtonColors.darkPalette.text,
    onBackground = ContactUsButtonColors.darkPalette.text,
    onSurface = ContactUsButtonColors.darkPalette.text,
    onError = Color.White,
)

val lightColors = lightColors(
    primary = ContactUsButtonColors.lightPalette.primary,
    primaryVariant = ContactUsButtonColors.lightPalette.primaryVariant,
    secondary = ContactUsButtonColors.lightPalette.secondary,
    secondaryVariant = ContactUsButtonColors.lightPalette.secondaryVariant,
    background = ContactUsButtonColors.lightPalette.primary,
    surface = ContactUsButtonColors.lightPalette.surface,
    error = ContactUsButtonColors.lightPalette.error,
    onPrimary = ContactUsButtonColors.lightPalette.text,
    onSecondary = ContactUsButtonColors.lightPalette.text,
    onBackground = ContactUsButtonColors.lightPalette.text,
    onSurface = ContactUsButtonColors.lightPalette.text,
    onError = Color.White,
)


/**
 * Static, so a new provided value recomposes the whole subtree; readers outside AppTheme get
 * ThemeColors.defaultCustomColors.
 */
val localCustomColors = staticCompositionLocalOf<RankFilterDefault>(ThemeColors.defaultCustomColors)

/**
 * Small shapes get a 24dp radius and large ones get square corners.
 */
val appShapes = Shapes(
    small = RoundedCornerShape(24.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(0.dp),
)

/** A row of two tabs: the first rounded on its start side, the second on its end side. */
val startTabShape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
val endTabShape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)


/**
 * Like the tab shapes but using Dimens.cornerRadius: the start side here, with the end and top
 * sides below.
 */
val startRoundedShape = RoundedCornerShape(
    topStart = Dimens.cornerRadius,
    bottomStart = Dimens.cornerRadius
)

val endRoundedShape = RoundedCornerShape(
    topEnd = Dimens.cornerRadius,
    bottomEnd = Dimens.cornerRadius
)

val topRoundedShape = RoundedCornerShape(
    topStart = Dimens.cornerRadius,
    topEnd = Dimens.cornerRadius
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Both selections depend on the same darkTheme value, so the Material colors and the custom
    // palette always match.
    val colors = if (darkTheme) darkColors else lightColors
    val customColors = if (darkTheme) ContactUsButtonColors.darkPalette else ContactUsButtonColors.lightPalette
    CompositionLocalProvider(
        localCustomColors provides customColors,
        LocalContentColor provides colors.onBackground
    ) {
        // No typography is passed, so MaterialTheme's default applies.
        MaterialTheme(
            colors = colors,
            shapes = appShapes,
            content = content
        )
    }
}

val MaterialTheme.customColorsPalette: RankFilterDefault
    /**
     * Readable only during composition; returns the nearest provided palette.
     */
    @ReadOnlyComposable
    @Composable
    get() = localCustomColors.current
