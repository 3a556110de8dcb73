/*
 * Validator for CyraToActionFilter values; its body ignores its argument, so every value passes.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

val CyraToActionFilterValidator: (GlobalFilter.CyraToActionFilter) -> Unit = { newLimit -> }
