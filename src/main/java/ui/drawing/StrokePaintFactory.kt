package ui.drawing

import android.graphics.Paint
import com.welmebex.android.ui.dpToPx

// Kind 0 builds a thin stroke paint in the given color; any other kind returns the value itself.
class StrokePaintFactory(private val value: Int, private val kind: Int): () -> Any {
    /**
     * The result is Any, so callers cast to Paint for kind 0 and to Int otherwise.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> Paint().apply {
                color = value
                strokeWidth = 0.5.dpToPx()
            }
            else -> value
        }
    }
}
