/*
 * Holds one bar segment: its share as a percent and the gradient drawable that paints it.
 */
package app.ui.callbacks

import android.graphics.drawable.GradientDrawable

data class GradientBarSection(val percent: Float,
                              val color: GradientDrawable)
