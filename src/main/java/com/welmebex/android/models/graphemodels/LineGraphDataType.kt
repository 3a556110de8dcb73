/*
 * Pairs a date format string with replaceable, nullable timeseries rows.
 */
package com.welmebex.android.models.graphemodels

class LineGraphDataType(val dateFormat: String,
                        var data : CanvasJsTimeseriesInput?)
