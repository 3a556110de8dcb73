package app.obvitia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.welmebex.android.models.ObviTiaItem

/**
 * Re-runs the expert row with the captured arguments when its scope recomposes.
 */
class ExpertItemRow(
    val item: ObviTiaItem,
    val startPadding: Float,
    val endPadding: Float,
    val content: (ObviTiaItem) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are unused; setting bit 0 on the captured flags forces the row to
        // re-run rather than skip.
        obviTiaRow(item, startPadding, endPadding, content, composer, updateChangedFlags(changed or 1))
    }
}
