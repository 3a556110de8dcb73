/*
 * Validator for HedgeAndInsidersSignalFilter values; its body ignores its argument, so every value
 * passes.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

val HedgeAndInsidersSignalFilterValidator: (GlobalFilter.HedgeAndInsidersSignalFilter) -> Unit = { newLimit -> }
