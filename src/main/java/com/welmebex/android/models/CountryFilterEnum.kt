/*
 * Lists the markets a country filter offers; each entry ties a numeric value, the Country sent
 * over the network, a label and a flag icon together, and fromCountry maps a Country back to its
 * entry.
 */
package com.welmebex.android.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

/**
 * value runs 1 to 11 in declaration order. networkEnum is the matching Country, so adding a country
 * needs a new entry there as well.
 */
enum class CountryFilterEnum(
    override val value: Int,
    val networkEnum: Country,
    @StringRes override val stringRes: Int,
    @DrawableRes val iconRes: Int,
) : IValueEnum, WithStringRes {
    US(value = 1, networkEnum = Country.US, stringRes = R.string.filter_us, iconRes = R.drawable.ic_flag_usa_circle),
    CANADA(value = 2, networkEnum = Country.CANADA, stringRes = R.string.filter_ca, iconRes = R.drawable.ic_flag_canada_circle),
    UK(value = 3, networkEnum = Country.UK, stringRes = R.string.filter_uk, iconRes = R.drawable.ic_flag_uk_circle),
    AUSTRALIA(value = 4, networkEnum = Country.AUSTRALIA, stringRes = R.string.filter_au, iconRes = R.drawable.ic_flag_australia_circle),
    GERMANY(value = 5, networkEnum = Country.GERMANY, stringRes = R.string.filter_de, iconRes = R.drawable.ic_flag_germany_circle),
    SPAIN(value = 6, networkEnum = Country.SPAIN, stringRes = R.string.filter_es, iconRes = R.drawable.ic_flag_spain_circle),
    SINGAPORE(value = 7, networkEnum = Country.SINGAPORE, stringRes = R.string.filter_sg, iconRes = R.drawable.ic_flag_singapore_circle),
    ITALY(value = 8, networkEnum = Country.ITALY, stringRes = R.string.filter_it, iconRes = R.drawable.ic_flag_italy_circle),
    FRANCE(value = 9, networkEnum = Country.FRANCE, stringRes = R.string.filter_fr, iconRes = R.drawable.ic_flag_france_circle),
    EUROPE(value = 10, networkEnum = Country.EUROPE, stringRes = R.string.filter_europe, iconRes = R.drawable.ic_flag_europe_circle),
    AISA_PACIFIC(value = 11, networkEnum = Country.ASIA_PACIFIC, stringRes = R.string.filter_asia_pacific, iconRes = R.drawable.ic_flag_asia_pacific_circle),
    ;

    /**
     * fromCountry scans the entries in order and returns the first whose networkEnum equals the
     * argument; a null argument matches no entry, since every networkEnum is non-null, so it
     * returns null.
     */
    companion object {
        /**
         * Lets Java code call allValues on the enum class itself; the list follows declaration
         * order, US first.
         */
        @JvmStatic
        fun allValues() = values().toList()

        /**
         * The filter entry of a market, or null for a market no entry stands for.
         */
        fun fromCountry(country: Country?) = entries.firstOrNull { it.networkEnum == country }
    }
}
