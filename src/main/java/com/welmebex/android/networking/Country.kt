/*
 * Lists countries with integer codes and resolves names to them, falling back to NONE.
 */
package com.welmebex.android.networking

enum class Country(private val value: Int): IValueEnum {
    US(1),
    CANADA(2),
    UK(3),
    GLOBAL(4),
    GERMANY(5),
    DENMARK(6),
    CZECH_REPUBLIC(7),
    SWITZERLAND(8),
    LUXEMBOURG(9),
    NORWAY(10),
    POLAND(11),
    RUSSIA(12),
    SWEDEN(13),
    NETHERLANDS(14),
    IRELAND(15),
    FINLAND(16),
    AUSTRIA(17),
    BELGIUM(18),
    SPAIN(19),
    FRANCE(20),
    GREECE(21),
    HUNGARY(22),
    ITALY(23),
    PORTUGAL(24),
    NONE(0);


    companion object {
        /**
         * "USA" must match exactly. Other names are compared case-insensitively with the constant
         * names, so "czech_republic" resolves, while "Czech Republic" or null gives NONE.
         */
        fun fromCountryName(name: String?): Country {
            return when(name) {
                "USA" -> US
                else -> values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: NONE
            }
        }
    }

    override fun getValue(): Int = value
}
