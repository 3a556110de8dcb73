/*
 * Holds two AnalystConsensusEntity values, allConsensus and topConsensus, for an ETF forecast.
 */
package com.welmebex.android.models

data class EtfForecastModel(
    val allConsensus: AnalystConsensusEntity,
    val topConsensus: AnalystConsensusEntity
) {

    companion object {

    }
}
