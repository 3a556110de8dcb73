/*
 * Validator for the Cyra-To RankFilter; its empty body accepts every value it is given.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

val CyraToRankFilterValidator: (GlobalFilter.RankFilter) -> Unit = {}
