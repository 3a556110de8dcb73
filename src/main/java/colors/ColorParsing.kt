package colors

import android.graphics.Color

/**
 * The colour a "#RRGGBB" or "#AARRGGBB" string (or a colour name) stands for, or null when it names
 * none.
 */
fun String.parseColor(): Int? = runCatching { Color.parseColor(trim()) }.getOrNull()
