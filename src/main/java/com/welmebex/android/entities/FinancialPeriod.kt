package com.welmebex.android.entities

import com.welmebex.android.R

/** The reporting period of a financial statement; its label is the financials period chip's text. */
enum class FinancialPeriod(override val value: Int, override val stringRes: Int) : IValueEnum, WithStringRes {
    None(0, R.string.n_a),
    Quarterly(1, R.string.quarterly),
    Yearly(2, R.string.yearly)
}
