package app.ui.callbacks

import androidx.annotation.ColorInt

data class Section @JvmOverloads constructor(val percent: Double,
                      @ColorInt val color: Int,
                      val label: CharSequence = "")
