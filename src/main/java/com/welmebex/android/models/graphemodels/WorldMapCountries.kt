/*
 * Defines a fixed table of countries and territories, plus two entries that are not countries.
 * Each entry carries a display-name string resource id, a two-letter key, a three-letter code, a
 * numeric code and a flag string. Callers turn a code into an entry through fromCode, which
 * upper-cases its input with a fixed locale and looks it up in a map. That map is built once from
 * values() and keyed only by the two-letter field. Every property is a val and nothing writes to
 * the map after it is built, so lookups need no call order beyond the enum's own initialization.
 */
package com.welmebex.android.models.graphemodels

import com.welmebex.android.R
import java.util.Locale

/**
 * Each constant passes five arguments in the order countryName, alpha2, alpha3, numeric, flag.
 * countryName is an Android string resource id, not text, so it must be resolved through
 * resources, for example with getString, before it can be displayed. alpha2 is the only field
 * fromCode searches; alpha3 and numeric are stored but never used as lookup keys here. The enum's
 * name() usually differs from alpha2, so valueOf("GERMANY") and fromCode("DE") are two separate
 * routes to the same constant.
 */
enum class WorldMapCountries(
    val countryName: Int,
    val alpha2: String,
    val alpha3: String,
    val numeric: Int,
    val flag: String
) {

    AFGHANISTAN(R.string.afghanistan, "AF", "AFG", 4, "\uD83C\uDDE6\uD83C\uDDEB"),
    ALBANIA(R.string.albania, "AL", "ALB", 8, "\uD83C\uDDE6\uD83C\uDDF1"),
    ALGERIA(R.string.algeria, "DZ", "DZA", 12, "\uD83C\uDDE9\uD83C\uDDFF"),
    AMERICAN_SAMOA(R.string.american_samoa, "AS", "ASM", 16, "\uD83C\uDDE6\uD83C\uDDF8"),
    ANDORRA(R.string.andorra, "AD", "AND", 20, "\uD83C\uDDE6\uD83C\uDDE9"),
    ANGOLA(R.string.angola, "AO", "AGO", 24, "\uD83C\uDDE6\uD83C\uDDF4"),
    ANGUILLA(R.string.anguilla, "AI", "AIA", 660, "\uD83C\uDDE6\uD83C\uDDEE"),
    ANTARCTICA(R.string.antarctica, "AQ", "ATA", 10, "\uD83C\uDDE6\uD83C\uDDF6"),
    /**
     * Longer entries put one argument per line in the same order as the single-line ones. alpha2
     * and alpha3 are both Strings, so swapping those two lines would still compile but would
     * silently change the lookup key.
     */
    ANTIGUA_AND_BARBUDA(
        R.string.antigua_and_barbuda,
        "AG",
        "ATG",
        28,
        "\uD83C\uDDE6\uD83C\uDDEC"
    ),
    ARGENTINA(R.string.argentina, "AR", "ARG", 32, "\uD83C\uDDE6\uD83C\uDDF7"),
    ARMENIA(R.string.armenia, "AM", "ARM", 51, "\uD83C\uDDE6\uD83C\uDDF2"),
    ARUBA(R.string.aruba, "AW", "ABW", 533, "\uD83C\uDDE6\uD83C\uDDFC"),
    AUSTRALIA(R.string.australia, "AU", "AUS", 36, "\uD83C\uDDE6\uD83C\uDDFA"),
    AUSTRIA(R.string.austria, "AT", "AUT", 40, "\uD83C\uDDE6\uD83C\uDDF9"),
    AZERBAIJAN(R.string.azerbaijan, "AZ", "AZE", 31, "\uD83C\uDDE6\uD83C\uDDFF"),
    BAHAMAS(R.string.bahamas, "BS", "BHS", 44, "\uD83C\uDDE7\uD83C\uDDF8"),
    BAHRAIN(R.string.bahrain, "BH", "BHR", 48, "\uD83C\uDDE7\uD83C\uDDED"),
    BANGLADESH(R.string.bangladesh, "BD", "BGD", 50, "\uD83C\uDDE7\uD83C\uDDE9"),
    BARBADOS(R.string.barbados, "BB", "BRB", 52, "\uD83C\uDDE7\uD83C\uDDE7"),
    BELARUS(R.string.belarus, "BY", "BLR", 112, "\uD83C\uDDE7\uD83C\uDDFE"),
    BELGIUM(R.string.belgium, "BE", "BEL", 56, "\uD83C\uDDE7\uD83C\uDDEA"),
    BELIZE(R.string.belize, "BZ", "BLZ", 84, "\uD83C\uDDE7\uD83C\uDDFF"),
    BENIN(R.string.benin, "BJ", "BEN", 204, "\uD83C\uDDE7\uD83C\uDDEF"),
    BERMUDA(R.string.bermuda, "BM", "BMU", 60, "\uD83C\uDDE7\uD83C\uDDF2"),
    BHUTAN(R.string.bhutan, "BT", "BTN", 64, "\uD83C\uDDE7\uD83C\uDDF9"),
    BOLIVIA(R.string.bolivia, "BO", "BOL", 68, "\uD83C\uDDE7\uD83C\uDDF4"),
    BONAIRE_SINT_EUSTATIUS_AND_SABA(
        R.string.bonaire_sint_eustatius_and_saba,
        "BQ",
        "BES",
        535,
        "\uD83C\uDDE7\uD83C\uDDF6"
    ),
    BOSNIA_AND_HERZEGOVINA(
        R.string.bosnia_and_herzegovina,
        "BA",
        "BIH",
        70,
        "\uD83C\uDDE7\uD83C\uDDE6"
    ),
    BOTSWANA(R.string.botswana, "BW", "BWA", 72, "\uD83C\uDDE7\uD83C\uDDFC"),
    BOUVET_ISLAND(R.string.bouvet_island, "BV", "BVT", 74, "\uD83C\uDDE7\uD83C\uDDFB"),
    BRAZIL(R.string.brazil, "BR", "BRA", 76, "\uD83C\uDDE7\uD83C\uDDF7"),
    BRITISH_INDIAN_OCEAN_TERRITORY(
        R.string.british_indian_ocean_territory,
        "IO",
        "IOT",
        86,
        "\uD83C\uDDEE\uD83C\uDDF4"
    ),
    BRUNEI_DARUSSALAM(
        R.string.brunei_darussalam,
        "BN",
        "BRN",
        96,
        "\uD83C\uDDE7\uD83C\uDDF3"
    ),
    BULGARIA(R.string.bulgaria, "BG", "BGR", 100, "\uD83C\uDDE7\uD83C\uDDEC"),
    BURKINA_FASO(R.string.burkina_faso, "BF", "BFA", 854, "\uD83C\uDDE7\uD83C\uDDEB"),
    BURUNDI(R.string.burundi, "BI", "BDI", 108, "\uD83C\uDDE7\uD83C\uDDEE"),
    CABO_VERDE(R.string.cabo_verde, "CV", "CPV", 132, "\uD83C\uDDE8\uD83C\uDDFB"),
    /**
     * The two-letter key need not start with the constant name's first letter: fromCode("kh")
     * returns CAMBODIA, while fromCode("ca") returns CANADA.
     */
    CAMBODIA(R.string.cambodia, "KH", "KHM", 116, "\uD83C\uDDF0\uD83C\uDDED"),
    CAMEROON(R.string.cameroon, "CM", "CMR", 120, "\uD83C\uDDE8\uD83C\uDDF2"),
    CANADA(R.string.canada, "CA", "CAN", 124, "\uD83C\uDDE8\uD83C\uDDE6"),
    CAYMAN_ISLANDS(R.string.cayman_islands, "KY", "CYM", 136, "\uD83C\uDDF0\uD83C\uDDFE"),
    CENTRAL_AFRICAN_REPUBLIC(
        R.string.central_african_republic,
        "CF",
        "CAF",
        140,
        "\uD83C\uDDE8\uD83C\uDDEB"
    ),
    /**
     * Keyed "TD", so fromCode("td") returns CHAD, and fromCode("ch") finds SWITZERLAND, not this
     * entry.
     */
    CHAD(R.string.chad, "TD", "TCD", 148, "\uD83C\uDDF9\uD83C\uDDE9"),
    CHILE(R.string.chile, "CL", "CHL", 152, "\uD83C\uDDE8\uD83C\uDDF1"),
    CHINA(R.string.china, "CN", "CHN", 156, "\uD83C\uDDE8\uD83C\uDDF3"),
    CHRISTMAS_ISLAND(
        R.string.christmas_island,
        "CX",
        "CXR",
        162,
        "\uD83C\uDDE8\uD83C\uDDFD"
    ),
    COCOS_KEELING_ISLANDS(
        R.string.cocos_keeling_islands,
        "CC",
        "CCK",
        166,
        "\uD83C\uDDE8\uD83C\uDDE8"
    ),
    COLOMBIA(R.string.colombia, "CO", "COL", 170, "\uD83C\uDDE8\uD83C\uDDF4"),
    COMOROS(R.string.comoros, "KM", "COM", 174, "\uD83C\uDDF0\uD83C\uDDF2"),
    /**
     * Declared before CONGO, so its ordinal is lower. The keys "CD" and "CG" are what separate the
     * two entries in fromCode.
     */
    CONGO_THE_DEMOCRATIC_REPUBLIC_OF(
        R.string.congo_the_democratic_republic_of,
        "CD",
        "COD",
        180,
        "\uD83C\uDDE8\uD83C\uDDE9"
    ),
    CONGO(R.string.congo, "CG", "COG", 178, "\uD83C\uDDE8\uD83C\uDDEC"),
    COOK_ISLANDS(R.string.cook_islands, "CK", "COK", 184, "\uD83C\uDDE8\uD83C\uDDF0"),
    COSTA_RICA(R.string.costa_rica, "CR", "CRI", 188, "\uD83C\uDDE8\uD83C\uDDF7"),
    CROATIA(R.string.croatia, "HR", "HRV", 191, "\uD83C\uDDED\uD83C\uDDF7"),
    CUBA(R.string.cuba, "CU", "CUB", 192, "\uD83C\uDDE8\uD83C\uDDFA"),
    /**
     * Kotlin accepts the non-ASCII letter in this identifier, so source code must spell it CURAÇAO
     * exactly. Its resource id is named curacao, and fromCode("cw") reaches it without the special
     * character.
     */
    CURAÇAO(R.string.curacao, "CW", "CUW", 531, "\uD83C\uDDE8\uD83C\uDDFC"),
    CYPRUS(R.string.cyprus, "CY", "CYP", 196, "\uD83C\uDDE8\uD83C\uDDFE"),
    CZECHIA(R.string.czechia, "CZ", "CZE", 203, "\uD83C\uDDE8\uD83C\uDDFF"),
    /**
     * Sits among the C entries, which matches its key "CI" rather than its constant name.
     * fromCode("ci") returns IVORY_COAST.
     */
    IVORY_COAST(
        R.string.ivory_coast,
        "CI",
        "CIV",
        384,
        "\uD83C\uDDE8\uD83C\uDDEE"
    ),
    DENMARK(R.string.denmark, "DK", "DNK", 208, "\uD83C\uDDE9\uD83C\uDDF0"),
    DJIBOUTI(R.string.djibouti, "DJ", "DJI", 262, "\uD83C\uDDE9\uD83C\uDDEF"),
    DOMINICA(R.string.dominica, "DM", "DMA", 212, "\uD83C\uDDE9\uD83C\uDDF2"),
    DOMINICAN_REPUBLIC(R.string.dominican_republic, "DO", "DOM", 214, "\uD83C\uDDE9\uD83C\uDDF4"),
    ECUADOR(R.string.ecuador, "EC", "ECU", 218, "\uD83C\uDDEA\uD83C\uDDE8"),
    EGYPT(R.string.egypt, "EG", "EGY", 818, "\uD83C\uDDEA\uD83C\uDDEC"),
    EL_SALVADOR(R.string.el_salvador, "SV", "SLV", 222, "\uD83C\uDDF8\uD83C\uDDFB"),
    EQUATORIAL_GUINEA(
        R.string.equatorial_guinea,
        "GQ",
        "GNQ",
        226,
        "\uD83C\uDDEC\uD83C\uDDF6"
    ),
    ERITREA(R.string.eritrea, "ER", "ERI", 232, "\uD83C\uDDEA\uD83C\uDDF7"),
    ESTONIA(R.string.estonia, "EE", "EST", 233, "\uD83C\uDDEA\uD83C\uDDEA"),
    /**
     * Keyed "SZ" while declared among the E entries; fromCode("sz") returns ESWATINI.
     */
    ESWATINI(R.string.eswatini, "SZ", "SWZ", 748, "\uD83C\uDDF8\uD83C\uDDFF"),
    ETHIOPIA(R.string.ethiopia, "ET", "ETH", 231, "\uD83C\uDDEA\uD83C\uDDF9"),
    FALKLAND_ISLANDS(
        R.string.falkland_islands,
        "FK",
        "FLK",
        238,
        "\uD83C\uDDEB\uD83C\uDDF0"
    ),
    FAROE_ISLANDS(R.string.faroe_islands, "FO", "FRO", 234, "\uD83C\uDDEB\uD83C\uDDF4"),
    FIJI(R.string.fiji, "FJ", "FJI", 242, "\uD83C\uDDEB\uD83C\uDDEF"),
    FINLAND(R.string.finland, "FI", "FIN", 246, "\uD83C\uDDEB\uD83C\uDDEE"),
    FRANCE(R.string.france, "FR", "FRA", 250, "\uD83C\uDDEB\uD83C\uDDF7"),
    FRENCH_GUIANA(R.string.french_guiana, "GF", "GUF", 254, "\uD83C\uDDEC\uD83C\uDDEB"),
    FRENCH_POLYNESIA(
        R.string.french_polynesia,
        "PF",
        "PYF",
        258,
        "\uD83C\uDDF5\uD83C\uDDEB"
    ),
    FRENCH_SOUTHERN_TERRITORIES(
        R.string.french_southern_territories,
        "TF",
        "ATF",
        260,
        "\uD83C\uDDF9\uD83C\uDDEB"
    ),
    GABON(R.string.gabon, "GA", "GAB", 266, "\uD83C\uDDEC\uD83C\uDDE6"),
    GAMBIA(R.string.gambia, "GM", "GMB", 270, "\uD83C\uDDEC\uD83C\uDDF2"),
    GEORGIA(R.string.georgia, "GE", "GEO", 268, "\uD83C\uDDEC\uD83C\uDDEA"),
    /**
     * fromCode("de") and fromCode("De") both return GERMANY, because the input is upper-cased
     * before lookup. fromCode("ge") returns GEORGIA instead.
     */
    GERMANY(R.string.germany, "DE", "DEU", 276, "\uD83C\uDDE9\uD83C\uDDEA"),
    GHANA(R.string.ghana, "GH", "GHA", 288, "\uD83C\uDDEC\uD83C\uDDED"),
    GIBRALTAR(R.string.gibraltar, "GI", "GIB", 292, "\uD83C\uDDEC\uD83C\uDDEE"),
    GREECE(R.string.greece, "GR", "GRC", 300, "\uD83C\uDDEC\uD83C\uDDF7"),
    GREENLAND(R.string.greenland, "GL", "GRL", 304, "\uD83C\uDDEC\uD83C\uDDF1"),
    GRENADA(R.string.grenada, "GD", "GRD", 308, "\uD83C\uDDEC\uD83C\uDDE9"),
    GUADELOUPE(R.string.guadeloupe, "GP", "GLP", 312, "\uD83C\uDDEC\uD83C\uDDF5"),
    GUAM(R.string.guam, "GU", "GUM", 316, "\uD83C\uDDEC\uD83C\uDDFA"),
    GUATEMALA(R.string.guatemala, "GT", "GTM", 320, "\uD83C\uDDEC\uD83C\uDDF9"),
    GUERNSEY(R.string.guernsey, "GG", "GGY", 831, "\uD83C\uDDEC\uD83C\uDDEC"),
    GUINEA(R.string.guinea, "GN", "GIN", 324, "\uD83C\uDDEC\uD83C\uDDF3"),
    GUINEA_BISSAU(R.string.guinea_bissau, "GW", "GNB", 624, "\uD83C\uDDEC\uD83C\uDDFC"),
    GUYANA(R.string.guyana, "GY", "GUY", 328, "\uD83C\uDDEC\uD83C\uDDFE"),
    HAITI(R.string.haiti, "HT", "HTI", 332, "\uD83C\uDDED\uD83C\uDDF9"),
    HEARD_ISLAND_AND_MC_DONALD_ISLANDS(
        R.string.heard_island_and_mc_donald_islands,
        "HM",
        "HMD",
        334,
        "\uD83C\uDDED\uD83C\uDDF2"
    ),
    /**
     * Keyed "VA", so this entry is found by fromCode("va") even though it is declared among the H
     * entries.
     */
    HOLY_SEE(R.string.holy_see, "VA", "VAT", 336, "\uD83C\uDDFB\uD83C\uDDE6"),
    HONDURAS(R.string.honduras, "HN", "HND", 340, "\uD83C\uDDED\uD83C\uDDF3"),
    HONG_KONG(R.string.hong_kong, "HK", "HKG", 344, "\uD83C\uDDED\uD83C\uDDF0"),
    HUNGARY(R.string.hungary, "HU", "HUN", 348, "\uD83C\uDDED\uD83C\uDDFA"),
    ICELAND(R.string.iceland, "IS", "ISL", 352, "\uD83C\uDDEE\uD83C\uDDF8"),
    INDIA(R.string.india, "IN", "IND", 356, "\uD83C\uDDEE\uD83C\uDDF3"),
    INDONESIA(R.string.indonesia, "ID", "IDN", 360, "\uD83C\uDDEE\uD83C\uDDE9"),
    IRAN_ISLAMIC_REPUBLIC_OF(
        R.string.iran_islamic_republic_of,
        "IR",
        "IRN",
        364,
        "\uD83C\uDDEE\uD83C\uDDF7"
    ),
    IRAQ(R.string.iraq, "IQ", "IRQ", 368, "\uD83C\uDDEE\uD83C\uDDF6"),
    IRELAND(R.string.ireland, "IE", "IRL", 372, "\uD83C\uDDEE\uD83C\uDDEA"),
    ISLE_OF_MAN(R.string.isle_of_man, "IM", "IMN", 833, "\uD83C\uDDEE\uD83C\uDDF2"),
    ISRAEL(R.string.israel, "IL", "ISR", 376, "\uD83C\uDDEE\uD83C\uDDF1"),
    ITALY(R.string.italy, "IT", "ITA", 380, "\uD83C\uDDEE\uD83C\uDDF9"),
    JAMAICA(R.string.jamaica, "JM", "JAM", 388, "\uD83C\uDDEF\uD83C\uDDF2"),
    JAPAN(R.string.japan, "JP", "JPN", 392, "\uD83C\uDDEF\uD83C\uDDF5"),
    JERSEY(R.string.jersey, "JE", "JEY", 832, "\uD83C\uDDEF\uD83C\uDDEA"),
    JORDAN(R.string.jordan, "JO", "JOR", 400, "\uD83C\uDDEF\uD83C\uDDF4"),
    KAZAKHSTAN(R.string.kazakhstan, "KZ", "KAZ", 398, "\uD83C\uDDF0\uD83C\uDDFF"),
    KENYA(R.string.kenya, "KE", "KEN", 404, "\uD83C\uDDF0\uD83C\uDDEA"),
    KIRIBATI(R.string.kiribati, "KI", "KIR", 296, "\uD83C\uDDF0\uD83C\uDDEE"),
    /**
     * The two Korea entries differ only by key, "KP" here and "KR" below, so fromCode("kp") and
     * fromCode("kr") return different constants.
     */
    KOREA_NORTH(R.string.korea_north, "KP", "PRK", 408, "\uD83C\uDDF0\uD83C\uDDF5"),
    KOREA_SOUTH(R.string.korea_south, "KR", "KOR", 410, "\uD83C\uDDF0\uD83C\uDDF7"),
    KUWAIT(R.string.kuwait, "KW", "KWT", 414, "\uD83C\uDDF0\uD83C\uDDFC"),
    /**
     * Keyed "XK" with three-letter value "XXK". It is placed in the map like any other entry, so
     * fromCode("xk") returns KOSOVO.
     */
    KOSOVO(R.string.kosovo, "XK", "XXK", 383, "\uD83C\uDDFD\uD83C\uDDF0"),
    KYRGYZSTAN(R.string.kyrgyzstan, "KG", "KGZ", 417, "\uD83C\uDDF0\uD83C\uDDEC"),
    LAO_PEOPLES_DEMOCRATIC_REPUBLIC(
        R.string.lao_peoples_democratic_republic,
        "LA",
        "LAO",
        418,
        "\uD83C\uDDF1\uD83C\uDDE6"
    ),
    LATVIA(R.string.latvia, "LV", "LVA", 428, "\uD83C\uDDF1\uD83C\uDDFB"),
    LEBANON(R.string.lebanon, "LB", "LBN", 422, "\uD83C\uDDF1\uD83C\uDDE7"),
    LESOTHO(R.string.lesotho, "LS", "LSO", 426, "\uD83C\uDDF1\uD83C\uDDF8"),
    LIBERIA(R.string.liberia, "LR", "LBR", 430, "\uD83C\uDDF1\uD83C\uDDF7"),
    LIBYA(R.string.libya, "LY", "LBY", 434, "\uD83C\uDDF1\uD83C\uDDFE"),
    LIECHTENSTEIN(R.string.liechtenstein, "LI", "LIE", 438, "\uD83C\uDDF1\uD83C\uDDEE"),
    LITHUANIA(R.string.lithuania, "LT", "LTU", 440, "\uD83C\uDDF1\uD83C\uDDF9"),
    LUXEMBOURG(R.string.luxembourg, "LU", "LUX", 442, "\uD83C\uDDF1\uD83C\uDDFA"),
    MACAO(R.string.macao, "MO", "MAC", 446, "\uD83C\uDDF2\uD83C\uDDF4"),
    MADAGASCAR(R.string.madagascar, "MG", "MDG", 450, "\uD83C\uDDF2\uD83C\uDDEC"),
    MALAWI(R.string.malawi, "MW", "MWI", 454, "\uD83C\uDDF2\uD83C\uDDFC"),
    MALAYSIA(R.string.malaysia, "MY", "MYS", 458, "\uD83C\uDDF2\uD83C\uDDFE"),
    MALDIVES(R.string.maldives, "MV", "MDV", 462, "\uD83C\uDDF2\uD83C\uDDFB"),
    MALI(R.string.mali, "ML", "MLI", 466, "\uD83C\uDDF2\uD83C\uDDF1"),
    MALTA(R.string.malta, "MT", "MLT", 470, "\uD83C\uDDF2\uD83C\uDDF9"),
    MARSHALL_ISLANDS(R.string.marshall_islands, "MH", "MHL", 584, "\uD83C\uDDF2\uD83C\uDDED"),
    MARTINIQUE(R.string.martinique, "MQ", "MTQ", 474, "\uD83C\uDDF2\uD83C\uDDF6"),
    MAURITANIA(R.string.mauritania, "MR", "MRT", 478, "\uD83C\uDDF2\uD83C\uDDF7"),
    MAURITIUS(R.string.mauritius, "MU", "MUS", 480, "\uD83C\uDDF2\uD83C\uDDFA"),
    MAYOTTE(R.string.mayotte, "YT", "MYT", 175, "\uD83C\uDDFE\uD83C\uDDF9"),
    MEXICO(R.string.mexico, "MX", "MEX", 484, "\uD83C\uDDF2\uD83C\uDDFD"),
    MICRONESIA(R.string.micronesia, "FM", "FSM", 583, "\uD83C\uDDEB\uD83C\uDDF2"),
    MOLDOVA(R.string.moldova, "MD", "MDA", 498, "\uD83C\uDDF2\uD83C\uDDE9"),
    MONACO(R.string.monaco, "MC", "MCO", 492, "\uD83C\uDDF2\uD83C\uDDE8"),
    MONGOLIA(R.string.mongolia, "MN", "MNG", 496, "\uD83C\uDDF2\uD83C\uDDF3"),
    MONTENEGRO(R.string.montenegro, "ME", "MNE", 499, "\uD83C\uDDF2\uD83C\uDDEA"),
    MONTSERRAT(R.string.montserrat, "MS", "MSR", 500, "\uD83C\uDDF2\uD83C\uDDF8"),
    MOROCCO(R.string.morocco, "MA", "MAR", 504, "\uD83C\uDDF2\uD83C\uDDE6"),
    MOZAMBIQUE(R.string.mozambique, "MZ", "MOZ", 508, "\uD83C\uDDF2\uD83C\uDDFF"),
    MYANMAR(R.string.myanmar, "MM", "MMR", 104, "\uD83C\uDDF2\uD83C\uDDF2"),
    NAMIBIA(R.string.namibia, "NA", "NAM", 516, "\uD83C\uDDF3\uD83C\uDDE6"),
    NAURU(R.string.nauru, "NR", "NRU", 520, "\uD83C\uDDF3\uD83C\uDDF7"),
    NEPAL(R.string.nepal, "NP", "NPL", 524, "\uD83C\uDDF3\uD83C\uDDF5"),
    NETHERLANDS(R.string.netherlands, "NL", "NLD", 528, "\uD83C\uDDF3\uD83C\uDDF1"),
    NEW_CALEDONIA(R.string.new_caledonia, "NC", "NCL", 540, "\uD83C\uDDF3\uD83C\uDDE8"),
    NEW_ZEALAND(R.string.new_zealand, "NZ", "NZL", 554, "\uD83C\uDDF3\uD83C\uDDFF"),
    NICARAGUA(R.string.nicaragua, "NI", "NIC", 558, "\uD83C\uDDF3\uD83C\uDDEE"),
    NIGER(R.string.niger, "NE", "NER", 562, "\uD83C\uDDF3\uD83C\uDDEA"),
    NIGERIA(R.string.nigeria, "NG", "NGA", 566, "\uD83C\uDDF3\uD83C\uDDEC"),
    NIUE(R.string.niue, "NU", "NIU", 570, "\uD83C\uDDF3\uD83C\uDDFA"),
    NORFOLK_ISLAND(R.string.norfolk_island, "NF", "NFK", 574, "\uD83C\uDDF3\uD83C\uDDEB"),
    NORTHERN_MARIANA_ISLANDS(
        R.string.northern_mariana_islands,
        "MP",
        "MNP",
        580,
        "\uD83C\uDDF2\uD83C\uDDF5"
    ),
    NORWAY(R.string.norway, "NO", "NOR", 578, "\uD83C\uDDF3\uD83C\uDDF4"),
    OMAN(R.string.oman, "OM", "OMN", 512, "\uD83C\uDDF4\uD83C\uDDF2"),
    PAKISTAN(R.string.pakistan, "PK", "PAK", 586, "\uD83C\uDDF5\uD83C\uDDF0"),
    PALAU(R.string.palau, "PW", "PLW", 585, "\uD83C\uDDF5\uD83C\uDDFC"),
    PALESTINE(R.string.palestine, "PS", "PSE", 275, "\uD83C\uDDF5\uD83C\uDDF8"),
    PANAMA(R.string.panama, "PA", "PAN", 591, "\uD83C\uDDF5\uD83C\uDDE6"),
    PAPUA_NEW_GUINEA(
        R.string.papua_new_guinea,
        "PG",
        "PNG",
        598,
        "\uD83C\uDDF5\uD83C\uDDEC"
    ),
    PARAGUAY(R.string.paraguay, "PY", "PRY", 600, "\uD83C\uDDF5\uD83C\uDDFE"),
    PERU(R.string.peru, "PE", "PER", 604, "\uD83C\uDDF5\uD83C\uDDEA"),
    PHILIPPINES(R.string.philippines, "PH", "PHL", 608, "\uD83C\uDDF5\uD83C\uDDED"),
    PITCAIRN(R.string.pitcairn, "PN", "PCN", 612, "\uD83C\uDDF5\uD83C\uDDF3"),
    POLAND(R.string.poland, "PL", "POL", 616, "\uD83C\uDDF5\uD83C\uDDF1"),
    PORTUGAL(R.string.portugal, "PT", "PRT", 620, "\uD83C\uDDF5\uD83C\uDDF9"),
    PUERTO_RICO(R.string.puerto_rico, "PR", "PRI", 630, "\uD83C\uDDF5\uD83C\uDDF7"),
    QATAR(R.string.qatar, "QA", "QAT", 634, "\uD83C\uDDF6\uD83C\uDDE6"),
    REPUBLIC_OF_NORTH_MACEDONIA(
        R.string.republic_of_north_macedonia,
        "MK",
        "MKD",
        807,
        "\uD83C\uDDF2\uD83C\uDDF0"
    ),
    ROMANIA(R.string.romania, "RO", "ROU", 642, "\uD83C\uDDF7\uD83C\uDDF4"),
    RUSSIAN_FEDERATION(R.string.russian_federation, "RU", "RUS", 643, "\uD83C\uDDF7\uD83C\uDDFA"),
    RWANDA(R.string.rwanda, "RW", "RWA", 646, "\uD83C\uDDF7\uD83C\uDDFC"),
    /**
     * Declared after RWANDA, so in values() order it follows RWANDA rather than preceding ROMANIA.
     */
    REUNION(R.string.reunion, "RE", "REU", 638, "\uD83C\uDDF7\uD83C\uDDEA"),
    SAINT_BARTHELEMY(
        R.string.saint_barthelemy,
        "BL",
        "BLM",
        652,
        "\uD83C\uDDE7\uD83C\uDDF1"
    ),
    SAINT_HELENA_ASCENSION_AND_TRISTAN_DA_CUNHA(
        R.string.saint_helena_ascension_and_tristan_da_cunha,
        "SH",
        "SHN",
        654,
        "\uD83C\uDDF8\uD83C\uDDED"
    ),
    SAINT_KITTS_AND_NEVIS(
        R.string.saint_kitts_and_nevis,
        "KN",
        "KNA",
        659,
        "\uD83C\uDDF0\uD83C\uDDF3"
    ),
    SAINT_LUCIA(R.string.saint_lucia, "LC", "LCA", 662, "\uD83C\uDDF1\uD83C\uDDE8"),
    SAINT_MARTIN_FRENCH_PART(
        R.string.saint_martin_french_part,
        "MF",
        "MAF",
        663,
        "\uD83C\uDDF2\uD83C\uDDEB"
    ),
    SAINT_PIERRE_AND_MIQUELON(
        R.string.saint_pierre_and_miquelon,
        "PM",
        "SPM",
        666,
        "\uD83C\uDDF5\uD83C\uDDF2"
    ),
    SAINT_VINCENT_AND_THE_GRENADINES(
        R.string.saint_vincent_and_the_grenadines,
        "VC",
        "VCT",
        670,
        "\uD83C\uDDFB\uD83C\uDDE8"
    ),
    SAMOA(R.string.samoa, "WS", "WSM", 882, "\uD83C\uDDFC\uD83C\uDDF8"),
    SAN_MARINO(R.string.san_marino, "SM", "SMR", 674, "\uD83C\uDDF8\uD83C\uDDF2"),
    SAO_TOME_AND_PRINCIPE(
        R.string.sao_tome_and_principe,
        "ST",
        "STP",
        678,
        "\uD83C\uDDF8\uD83C\uDDF9"
    ),
    SAUDI_ARABIA(R.string.saudi_arabia, "SA", "SAU", 682, "\uD83C\uDDF8\uD83C\uDDE6"),
    SENEGAL(R.string.senegal, "SN", "SEN", 686, "\uD83C\uDDF8\uD83C\uDDF3"),
    SERBIA(R.string.serbia, "RS", "SRB", 688, "\uD83C\uDDF7\uD83C\uDDF8"),
    SEYCHELLES(R.string.seychelles, "SC", "SYC", 690, "\uD83C\uDDF8\uD83C\uDDE8"),
    SIERRA_LEONE(R.string.sierra_leone, "SL", "SLE", 694, "\uD83C\uDDF8\uD83C\uDDF1"),
    SINGAPORE(R.string.singapore, "SG", "SGP", 702, "\uD83C\uDDF8\uD83C\uDDEC"),
    SINT_MAARTEN_DUTCH_PART(
        R.string.sint_maarten_dutch_part,
        "SX",
        "SXM",
        534,
        "\uD83C\uDDF8\uD83C\uDDFD"
    ),
    SLOVAKIA(R.string.slovakia, "SK", "SVK", 703, "\uD83C\uDDF8\uD83C\uDDF0"),
    SLOVENIA(R.string.slovenia, "SI", "SVN", 705, "\uD83C\uDDF8\uD83C\uDDEE"),
    SOLOMON_ISLANDS(
        R.string.solomon_islands,
        "SB",
        "SLB",
        90,
        "\uD83C\uDDF8\uD83C\uDDE7"
    ),
    SOMALIA(R.string.somalia, "SO", "SOM", 706, "\uD83C\uDDF8\uD83C\uDDF4"),
    /**
     * Keyed "ZA", so fromCode("za") returns SOUTH_AFRICA, while fromCode("sa") returns
     * SAUDI_ARABIA.
     */
    SOUTH_AFRICA(R.string.south_africa, "ZA", "ZAF", 710, "\uD83C\uDDFF\uD83C\uDDE6"),
    SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS(
        R.string.south_georgia_and_the_south_sandwich_islands,
        "GS",
        "SGS",
        239,
        "\uD83C\uDDEC\uD83C\uDDF8"
    ),
    SOUTH_SUDAN(R.string.south_sudan, "SS", "SSD", 728, "\uD83C\uDDF8\uD83C\uDDF8"),
    SPAIN(R.string.spain, "ES", "ESP", 724, "\uD83C\uDDEA\uD83C\uDDF8"),
    SRI_LANKA(R.string.sri_lanka, "LK", "LKA", 144, "\uD83C\uDDF1\uD83C\uDDF0"),
    SUDAN(R.string.sudan, "SD", "SDN", 729, "\uD83C\uDDF8\uD83C\uDDE9"),
    SURINAME(R.string.suriname, "SR", "SUR", 740, "\uD83C\uDDF8\uD83C\uDDF7"),
    SVALBARD_AND_JAN_MAYEN(
        R.string.svalbard_and_jan_mayen,
        "SJ",
        "SJM",
        744,
        "\uD83C\uDDF8\uD83C\uDDEF"
    ),
    SWEDEN(R.string.sweden, "SE", "SWE", 752, "\uD83C\uDDF8\uD83C\uDDEA"),
    /**
     * Keyed "CH", so fromCode("ch") returns SWITZERLAND, not CHINA ("CN") or CHILE ("CL").
     */
    SWITZERLAND(R.string.switzerland, "CH", "CHE", 756, "\uD83C\uDDE8\uD83C\uDDED"),
    SYRIAN_ARAB_REPUBLIC(
        R.string.syrian_arab_republic,
        "SY",
        "SYR",
        760,
        "\uD83C\uDDF8\uD83C\uDDFE"
    ),
    TAIWAN(R.string.taiwan, "TW", "TWN", 158, "\uD83C\uDDF9\uD83C\uDDFC"),
    TAJIKISTAN(R.string.tajikistan, "TJ", "TJK", 762, "\uD83C\uDDF9\uD83C\uDDEF"),
    TANZANIA(R.string.tanzania, "TZ", "TZA", 834, "\uD83C\uDDF9\uD83C\uDDFF"),
    THAILAND(R.string.thailand, "TH", "THA", 764, "\uD83C\uDDF9\uD83C\uDDED"),
    TIMOR_LESTE(R.string.timor_leste, "TL", "TLS", 626, "\uD83C\uDDF9\uD83C\uDDF1"),
    TOGO(R.string.togo, "TG", "TGO", 768, "\uD83C\uDDF9\uD83C\uDDEC"),
    TOKELAU(R.string.tokelau, "TK", "TKL", 772, "\uD83C\uDDF9\uD83C\uDDF0"),
    TONGA(R.string.tonga, "TO", "TON", 776, "\uD83C\uDDF9\uD83C\uDDF4"),
    TRINIDAD_AND_TOBAGO(
        R.string.trinidad_and_tobago,
        "TT",
        "TTO",
        780,
        "\uD83C\uDDF9\uD83C\uDDF9"
    ),
    TUNISIA(R.string.tunisia, "TN", "TUN", 788, "\uD83C\uDDF9\uD83C\uDDF3"),
    TURKEY(R.string.turkey, "TR", "TUR", 792, "\uD83C\uDDF9\uD83C\uDDF7"),
    TURKMENISTAN(R.string.turkmenistan, "TM", "TKM", 795, "\uD83C\uDDF9\uD83C\uDDF2"),
    TURKS_AND_CAICOS_ISLANDS(
        R.string.turks_and_caicos_islands,
        "TC",
        "TCA",
        796,
        "\uD83C\uDDF9\uD83C\uDDE8"
    ),
    TUVALU(R.string.tuvalu, "TV", "TUV", 798, "\uD83C\uDDF9\uD83C\uDDFB"),
    UGANDA(R.string.uganda, "UG", "UGA", 800, "\uD83C\uDDFA\uD83C\uDDEC"),
    UKRAINE(R.string.ukraine, "UA", "UKR", 804, "\uD83C\uDDFA\uD83C\uDDE6"),
    UNITED_ARAB_EMIRATES(
        R.string.united_arab_emirates,
        "AE",
        "ARE",
        784,
        "\uD83C\uDDE6\uD83C\uDDEA"
    ),
    /**
     * The key is "GB", so fromCode("uk") returns null rather than this entry. Only "gb", in any
     * letter case, finds it.
     */
    UNITED_KINGDOM_OF_GREAT_BRITAIN_AND_NORTHERN_IRELAND(
        R.string.united_kingdom_of_great_britain_and_northern_ireland,
        "GB",
        "GBR",
        826,
        "\uD83C\uDDEC\uD83C\uDDE7"
    ),
    UNITED_STATES_MINOR_OUTLYING_ISLANDS(
        R.string.united_states_minor_outlying_islands,
        "UM",
        "UMI",
        581,
        "\uD83C\uDDFA\uD83C\uDDF2"
    ),
    /**
     * fromCode("us") upper-cases to "US" and returns this entry. fromCode("usa") returns null,
     * because alpha3 is not a map key.
     */
    UNITED_STATES_OF_AMERICA(
        R.string.united_states_of_america,
        "US",
        "USA",
        840,
        "\uD83C\uDDFA\uD83C\uDDF8"
    ),
    URUGUAY(R.string.uruguay, "UY", "URY", 858, "\uD83C\uDDFA\uD83C\uDDFE"),
    UZBEKISTAN(R.string.uzbekistan, "UZ", "UZB", 860, "\uD83C\uDDFA\uD83C\uDDFF"),
    VANUATU(R.string.vanuatu, "VU", "VUT", 548, "\uD83C\uDDFB\uD83C\uDDFA"),
    VENEZUELA_BOLIVARIAN_REPUBLIC_OF(
        R.string.venezuela_bolivarian_republic_of,
        "VE",
        "VEN",
        862,
        "\uD83C\uDDFB\uD83C\uDDEA"
    ),
    VIET_NAM(R.string.viet_nam, "VN", "VNM", 704, "\uD83C\uDDFB\uD83C\uDDF3"),
    VIRGIN_ISLANDS_BRITISH(
        R.string.virgin_islands_british,
        "VG",
        "VGB",
        92,
        "\uD83C\uDDFB\uD83C\uDDEC"
    ),
    VIRGIN_ISLANDS_U_S(R.string.virgin_islands_u_s, "VI", "VIR", 850, "\uD83C\uDDFB\uD83C\uDDEE"),
    WALLIS_AND_FUTUNA(R.string.wallis_and_futuna, "WF", "WLF", 876, "\uD83C\uDDFC\uD83C\uDDEB"),
    WESTERN_SAHARA(R.string.western_sahara, "EH", "ESH", 732, "\uD83C\uDDEA\uD83C\uDDED"),
    YEMEN(R.string.yemen, "YE", "YEM", 887, "\uD83C\uDDFE\uD83C\uDDEA"),
    ZAMBIA(R.string.zambia, "ZM", "ZMB", 894, "\uD83C\uDDFF\uD83C\uDDF2"),
    ZIMBABWE(R.string.zimbabwe, "ZW", "ZWE", 716, "\uD83C\uDDFF\uD83C\uDDFC"),
    /**
     * Declared after ZIMBABWE, so it comes last among the country entries in values() order and
     * has the highest ordinal of any country.
     */
    ALAND_ISLANDS(R.string.aland_islands, "AX", "ALA", 248, "\uD83C\uDDE6\uD83C\uDDFD"),
    INTERNATIONAL(
        R.string.international,
        "INTERNATIONAL",
        "INTERNATIONAL",
        -1,
        "\uD83C\uDF10"
    ),

    /**
     * Also keyed by a whole word, so fromCode("Global") returns GLOBAL. Its numeric value of -2
     * separates it from INTERNATIONAL's -1, and both are negative, unlike the country entries. The
     * semicolon ends the constant list and is required before the companion object.
     */
    GLOBAL(R.string.global, "GLOBAL", "GLOBAL", -2, "\uD83C\uDF0D");

    /**
     * Holds the one lookup table and its accessor, shared by all callers. It is initialized with
     * the enum class after every constant exists, so values() already returns the full list when
     * the map is built.
     */
    companion object {
        /**
         * associateBy keys each entry by alpha2 exactly as declared, and every declared key is
         * upper case. If two entries ever shared an alpha2, associateBy would keep the later one
         * in declaration order, and the earlier one would become unreachable through fromCode.
         */
        private val countryCodeMap: Map<String, WorldMapCountries> = values()
            .associateBy { it.alpha2 }

        /**
         * Upper-cases the input with Locale.US before the map lookup, so lower- and mixed-case
         * codes match. The fixed locale matters because under a Turkish default locale
         * "in".uppercase() would give a dotted capital I, and fromCode("in") would miss INDIA.
         * Returns null for any key not in the map, such as a three-letter code or " us" with a
         * leading space, since nothing is trimmed; callers must handle the nullable result.
         */
        fun fromCode(code: String) = countryCodeMap[code.uppercase(Locale.US)]
    }
}
