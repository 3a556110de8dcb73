/*
 * Lists the countries and two market regions the app knows. Each entry has a profile flag, an
 * emoji flag string, an Int code that overrides IValueEnum's value, and a string resource for its
 * display name. No code here converts between codes and constants, so callers read the fields
 * directly. A code lookup can rely on each value matching the constant's position.
 */
package com.welmebex.android.entities

import androidx.annotation.StringRes
import com.welmebex.android.R

/**
 * Each value equals the constant's declaration position, running from 0 to 115 without gaps. A new
 * country should be added at the end with the next value, 116, to keep that match. hasProfile is
 * true only for US, CANADA, UK, GLOBAL, GERMANY, SPAIN, FRANCE, ITALY, AUSTRALIA and SINGAPORE.
 * The display name always comes from nameRes, whose resource name can differ from the constant
 * name.
 */
enum class Country(

    val hasProfile: Boolean,
    /**
     * Emoji flag for each country
     */
    val flag: String,
    /**
     * Country index
     */
    override val value: Int,
    /**
     * String resource that corresponds to the human readable name of the country
     */
    @StringRes val nameRes: Int,

    ) : IValueEnum {
    /**
     * NONE takes value 0 and position 0, with an empty flag and no profile.
     */
    NONE(false, "", 0, R.string.country_none),
    US(true, "🇺🇸", 1, R.string.united_states_of_america),
    CANADA(true, "🇨🇦", 2, R.string.canada),
    UK(true, "🇬🇧", 3, R.string.united_kingdom),
    /**
     * GLOBAL has a profile but an empty flag, so a profile doesn't mean there is a flag to show.
     * NONE, DENMARK, CZECH_REPUBLIC, ERL, EUROPE and ASIA_PACIFIC also carry an empty flag, so any
     * view that shows flag must cope with blank text.
     */
    GLOBAL(true, "", 4, R.string.global),
    GERMANY(true, "🇩🇪", 5, R.string.germany),
    DENMARK(false, "", 6, R.string.denmark),
    CZECH_REPUBLIC(false, "", 7, R.string.czechia),
    SWITZERLAND(false, "🇨🇭", 8, R.string.switzerland),
    LUXEMBOURG(false, "🇱🇺", 9, R.string.luxembourg),
    NORWAY(false, "🇳🇴", 10, R.string.norway),
    POLAND(false, "🇵🇱", 11, R.string.poland),
    RUSSIA(false, "🇷🇺", 12, R.string.russian_federation),
    SWEDEN(false, "🇸🇪", 13, R.string.sweden),
    NETHERLANDS(false, "🇳🇱", 14, R.string.netherlands),
    IRELAND(false, "🇮🇪", 15, R.string.ireland),
    FINLAND(false, "🇫🇮", 16, R.string.finland),
    AUSTRIA(false, "🇦🇹", 17, R.string.austria),
    BELGIUM(false, "🇧🇪", 18, R.string.belgium),
    /**
     * Profile entries aren't contiguous. After GERMANY at 5 they resume at SPAIN 19, FRANCE 20,
     * ITALY 23, AUSTRALIA 26 and SINGAPORE 27, so select them by hasProfile rather than by a value
     * range.
     */
    SPAIN(true, "🇪🇸", 19, R.string.spain),
    FRANCE(true, "🇫🇷", 20, R.string.france),
    GREECE(false, "🇬🇷", 21, R.string.greece),
    HUNGARY(false, "🇭🇺", 22, R.string.hungary),
    ITALY(true, "🇮🇹", 23, R.string.italy),
    PORTUGAL(false, "🇵🇹", 24, R.string.portugal),
    ISRAEL(false, "🇮🇱", 25, R.string.israel),
    /**
     * AUSTRALIA sits at position 26 and carries value 26, so values()[26] and a lookup by value
     * give the same constant. Inserting an entry above it would break that match.
     */
    AUSTRALIA(true, "🇦🇺", 26, R.string.australia),
    SINGAPORE(true, "🇸🇬", 27, R.string.singapore),
    /**
     * ERL has value 28, an empty flag and no profile.
     */
    ERL(false, "", 28, R.string.erl),
    /**
     * Entries split over several lines keep the same argument order: hasProfile, flag, value,
     * nameRes.
     */
    UNITED_ARAB_EMIRATES(
        false,
        "🇦🇪",
        29,
        R.string.united_arab_emirates
    ),
    ARGENTINA(false, "🇦🇷", 30, R.string.argentina),
    BANGLADESH(false, "🇧🇩", 31, R.string.bangladesh),
    BULGARIA(false, "🇧🇬", 32, R.string.bulgaria),
    BAHRAIN(false, "🇧🇭", 33, R.string.bahrain),
    BOSNIA_AND_HERZEGOVINA(
        false,
        "🇧🇦",
        34,
        R.string.bosnia_and_herzegovina
    ),
    BARBADOS(false, "🇧🇧", 35, R.string.barbados),
    BERMUDA(false, "🇧🇲", 36, R.string.bermuda),
    BOLIVIA(false, "🇧🇴", 37, R.string.bolivia),
    BRAZIL(false, "🇧🇷", 38, R.string.brazil),
    BAHAMAS(false, "🇧🇸", 39, R.string.bahamas),
    BOTSWANA(false, "🇧🇼", 40, R.string.botswana),
    IVORY_COAST(false, "🇨🇮", 41, R.string.ivory_coast),
    CHILE(false, "🇨🇱", 42, R.string.chile),
    CHINA(false, "🇨🇳", 43, R.string.china),
    COLOMBIA(false, "🇨🇴", 44, R.string.colombia),
    COSTA_RICA(false, "🇨🇷", 45, R.string.costa_rica),
    CYPRUS(false, "🇨🇾", 46, R.string.cyprus),
    ALGERIA(false, "🇩🇿", 47, R.string.algeria),
    ECUADOR(false, "🇪🇨", 48, R.string.ecuador),
    ESTONIA(false, "🇪🇪", 49, R.string.estonia),
    EGYPT(false, "🇪🇬", 50, R.string.egypt),
    QATAR(false, "🇶🇦", 51, R.string.qatar),
    ROMANIA(false, "🇷🇴", 52, R.string.romania),
    SERBIA(false, "🇷🇸", 53, R.string.serbia),
    RWANDA(false, "🇷🇼", 54, R.string.rwanda),
    SAUDI_ARABIA(false, "🇸🇦", 55, R.string.saudi_arabia),
    SLOVENIA(false, "🇸🇮", 56, R.string.slovenia),
    SLOVAKIA(false, "🇸🇰", 57, R.string.slovakia),
    SYRIAN_ARAB_REPUBLIC(
        false,
        "🇸🇾",
        58,
        R.string.syrian_arab_republic
    ),
    /**
     * SWAZILAND reads its name from R.string.eswatini, so renaming either the constant or the
     * resource leaves the other unchanged.
     */
    SWAZILAND(false, "🇸🇿", 59, R.string.eswatini),
    THAILAND(false, "🇹🇭", 60, R.string.thailand),
    TUNISIA(false, "🇹🇳", 61, R.string.tunisia),
    TURKEY(false, "🇹🇷", 62, R.string.turkey),
    TRINIDAD_AND_TOBAGO(
        false,
        "🇹🇹",
        63,
        R.string.trinidad_and_tobago
    ),
    TAIWAN(false, "🇹🇼", 64, R.string.taiwan),
    TANZANIA(false, "🇹🇿", 65, R.string.tanzania),
    UKRAINE(false, "🇺🇦", 66, R.string.ukraine),
    UGANDA(false, "🇺🇬", 67, R.string.uganda),
    VENEZUELA(
        false,
        "🇻🇪",
        68,
        R.string.venezuela_bolivarian_republic_of
    ),
    VIETNAM(false, "🇻🇳", 69, R.string.viet_nam),
    SOUTH_AFRICA(false, "🇿🇦", 70, R.string.south_africa),
    ZAMBIA(false, "🇿🇲", 71, R.string.zambia),
    ZIMBABWE(false, "🇿🇼", 72, R.string.zimbabwe),
    JAPAN(false, "🇯🇵", 73, R.string.japan),
    JORDAN(false, "🇯🇴", 74, R.string.jordan),
    INDIA(false, "🇮🇳", 75, R.string.india),
    MALAYSIA(false, "🇲🇾", 76, R.string.malaysia),
    MAURITIUS(false, "🇲🇺", 77, R.string.mauritius),
    MALTA(false, "🇲🇹", 78, R.string.malta),
    CAYMAN_ISLANDS(false, "🇰🇾", 79, R.string.cayman_islands),
    KUWAIT(false, "🇰🇼", 80, R.string.kuwait),
    KOREA_SOUTH(false, "🇰🇷", 81, R.string.korea_south),
    INDONESIA(false, "🇮🇩", 82, R.string.indonesia),
    HONG_KONG(false, "🇭🇰", 83, R.string.hong_kong),
    KAZAKHSTAN(false, "🇰🇿", 84, R.string.kazakhstan),
    GHANA(false, "🇬🇭", 85, R.string.ghana),
    CROATIA(false, "🇭🇷", 86, R.string.croatia),
    IRAQ(false, "🇮🇶", 87, R.string.iraq),
    IRAN(false, "🇮🇷", 88, R.string.iran_islamic_republic_of),
    ICELAND(false, "🇮🇸", 89, R.string.iceland),
    JAMAICA(false, "🇯🇲", 90, R.string.jamaica),
    KENYA(false, "🇰🇪", 91, R.string.kenya),
    CAMBODIA(false, "🇰🇭", 92, R.string.cambodia),
    LAOS(
        false,
        "🇱🇦",
        93,
        R.string.lao_peoples_democratic_republic
    ),
    LEBANON(false, "🇱🇧", 94, R.string.lebanon),
    SRI_LANKA(false, "🇱🇰", 95, R.string.sri_lanka),
    LITHUANIA(false, "🇱🇹", 96, R.string.lithuania),
    LATVIA(false, "🇱🇻", 97, R.string.latvia),
    MOROCCO(false, "🇲🇦", 98, R.string.morocco),
    NEW_ZEALAND(false, "🇳🇿", 99, R.string.new_zealand),
    NEPAL(false, "🇳🇵", 100, R.string.nepal),
    NIGERIA(false, "🇳🇬", 101, R.string.nigeria),
    NAMIBIA(false, "🇳🇦", 102, R.string.namibia),
    MEXICO(false, "🇲🇽", 103, R.string.mexico),
    MALAWI(false, "🇲🇼", 104, R.string.malawi),
    MONGOLIA(false, "🇲🇳", 105, R.string.mongolia),
    MACEDONIA(
        false,
        "🇲🇰",
        106,
        R.string.republic_of_north_macedonia
    ),
    PAKISTAN(false, "🇵🇰", 107, R.string.pakistan),
    PHILIPPINES(false, "🇵🇭", 108, R.string.philippines),
    PERU(false, "🇵🇪", 109, R.string.peru),
    PANAMA(false, "🇵🇦", 110, R.string.panama),
    OMAN(false, "🇴🇲", 111, R.string.oman),
    MONTENEGRO(false, "🇲🇪", 112, R.string.montenegro),
    /**
     * GUERNSEY at 113 is the last single country; the two regions after it take 114 and 115.
     */
    GUERNSEY(false, "🇬🇬", 113, R.string.guernsey),
    /**
     * Regions the markets tab filters by (CountryFilterEnum.EUROPE and AISA_PACIFIC); no flag, no
     * profile.
     */
    EUROPE(false, "", 114, R.string.europe),
    /**
     * The semicolon ends the constant list; anything declared after it is a member of the enum
     * class rather than another constant.
     */
    ASIA_PACIFIC(false, "", 115, R.string.asia_pacific);

    /**
     * The empty companion gives a Country.Companion receiver that extension functions can target.
     */
    companion object
}
