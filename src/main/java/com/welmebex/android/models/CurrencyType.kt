/*
 * Describes currencies by numeric index, code, display symbol and name, and resolves a currency
 * from a name or an index, falling back to OTHER when nothing matches.
 */
package com.welmebex.android.models

enum class CurrencyType(
    val typeIndex: Int,
    val code: String,
    val symbol: String,
    val literalName: String
) {
    USD(1, "USD", "$", "US Dollar"),
    CAD(2, "CAD", "C$", "Canadian Dollar"),
    EUR(3, "EUR", "€", "Euro"),
    AUD(4, "AUD", "$", "Australian Dollar"),
    GBP(5, "GBP", "£", "British Pound"),
    OTHER(6, "USD", "$", "Other"),
    GBX(7, "GBX", "p", "British Penny"),
    DKK(8, "DKK", "kr", "Danish Krone"),
    CHF(9, "CHF", "CHF", "Swiss Franc"),
    SEK(10, "SEK", "kr", "Swedish Krona"),
    NOK(11, "NOK", "kr", "Norwegian Krone"),
    PLN(12, "PLN", "zł", "Polish Zloty"),
    CZK(13, "CZK", "Kč", "Czech Koruna"),
    RUB(14, "RUB", "₽", "Russian Ruble"),
    JPY(15, "JPY", "¥", "Japanese Yen"),
    ILS(16, "ILS", "₪", "Israeli Shekel"),
    HUF(17, "HUF", "Ft", "Hungarian Forint");

    companion object {
        /**
         * Keyed by enum name, not by the code field, so OTHER is reached only as a fallback even
         * though its code is USD.
         */
        val codeMap = values().associate { it.name to it }
        val indexMap = values().associate { it.typeIndex to it }

        fun byCurrencyCode(code: String): CurrencyType {
            return codeMap.getOrDefault(code, OTHER)
        }

        fun byTypeIndex(index: Int): CurrencyType {
            // Linear scan; an index outside 1 to 17, such as 0, yields OTHER.
            return values().firstOrNull { it.typeIndex == index } ?: OTHER
        }
    }
}
