package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object AppTypographyDefaults {
    val sansSerifFont = Font(
        familyName = DeviceFontFamilyName("sans-serif")
    )

    /**
     * Keep this above typography: building typography reads AppTextStyles, whose styles read this
     * field.
     */
    val fontFamily = FontFamily(
        sansSerifFont
    )

    /** Built on first use: AppTextStyles' initialiser reads fontFamily, so it may run first. */
    val typography by lazy {
        Typography(
            h3 = AppTextStyles.heading3Bold,
            body1 = AppTextStyles.bodySmall,
            body2 = AppTextStyles.bodyMedium,
        )
    }
}
