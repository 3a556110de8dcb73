/*
 * Draws an additional-information card with two labelled rows. The first shows the main sector's
 * localised title, and the second shows the covered countries as one wrapping, comma-separated
 * text. Values use the base text colour so they stand out from their grey labels.
 */
package fennofen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.Sector
import com.welmebex.android.ui.getTitleRes

@Composable
fun BoxScope.SectorAndCoverageCard(
    sector: Sector,
    countries: List<Country>
) {


    Column(
        verticalArrangement = Arrangement.Top
    ) {
        bodyText(stringResource(R.string.additional_information))

        Spacers.spacerXs()

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            smallGreyText(stringResource(R.string.main_sector))
            Spacers.spacerXs()
            smallGreyText(stringResource(sector.getTitleRes()), color = AppUtils.textBaseColor())
        }

        Spacers.spacerXs()

        // Top alignment keeps the label level with the first line when the country list wraps.
        Row(
            verticalAlignment = Alignment.Top
        ) {
            smallGreyText(stringResource(R.string.geo_coverage))
            Spacers.spacerXs()


            // An empty list shows "-". Otherwise each entry is flag, non-breaking space, name, so
            // a wrap never splits a flag from its name. Entries are joined with joinToString's
            // default ", ".
            smallGreyText(
                countries.takeIf { it.isNotEmpty() }?.map {
                    it.flag + "\u00A0" + stringResource(it.nameRes)
                }?.joinToString() ?: "-",
                color = AppUtils.textBaseColor(),
                maxLines = Int.MAX_VALUE
            )
        }
    }
}
