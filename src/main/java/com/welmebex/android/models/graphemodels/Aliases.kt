/*
 * Names the nested array of nullable values used as timeseries input.
 */
package com.welmebex.android.models.graphemodels

typealias CanvasJsTimeseriesInput = Array<Array<Any?>>
