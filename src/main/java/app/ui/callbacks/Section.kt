/*
 * Describes one pie slice: its percent, an ARGB colour int and a label that defaults to empty;
 * @JvmOverloads gives Java callers a two-argument constructor.
 */
package app.ui.callbacks

import androidx.annotation.ColorInt

data class PieSection @JvmOverloads constructor(val percent: Double,
                      @ColorInt val color: Int,
                      val label: CharSequence = "")
