/*
 * Holds one flag telling whether a chart is currently being dragged.
 */
package com.welmebex.android

class DragChartEvent(val isDragging: Boolean)
