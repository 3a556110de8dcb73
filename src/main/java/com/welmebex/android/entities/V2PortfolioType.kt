/*
 * Portfolio kinds with integer values; toPortfolioType converts each to the PortfolioType entry of
 * the same name.
 */
package com.welmebex.android.entities

enum class V2PortfolioType(override val value: Int) : IValueEnum {
    USER(1),
    USER_IMPORTED(2),
    NOT_DEFINED(-1);

    fun toPortfolioType() = when(this) {
        USER -> PortfolioType.USER
        USER_IMPORTED -> PortfolioType.USER_IMPORTED
        NOT_DEFINED -> PortfolioType.NOT_DEFINED
    }
}
