package com.welmebex.android.network.responses.financials

import com.squareup.moshi.Moshi

/** IncomeStatement's JSON adapter, the one Moshi looks up for the @JsonClass statement. */
class IncomeStatementJsonAdapter(moshi: Moshi) : StatementJsonAdapter<IncomeStatement>(moshi, IncomeStatement::class)
