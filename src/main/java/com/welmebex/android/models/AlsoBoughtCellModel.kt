/*
 * A display row for a company that was also bought, built from the response schema, with every
 * field nullable.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.IxnoZaResponse

data class AlsoBoughtCellModel(
    val ticker: String?,
    val companyName: String?,
    val avgHoldingPercent: Double?,
    val change7Days: Double?,
    val change30Day: Double?
) {
    /**
     * averageHoldingSize is multiplied by 100, so 0.25 becomes 25.0, and it stays null when
     * absent.
     */
    constructor(schema: IxnoZaResponse.AlsoBought.Company): this(
        schema.ticker,
        schema.companyName,
        schema.averageHoldingSize?.times(100),
        schema.lastSevenDayChange,
        schema.lastThirtyDayChange
    )
}
