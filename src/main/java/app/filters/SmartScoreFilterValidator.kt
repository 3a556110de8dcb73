/*
 * Validator for SmartScoreFilter values; its empty body accepts every value it is given.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

val SmartScoreFilterValidator : (GlobalFilter.SmartScoreFilter) -> Unit = {}
