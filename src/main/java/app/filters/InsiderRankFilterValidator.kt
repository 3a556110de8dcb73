/*
 * Validator for the insider RankFilter; its empty body accepts every value it is given.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

val InsiderRankFilterValidator: (GlobalFilter.RankFilter) -> Unit = { }
