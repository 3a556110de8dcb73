package app.theme

import androidx.compose.ui.unit.sp

/** Text sizes that the Compose screens share beside AppTextStyles. */
object AppColors {
    val badgeFontSize = 10.sp
    val labelFontSize = 12.sp
    val cellFontSize = 13.sp
    val tabFontSize = 14.sp
    val fontSize = 14.sp
    val titleTextSize = 18.sp
}
