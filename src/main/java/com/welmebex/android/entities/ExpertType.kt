package com.welmebex.android.entities

enum class ExpertType(
    override val value: Int,
    val title: String
): IValueEnum {

    ANALYST(1, "Analyst"),
    WRITER(2, "Writer"),
    BLOGGER(3, "Blogger"),
    EXPERT_FIRM(4, "Expert Firm"),
    FOREX_COMMOD(5, "Forex Commod"),
    INACTIVE(6, "Inactive"),
    INSIDER(7, "Insider"),
    INSTITUTIONAL(8, "Hedge Fund Manager"),
    UNKNOWN(9, "Unknown"),
    INDIVIDUAL_INVESTOR(10, "Individual Investor"),
    // Members of the newer list that the older one lacks; their codes follow the older ones.
    USER(11, "User"),
    HEDGE_FUND(12, "Hedge Fund"),
    WALL_STREET_FIRM(13, "Wall Street Firm"),
    ANALYSTS(14, "Analysts"),
    CORPORATE_INSIDERS(15, "Corporate Insiders"),
    FINANCIAL_BLOGGERS(16, "Financial Bloggers"),
    HEDGE_FUND_MANAGERS(17, "Hedge Fund Managers")
    ;

    /** Whether the app has a profile screen for experts of this type. */
    val hasProfile: Boolean
        get() = when (this) {
            ANALYST, BLOGGER, INSIDER, INSTITUTIONAL, INDIVIDUAL_INVESTOR, HEDGE_FUND, USER, EXPERT_FIRM -> true
            else -> false
        }

    companion object {
        /**
         * Lookup by integer code; a code not listed here gives null, not UNKNOWN.
         */
        val valueMap = values().associateBy(ExpertType::value)
        fun getFromName(name: String?): ExpertType {
            // Matches the constant name, not the title, ignoring case; null or unmatched names
            // fall back to UNKNOWN.
            return values().firstOrNull { name.equals(it.name, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
