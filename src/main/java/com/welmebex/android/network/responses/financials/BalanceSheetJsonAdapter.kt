package com.welmebex.android.network.responses.financials

import com.squareup.moshi.Moshi

/** BalanceSheet's JSON adapter, the one Moshi looks up for the @JsonClass statement. */
class BalanceSheetJsonAdapter(moshi: Moshi) : StatementJsonAdapter<BalanceSheet>(moshi, BalanceSheet::class)
