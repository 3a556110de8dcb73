package com.welmebex.android.core_ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.util.AppUtils

/**
 * What a table cell's text colour signals; each resolves to a colour of the current theme.
 */
enum class ColorSignal {
    BASE_TEXT;

    val color: Color
        @Composable
        @ReadOnlyComposable
        get() = when (this) {
            BASE_TEXT -> AppUtils.textBaseColor()
        }
}
