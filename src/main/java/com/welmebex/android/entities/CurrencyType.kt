package com.welmebex.android.entities


enum class CurrencyType(
    /**
     * The type index of the currency type
     */
    val typeIndex: Int,
    /**
     * String representing the three letter currency code
     */
    val code: String,
    /**
     * String representing the symbol for the currency type
     */
    val symbol: String,
    /**
     * The literal name of the currency
     */
    val literalName: String,
    /**
     * Whether the currency symbol goes before the currency value
     */
    val isBeforeNumber: Boolean = true,

    ) {
    USD(1, "USD", "$", "US Dollar"),
    CAD(2, "CAD", "C$", "Canadian Dollar"),
    EUR(3, "EUR", "€", "Euro"),
    AUD(4, "AUD", "A$", "Australian Dollar"),
    GBP(5, "GBP", "£", "British Pound"),
    /**
     * OTHER reuses the USD code and symbol, so its code alone cannot tell it apart from USD.
     */
    OTHER(6, "USD", "$", "Other"),
    /**
     * With isBeforeNumber false, the symbol is placed after the amount, e.g. "50" then "p".
     */
    GBX(7, "GBX", "p", "British Penny", false),
    DKK(8, "DKK", "kr", "Danish Krone"),
    CHF(9, "CHF", "CHF", "Swiss Franc"),
    SEK(10, "SEK", "kr", "Swedish Krona", false),
    NOK(11, "NOK", "kr", "Norwegian Krone"),
    PLN(12, "PLN", "zł", "Polish Zloty", false),
    CZK(13, "CZK", "Kč", "Czech Koruna", false),
    RUB(14, "RUB", "₽", "Russian Ruble", false),
    JPY(15, "JPY", "¥", "Japanese Yen"),
    ILS(16, "ILS", "₪", "Israeli Shekel"),
    HUF(17, "HUF", "Ft", "Hungarian Forint", false),
    /**
     * typeIndex jumps from 17 to 41 and 47, so look it up through typeIndexMap, not by position.
     */
    SGD(41, "SGD", "S$", "Singapore Dollar"),
    TWD(47, "TWD", "元", "New Taiwan Dollar"),
    ;


    /**
     * symbol is passed first when isBeforeNumber, otherwise amount is passed first. The amount
     * string is used as given.
     */
    fun amountWithSymbol(amount: String): String {
        return if (isBeforeNumber) {
            symbol + amount
        } else {
            amount + symbol
        }
    }


    companion object {

        /**
         * Keyed by constant name, e.g. "OTHER", not by code, so OTHER and USD do not clash.
         */
        val codeMap = values().associateBy { it.name }

        val typeIndexMap = values().associateBy { it.typeIndex }
        val indexMap = typeIndexMap

        fun byCurrencyCode(code: String): CurrencyType {
            // Unknown names such as "XYZ" fall back to OTHER instead of throwing.
            return codeMap.getOrDefault(code, OTHER)
        }

        fun byTypeIndex(index: Int): CurrencyType {
            // Unmatched indexes such as 0 or 18 resolve to OTHER.
            return values().firstOrNull { it.typeIndex == index } ?: OTHER
        }
    }
}
