/*
 * One named data series with its normal and selected colour values.
 */
package app.chart

data class GraphColumn(val name: String,
                       val color: Int,
                       val selectedColor: Int,
                       val data: List<Float>)
