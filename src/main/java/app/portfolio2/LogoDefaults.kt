package app.portfolio2

import android.graphics.Color

/** The stock logos' defaults: the circle colour of a ticker without a stored logo. */
object LogoDefaults {
    val defaultColor: Int = Color.rgb(0x5B, 0x6B, 0x7F)
}
