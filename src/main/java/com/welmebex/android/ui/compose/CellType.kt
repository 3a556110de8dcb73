package com.welmebex.android.ui.compose

/**
 * How a table cell lays out its value: text from the start, a number at the end, or centred text.
 */
enum class CellType {
    TEXT_LEFT,
    NUMBER,
    TEXT_CENTER
}
