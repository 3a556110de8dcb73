/*
 * Validator for InsiderTransactionFilter values; its body ignores its argument, so every value
 * passes.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

val InsiderTransactionFilterValidator: (GlobalFilter.InsiderTransactionFilter) -> Unit = { newLimit -> }
