package app.theme

import androidx.compose.ui.unit.sp

/** Font sizes the compose screens share beyond the typography: links, secondary lines, the not-ranked label. */
object TextSizes {
    val link = 14.sp
    val secondary = 12.sp
    val notRanked = 12.sp
}

/** The stars of a star-rank picker. */
val starsFontSize = 18.sp
