/*
 * Holds the Compose colour constants: single colours for links, buttons and icons, the avatar
 * backgrounds, and the light and dark RankFilterDefault palettes. The palettes share private
 * shorthand colours and the sector and Smart Score lists. The top-level colorFor picks a list
 * entry from a key's hash, and masking with Int.MAX_VALUE clears the sign bit so the index is
 * never negative. For example, hash -3 becomes 2147483645, and 2147483645 % 7 selects entry 6 of
 * avatarColors. A key thus keeps its colour as long as the list keeps its size.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** The app's fixed colours, and its two palettes. */
object ContactUsButtonColors {
    /**
     * Private shorthands reused by the public fields and both palettes, so editing one changes
     * every field built from it.
     */
    private val green = Color(0xFF16A34A)
    private val red = Color(0xFFDC2626)
    private val orange = Color(0xFFF29D38)
    private val purple = Color(0xFF5B21B6)

    val linkColor = Color(0xFF2563EB)
    val background = Color(0xFF1F6FEB)
    val disabled = Color(0xFF9CA3AF)
    /**
     * These three alias the shorthands, so they follow any change to green or purple.
     */
    val checkIconTint = green
    val addActionColor = green
    val ultimateIconTint = purple

    /** Backgrounds of the initials avatars, one picked by each avatar's text (colorFor). */
    val avatarColors = listOf(
        Color(0xFF1F6FEB), Color(0xFF0D9488), Color(0xFF7C3AED), Color(0xFFC5832B),
        Color(0xFF0095B6), Color(0xFFC41E3A), Color(0xFF16A34A),
    )

    /**
     * Eleven entries, kept private and passed as the same list to both palettes, so sectors keep
     * one colour set in light and dark themes.
     */
    private val sectorColors = listOf(
        Color(0xFF1F6FEB), Color(0xFF0D9488), Color(0xFFF29D38), Color(0xFF7C3AED), Color(0xFFC41E3A),
        Color(0xFF30D5C8), Color(0xFF8B5CF6), Color(0xFFC5832B), Color(0xFF0095B6), Color(0xFF22C55E),
        Color(0xFFEA580C),
    )

    /**
     * Ten entries, worst score first. RankFilterDefault's smartScoreColor1 to smartScoreColor10
     * read indexes 0 to 9, so a list with fewer than ten entries would make the higher getters
     * throw.
     */
    private val smartScoreColors = listOf(
        Color(0xFFB91C1C), Color(0xFFDC2626), Color(0xFFEF4444), Color(0xFFF97316), Color(0xFFF59E0B),
        Color(0xFFEAB308), Color(0xFF84CC16), Color(0xFF22C55E), Color(0xFF16A34A), Color(0xFF15803D),
    )

    /**
     * Light theme values. error and warningRed are both red, and successGreen, gradientEnd and
     * buyColor are all green, so each of these groups changes together with its shorthand.
     */
    val lightPalette = RankFilterDefault(
        primary = Color(0xFF1F6FEB),
        primaryVariant = Color(0xFF174EA6),
        secondary = orange,
        secondaryVariant = Color(0xFFEA580C),
        surface = Color.White,
        error = red,
        text = Color(0xFF1B1F24),
        textGrey = Color(0xFF6B7280),
        accent = Color(0xFF1F6FEB),
        successGreen = green,
        warningRed = red,
        gradientEnd = green,
        cardBackground = Color.White,
        surfaceBackground = Color(0xFFF9FAFB),
        backgroundLight = Color(0xFFF3F4F6),
        dialogBackground = Color.White,
        sheetBackground = Color.White,
        sheetContent = Color(0x99000000),
        overlayBackground = Color(0xCCFFFFFF),
        tableHeaderBackground = Color(0xFFF3F4F6),
        unselectedTabBackground = Color(0xFFE5E7EB),
        chipBackground = Color(0xFFE5E7EB),
        inputBackground = Color(0xFFF3F4F6),
        inputCursor = Color(0xFF1F6FEB),
        dividerColor = Color(0xFFD1D5DB),
        shadowColor = Color(0x33000000),
        fadeColor = Color(0x00FFFFFF),
        iconTint = Color(0xFF1B1F24),
        lightBlue = Color(0xFF93C5FD),
        ultimateAccent = purple,
        chartEmptyColor = Color(0xFFE5E7EB),
        buyColor = green,
        holdColor = Color(0xFF9CA3AF),
        sellColor = red,
        colors = listOf(Color(0xFFE5E7EB), Color(0xFFF9FAFB), Color(0xFFE5E7EB)),
        sectorColors = sectorColors,
        smartScoreColors = smartScoreColors,
    )

    /**
     * Dark theme values for the same parameters. secondary, secondaryVariant, sheetContent,
     * holdColor and both score lists match the light palette, while the others are given their own
     * literals.
     */
    val darkPalette = RankFilterDefault(
        primary = Color(0xFF111827),
        primaryVariant = Color(0xFF0F2A4A),
        secondary = orange,
        secondaryVariant = Color(0xFFEA580C),
        surface = Color(0xFF1F2937),
        error = Color(0xFFEF4444),
        text = Color(0xFFF9FAFB),
        textGrey = Color(0xFF9CA3AF),
        accent = Color(0xFF60A5FA),
        successGreen = Color(0xFF22C55E),
        warningRed = Color(0xFFEF4444),
        gradientEnd = Color(0xFF22C55E),
        cardBackground = Color(0xFF1F2937),
        surfaceBackground = Color(0xFF111827),
        backgroundLight = Color(0xFF374151),
        dialogBackground = Color(0xFF1F2937),
        sheetBackground = Color(0xFF1F2937),
        sheetContent = Color(0x99000000),
        overlayBackground = Color(0xCC111827),
        tableHeaderBackground = Color(0xFF374151),
        unselectedTabBackground = Color(0xFF374151),
        chipBackground = Color(0xFF374151),
        inputBackground = Color(0xFF374151),
        inputCursor = Color(0xFF60A5FA),
        dividerColor = Color(0xFF4B5563),
        shadowColor = Color(0x66000000),
        fadeColor = Color(0x00111827),
        iconTint = Color(0xFFF9FAFB),
        lightBlue = Color(0xFF3B82F6),
        ultimateAccent = Color(0xFF8B5CF6),
        chartEmptyColor = Color(0xFF374151),
        buyColor = Color(0xFF22C55E),
        holdColor = Color(0xFF9CA3AF),
        sellColor = Color(0xFFEF4444),
        colors = listOf(Color(0xFF374151), Color(0xFF4B5563), Color(0xFF374151)),
        sectorColors = sectorColors,
        smartScoreColors = smartScoreColors,
    )
}

/** The Ultimate plan's colour, on its buttons. */
val ultimateColor = Color(0xFF5B21B6)

/** The backgrounds a news row's initials are drawn on when its article has no image. */
val newsPlaceholderColors = listOf(Color(0xFF1E88E5), Color(0xFF43A047), Color(0xFFFB8C00), Color(0xFF8E24AA), Color(0xFF546E7A))

/** The colour that [key] always gets from this palette. */
fun List<Color>.colorFor(key: Any): Color = this[(key.hashCode() and Int.MAX_VALUE) % size]
