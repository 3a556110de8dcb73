/*
 * Looks up a WorldMapCountries value by its code through WorldMapCountries.fromCode, which may
 * return null.
 */
package app.chart

import com.welmebex.android.models.graphemodels.WorldMapCountries
import java.util.Locale

object CountryCodeLookup {

    fun findByCode(
        code: String
    ): WorldMapCountries? {

        return WorldMapCountries.fromCode(code)
    }
}
