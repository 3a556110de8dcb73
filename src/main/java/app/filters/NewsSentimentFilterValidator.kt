/*
 * Validator for NewsSentimentFilter values; its empty body accepts every value it is given.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

val NewsSentimentFilterValidator: (GlobalFilter.NewsSentimentFilter) -> Unit = {}
