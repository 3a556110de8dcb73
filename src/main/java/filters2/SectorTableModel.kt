/*
 * Presents a sector as a text cell showing its localized title, with cells ordered by the sector's
 * name.
 */
package filters2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welmebex.android.entities.Sector
import com.welmebex.android.ui.getTitleRes

class SectorTableModel(val sector: Sector) : ComposableCell {

    @Composable
    override fun Content(modifier: Modifier) {
        sector.apply {
            // The shown text is the localized title, read from a string resource during
            // composition.
            TextCell(
                stringResource(id = getTitleRes()),
                modifier
            )
        }
    }

    override fun compareTo(other: ComposableCell): Int {
        other as SectorTableModel
        // Sorting uses sector.name rather than the displayed title, so the on-screen order can
        // differ from alphabetical title order; any other cell type throws ClassCastException.
        return sector.name.compareTo(other.sector.name)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectorTableModel) return false

        return sector == other.sector
    }

    override fun hashCode(): Int {
        return sector.hashCode()
    }

    override fun toString(): String = "SectorTableModel(sector=$sector)"

}
